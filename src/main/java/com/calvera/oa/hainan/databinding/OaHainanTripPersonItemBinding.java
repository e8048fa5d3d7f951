/*
 * Declares the binding for a selectable person row. It holds one name TextView and two bindable
 * slots: the TripPersonViewModel item and the click listener that receives it. The concrete
 * subclass implements both setters, and the static inflate methods obtain that subclass through
 * DataBindingUtil for this layout.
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
 * Binding of oa_hainan_trip_person_item: one person to pick; a picked one shows selected.
 */
public abstract class OaHainanTripPersonItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass writes both its text and its selected state.
     */
    @NonNull
    public final android.widget.TextView name;

    @Bindable
    protected app.trip.persons.item.TripPersonViewModel mItem;
    /**
     * Kept separate from the item; the subclass hands the row's item to it on a tap, and a null
     * listener leaves the row with no click handler.
     */
    @Bindable
    protected app.trip.persons.item.TripPersonViewModel.OnPersonClickListener mListener;

    /**
     * The subclass passes 2 as localFieldCount, one for each LiveData it observes.
     */
    protected OaHainanTripPersonItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    public abstract void setItem(@Nullable app.trip.persons.item.TripPersonViewModel item);

    @Nullable
    public app.trip.persons.item.TripPersonViewModel getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable app.trip.persons.item.TripPersonViewModel.OnPersonClickListener listener);

    @Nullable
    public app.trip.persons.item.TripPersonViewModel.OnPersonClickListener getListener() {
        return mListener;
    }

    /**
     * Inflates without a parent, so layout params that depend on a parent are not applied to the
     * root.
     */
    public static OaHainanTripPersonItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_item, null, false);
    }

    public static OaHainanTripPersonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_trip_person_item, root, attachToRoot);
    }
}
