/*
 * Declares the typed handle for the budget item more layout. It exposes a LinearLayout named
 * detailContainer and holds a bindable view model of type AssetsDetailListVM. The concrete
 * subclass implements setVm, and getVm returns the stored reference, which is null until set.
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
 * Binding of oa_hainan_fragment_budget_item_more.
 */
public abstract class OaHainanFragmentBudgetItemMoreBinding extends ViewDataBinding {
    /**
     * Assigned once from the view with R.id.detail_container; this binding adds no children to it.
     */
    @NonNull
    public final android.widget.LinearLayout detailContainer;

    @Bindable
    protected assets.detail.list.AssetsDetailListVM mVm;

    protected OaHainanFragmentBudgetItemMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout detailContainer) {
        super(bindingComponent, root, localFieldCount);
        this.detailContainer = detailContainer;
    }

    /**
     * Implemented to store the view model and request a rebind; that rebind writes no view.
     */
    public abstract void setVm(@Nullable assets.detail.list.AssetsDetailListVM vm);

    @Nullable
    public assets.detail.list.AssetsDetailListVM getVm() {
        return mVm;
    }

    public static OaHainanFragmentBudgetItemMoreBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_item_more, null, false);
    }

    public static OaHainanFragmentBudgetItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_item_more, root, attachToRoot);
    }
}
