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
 * Binding of oa_hainan_fragment_trip_detail.
 */
public abstract class OaHainanFragmentTripDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions mActions;

    protected OaHainanFragmentTripDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
