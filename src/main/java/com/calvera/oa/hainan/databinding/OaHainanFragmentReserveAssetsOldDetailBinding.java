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
 * Binding of oa_hainan_fragment_reserve_assets_old_detail.
 */
public abstract class OaHainanFragmentReserveAssetsOldDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener mListener;

    protected OaHainanFragmentReserveAssetsOldDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener getListener() {
        return mListener;
    }

    public static OaHainanFragmentReserveAssetsOldDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_old_detail, null, false);
    }

    public static OaHainanFragmentReserveAssetsOldDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_old_detail, root, attachToRoot);
    }
}
