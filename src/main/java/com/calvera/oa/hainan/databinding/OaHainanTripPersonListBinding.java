/*
 * Declares the binding for the person search screen. It holds a search EditText, a search TextView
 * that triggers the search, a RecyclerView and bindable slots for the TripPersonListVM and its
 * PersonSearchListener. The concrete subclass implements the setters and keeps the keyword in sync
 * in both directions. The RecyclerView is only exposed here, so its adapter must be attached
 * outside this binding.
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
 * Binding of oa_hainan_trip_person_list: the name search (written into the view model) and the persons to pick.
 */
public abstract class OaHainanTripPersonListBinding extends ViewDataBinding {
    /**
     * The subclass keeps its text equal to the view model's keyword in both directions.
     */
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView search;
    /**
     * No binding expression touches this view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM mViewModel;
    /**
     * Receives onSearch when the search view is tapped; a null value disables that tap.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM.PersonSearchListener mListener;

    /**
     * localFieldCount is the number of observable fields the subclass may register; the subclass
     * passes 1, for the keyword.
     */
    protected OaHainanTripPersonListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText searchEdit, android.widget.TextView search, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.search = search;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM.PersonSearchListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM.PersonSearchListener getListener() {
        return mListener;
    }

    /**
     * With no parent, layout params that depend on a parent are not applied to the root.
     */
    public static OaHainanTripPersonListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_list, null, false);
    }

    /**
     * With attachToRoot true the root is added to root right away; with false, root is used only
     * for layout params.
     */
    public static OaHainanTripPersonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_list, root, attachToRoot);
    }
}
