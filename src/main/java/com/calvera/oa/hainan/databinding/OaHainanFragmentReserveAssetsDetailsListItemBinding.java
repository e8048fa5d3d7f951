/*
 * Gives typed access to one asset row: it exposes the name, code and status TextViews and holds
 * the item view model that a concrete subclass binds into them. Callers create it through an
 * inflate factory and supply the row's data with setItem.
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
 * Binding of oa_hainan_fragment_reserve_assets_details_list_item: one asset (name, kind, code, status).
 */
public abstract class OaHainanFragmentReserveAssetsDetailsListItemBinding extends ViewDataBinding {
    /**
     * Together with code and status, this is looked up once at construction, and the subclass
     * fills all three from the item.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView code;
    @NonNull
    public final android.widget.TextView status;

    @Bindable
    protected assets.detail.item.AssetsDetailItemVM mItem;

    /**
     * Receives the three row views, already looked up, in the order name, code, status.
     */
    protected OaHainanFragmentReserveAssetsDetailsListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView code, android.widget.TextView status) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.code = code;
        this.status = status;
    }

    /**
     * Abstract because storing the item and scheduling the rebind is done by the subclass.
     */
    public abstract void setItem(@Nullable assets.detail.item.AssetsDetailItemVM item);

    @Nullable
    public assets.detail.item.AssetsDetailItemVM getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent, so the row gets no layout params until it is attached.
     */
    public static OaHainanFragmentReserveAssetsDetailsListItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_details_list_item, null, false);
    }

    /**
     * Passing a parent with attachToRoot false lets the row take layout params from that parent
     * without being added to it.
     */
    public static OaHainanFragmentReserveAssetsDetailsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_details_list_item, root, attachToRoot);
    }
}
