/*
 * Typed holder for the flow-node row layout: a name TextView plus bindable slots for an
 * OAFlownodeItemVM and a FlowNodeClickListener. The concrete subclass shows the node's name, marks
 * the text selected from the model, and routes root clicks to the listener along with the model.
 * Inflation goes through DataBindingUtil with the flow-node layout id.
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
 * Binding of oa_hainan_item_flownode: one flow node; the chosen one shows selected.
 */
public abstract class OaHainanItemFlownodeBinding extends ViewDataBinding {
    /**
     * The subclass writes both the node name and the selected state into this view.
     */
    @NonNull
    public final android.widget.TextView name;

    @Bindable
    protected com.calvera.oa.hainan.vm.OAFlownodeItemVM mVm;
    /**
     * Used by the subclass to build the root click handler; a null listener leaves the root with
     * no click handler.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAFlownodeItemVM.FlowNodeClickListener mListener;

    protected OaHainanItemFlownodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAFlownodeItemVM vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAFlownodeItemVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAFlownodeItemVM.FlowNodeClickListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAFlownodeItemVM.FlowNodeClickListener getListener() {
        return mListener;
    }

    public static OaHainanItemFlownodeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_flownode, null, false);
    }

    public static OaHainanItemFlownodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root or root only lends layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_flownode, root, attachToRoot);
    }
}
