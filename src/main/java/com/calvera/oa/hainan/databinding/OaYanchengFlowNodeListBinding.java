/*
 * Holds the one RecyclerView of the flow-node list layout; the layout declares no bindable
 * variables, so this binding carries no data of its own.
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
 * Binding of oa_yancheng_flow_node_list: the next flow nodes.
 */
public abstract class OaYanchengFlowNodeListBinding extends ViewDataBinding {
    /**
     * The only view exposed, taken from the inflated layout in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected OaYanchengFlowNodeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static OaYanchengFlowNodeListBinding inflate(LayoutInflater inflater) {
        // With a null parent the layout root's layout parameters are not applied; the overload
        // below takes a parent and an attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_node_list, null, false);
    }

    public static OaYanchengFlowNodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_node_list, root, attachToRoot);
    }
}
