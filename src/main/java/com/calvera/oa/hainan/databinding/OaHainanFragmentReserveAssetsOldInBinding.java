/*
 * Declares a binding with no view fields that holds only an OAAssetsOldInVM and its
 * ActionListener, plus the inflate entry points for its layout. The Impl stores the two variables
 * but writes nothing to views, so getVm and getListener are how other code reads them back.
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
 * Binding of oa_hainan_fragment_reserve_assets_old_in.
 */
public abstract class OaHainanFragmentReserveAssetsOldInBinding extends ViewDataBinding {
    /**
     * Set through the abstract setVm; getVm returns the last value, or null before any set.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM.ActionListener mListener;

    /**
     * No views are passed, only the root and the local field count.
     */
    protected OaHainanFragmentReserveAssetsOldInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM.ActionListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM.ActionListener getListener() {
        return mListener;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static OaHainanFragmentReserveAssetsOldInBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_old_in, null, false);
    }

    public static OaHainanFragmentReserveAssetsOldInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_old_in, root, attachToRoot);
    }
}
