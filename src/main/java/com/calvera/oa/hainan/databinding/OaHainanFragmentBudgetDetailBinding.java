/*
 * Declares the typed handle for the budget detail layout. It exposes no view fields and holds two
 * bindable variables: a view model of type OABudgetDetailVM and its nested ViewFilesListener. Both
 * setters are left abstract for the concrete subclass, and the getters return the stored
 * references unchanged, null until set. Instances come from the inflate methods through
 * DataBindingUtil.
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
 * Binding of oa_hainan_fragment_budget_detail.
 */
public abstract class OaHainanFragmentBudgetDetailBinding extends ViewDataBinding {
    /**
     * Set only by the subclass's setVm and independent of mListener, so either one may be null
     * while the other is set.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM mVm;
    /**
     * Set only through setListener; nothing here ties it to mVm, so a listener can be set before a
     * view model or without one.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM.ViewFilesListener mListener;

    protected OaHainanFragmentBudgetDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM.ViewFilesListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM.ViewFilesListener getListener() {
        return mListener;
    }

    /**
     * Returns a root that is not attached to any parent.
     */
    public static OaHainanFragmentBudgetDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_detail, null, false);
    }

    public static OaHainanFragmentBudgetDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_detail, root, attachToRoot);
    }
}
