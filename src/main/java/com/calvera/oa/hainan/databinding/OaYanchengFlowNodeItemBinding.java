/*
 * Declares the two views and two bindable variables of a flow-node row and leaves the setters to
 * the subclass that does the binding; both inflate methods build the binding from the row layout
 * through DataBindingUtil.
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
 * Binding of oa_yancheng_flow_node_item: one flow node; a tap selects it.
 */
public abstract class OaYanchengFlowNodeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.CheckBox checked;

    /**
     * Change it only through setItem, which in the subclass also marks the binding dirty and
     * requests a rebind; writing the field directly skips both.
     */
    @Bindable
    protected app.oa.flow.node.FlowNodeViewModel mItem;
    /**
     * Its onNodeBound runs on a row tap with the item from the last bind.
     */
    @Bindable
    protected app.oa.flow.node.FlowNodeViewModel.FlowNodeCallback mCallback;

    protected OaYanchengFlowNodeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.CheckBox checked) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.checked = checked;
    }

    public abstract void setItem(@Nullable app.oa.flow.node.FlowNodeViewModel item);

    @Nullable
    public app.oa.flow.node.FlowNodeViewModel getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable app.oa.flow.node.FlowNodeViewModel.FlowNodeCallback callback);

    @Nullable
    public app.oa.flow.node.FlowNodeViewModel.FlowNodeCallback getCallback() {
        return mCallback;
    }

    public static OaYanchengFlowNodeItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the layout root's layout parameters are not applied; the
        // three-argument overload takes a parent to avoid that.
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_node_item, null, false);
    }

    public static OaYanchengFlowNodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_node_item, root, attachToRoot);
    }
}
