/*
 * Declares the six trip form views, the OATripDetailVM and OATripDetailActions variables, and the
 * inflate entry points. The Impl fills the four TextViews with vm values or prompts and keeps the
 * two EditTexts in step with the vm's LiveData in both directions. It also routes taps on the
 * TextViews to the actions object.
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
 * Binding of oa_hainan_fragment_trip_detail: the business-trip form (persons, place, dates, days, reason); the text boxes write into the view model.
 */
public abstract class OaHainanFragmentTripDetailBinding extends ViewDataBinding {
    /**
     * Picked through the actions, not typed; shows a prompt when the vm has no names.
     */
    @NonNull
    public final android.widget.TextView persons;
    /**
     * One of the two EditTexts whose typed text flows back into the vm.
     */
    @NonNull
    public final android.widget.EditText targetLocation;
    @NonNull
    public final android.widget.TextView beginDate;
    @NonNull
    public final android.widget.TextView endDate;
    /**
     * Like the two dates, set through an actions call rather than edited in place.
     */
    @NonNull
    public final android.widget.TextView leaveDays;
    @NonNull
    public final android.widget.EditText businessRemark;

    /**
     * The watchers on the EditTexts write into whatever this field holds when the user types.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM mVm;
    /**
     * Captured on each pass by the click handlers; null removes the handlers.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions mActions;

    /**
     * The Impl passes 6 local fields, one per LiveData it observes.
     */
    protected OaHainanFragmentTripDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView persons, android.widget.EditText targetLocation, android.widget.TextView beginDate, android.widget.TextView endDate, android.widget.TextView leaveDays, android.widget.EditText businessRemark) {
        super(bindingComponent, root, localFieldCount);
        this.persons = persons;
        this.targetLocation = targetLocation;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.leaveDays = leaveDays;
        this.businessRemark = businessRemark;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM getVm() {
        return mVm;
    }

    public abstract void setActions(@Nullable com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions actions);

    @Nullable
    public com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions getActions() {
        return mActions;
    }

    public static OaHainanFragmentTripDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_trip_detail, null, false);
    }

    public static OaHainanFragmentTripDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_trip_detail, root, attachToRoot);
    }
}
