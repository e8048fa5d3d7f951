/*
 * Declares typed handles for the budget detail layout: a title TextView, an attachments TextView
 * and two LinearLayouts for flow and audit rows. The bound view model supplies the title, and the
 * bound fragment receives taps on the attachments view. The subclass implements both setters,
 * which store the value and schedule a rebind. The getters return whatever was last stored, which
 * is null before any set. Either inflate method creates the binding through DataBindingUtil with
 * this layout.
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
 * Binding of oa_hainan_simple_budget_detail_fragment: the budget item: title, attachments, flow rows and audit buttons (added in code).
 */
public abstract class OaHainanSimpleBudgetDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView attachments;
    /**
     * No binding expression targets this layout or auditButtonLayout; both exist only as direct
     * handles for callers.
     */
    @NonNull
    public final android.widget.LinearLayout flowButtonLayout;
    @NonNull
    public final android.widget.LinearLayout auditButtonLayout;

    /**
     * Source of the title LiveData; null until setVm is called.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailVM mVm;
    /**
     * Receives viewFiles when the attachments view is tapped; while it is null, the attachments
     * view has no click listener.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment mFragment;

    protected OaHainanSimpleBudgetDetailFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView attachments, android.widget.LinearLayout flowButtonLayout, android.widget.LinearLayout auditButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.attachments = attachments;
        this.flowButtonLayout = flowButtonLayout;
        this.auditButtonLayout = auditButtonLayout;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailVM getVm() {
        return mVm;
    }

    public abstract void setFragment(@Nullable com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment fragment);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view itself.
     */
    public static OaHainanSimpleBudgetDetailFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_budget_detail_fragment, null, false);
    }

    /**
     * Forwards root and attachToRoot unchanged; when a root is given, it also supplies the layout
     * params.
     */
    public static OaHainanSimpleBudgetDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_budget_detail_fragment, root, attachToRoot);
    }
}
