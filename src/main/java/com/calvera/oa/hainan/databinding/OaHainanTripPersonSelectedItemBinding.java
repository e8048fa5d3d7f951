/*
 * Declares the binding for one chosen person entry. It holds a name TextView and bindable slots
 * for the TripPersonNameViewModel and for the OnPersonSelectedListener that is told about taps.
 * The concrete subclass implements the two setters, and the static inflate methods get that
 * subclass from DataBindingUtil for this layout.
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
 * Binding of oa_hainan_trip_person_selected_item: one chosen person (a tap removes).
 */
public abstract class OaHainanTripPersonSelectedItemBinding extends ViewDataBinding {
    /**
     * Set once from the view mapped to R.id.name; the subclass writes the person's name into it.
     */
    @NonNull
    public final android.widget.TextView name;

    @Bindable
    protected app.trip.persons.name.TripPersonNameViewModel mItem;
    /**
     * The subclass calls onPersonSelected with the row's item when the root is tapped; a null
     * listener leaves the root without a handler.
     */
    @Bindable
    protected app.trip.persons.name.TripPersonNameViewModel.OnPersonSelectedListener mListener;

    /**
     * The subclass passes 0 local fields, since it observes no LiveData.
     */
    protected OaHainanTripPersonSelectedItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    public abstract void setItem(@Nullable app.trip.persons.name.TripPersonNameViewModel item);

    @Nullable
    public app.trip.persons.name.TripPersonNameViewModel getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable app.trip.persons.name.TripPersonNameViewModel.OnPersonSelectedListener listener);

    @Nullable
    public app.trip.persons.name.TripPersonNameViewModel.OnPersonSelectedListener getListener() {
        return mListener;
    }

    /**
     * With no parent, layout params that depend on one are not applied to the root.
     */
    public static OaHainanTripPersonSelectedItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_selected_item, null, false);
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself.
     */
    public static OaHainanTripPersonSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_selected_item, root, attachToRoot);
    }
}
