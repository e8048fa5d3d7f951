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
 * Binding of oa_hainan_fragment_reserve_assets_details_list_item.
 */
public abstract class OaHainanFragmentReserveAssetsDetailsListItemBinding extends ViewDataBinding {
    @Bindable
    protected assets.detail.item.AssetsDetailItemVM mItem;

    protected OaHainanFragmentReserveAssetsDetailsListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable assets.detail.item.AssetsDetailItemVM item);

    @Nullable
    public assets.detail.item.AssetsDetailItemVM getItem() {
        return mItem;
    }

    public static OaHainanFragmentReserveAssetsDetailsListItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_details_list_item, null, false);
    }

    public static OaHainanFragmentReserveAssetsDetailsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_details_list_item, root, attachToRoot);
    }
}
