/*
 * Declares the binding for the chosen-persons panel. It holds a RecyclerView for the chosen
 * entries, three TextView buttons (add, cancel and confirm) and bindable slots for the
 * TripPersonSelectedVM and its PersonPickerListener. The concrete subclass implements the setters
 * and routes each button tap to one listener method. The RecyclerView is only exposed, so its
 * adapter is attached outside this binding.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_trip_person_selected_list: the chosen persons, add, cancel and confirm.
 */
public abstract class OaHainanTripPersonSelectedListBinding extends ViewDataBinding {
    /**
     * No binding expression touches this view; the chosen entries have to come from an adapter set
     * from outside.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * add, cancel and confirm are each set once in the constructor; the subclass gives each one a
     * click handler that calls the listener.
     */
    @NonNull
    public final android.widget.TextView add;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;

    @Bindable
    protected com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM mViewModel;
    /**
     * Its openPersonPicker, onCancel and confirm methods back the add, cancel and confirm taps; a
     * null listener leaves all three without handlers.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM.PersonPickerListener mListener;

    /**
     * The subclass passes 0 local fields, since it registers no LiveData.
     */
    protected OaHainanTripPersonSelectedListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView add, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.add = add;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM.PersonPickerListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM.PersonPickerListener getListener() {
        return mListener;
    }

    /**
     * With a null parent, layout params that depend on a parent are not applied to the root.
     */
    public static OaHainanTripPersonSelectedListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_selected_list, null, false);
    }

    /**
     * With attachToRoot true the inflated root is added to root at once; with false, root only
     * supplies layout params.
     */
    public static OaHainanTripPersonSelectedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_selected_list, root, attachToRoot);
    }
}
