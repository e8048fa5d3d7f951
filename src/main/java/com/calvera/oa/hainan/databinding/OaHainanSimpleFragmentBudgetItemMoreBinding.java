/*
 * Holds the detail block's LinearLayout as detailContainer and a bindable slot typed
 * ListLoadingState. The concrete binding implements the setter: it stores the value and schedules
 * a rebind. The getter returns whatever was last set, or null.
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
 * Binding of oa_hainan_simple_fragment_budget_item_more: a block of detail rows added in code.
 */
public abstract class OaHainanSimpleFragmentBudgetItemMoreBinding extends ViewDataBinding {
    /**
     * Looked up by id when the binding is built; the binding pass itself never adds or removes
     * children.
     */
    @NonNull
    public final android.widget.LinearLayout detailContainer;

    /**
     * Null until setLoadingState is called.
     */
    @Bindable
    protected app.ui.document.list.state.ListLoadingState mLoadingState;

    protected OaHainanSimpleFragmentBudgetItemMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout detailContainer) {
        super(bindingComponent, root, localFieldCount);
        this.detailContainer = detailContainer;
    }

    /**
     * Implementations must store the value in mLoadingState so that getLoadingState returns it.
     */
    public abstract void setLoadingState(@Nullable app.ui.document.list.state.ListLoadingState loadingState);

    @Nullable
    public app.ui.document.list.state.ListLoadingState getLoadingState() {
        return mLoadingState;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved; the caller adds getRoot() to a container.
     */
    public static OaHainanSimpleFragmentBudgetItemMoreBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_item_more, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the root is added to it at once.
     */
    public static OaHainanSimpleFragmentBudgetItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_item_more, root, attachToRoot);
    }
}
