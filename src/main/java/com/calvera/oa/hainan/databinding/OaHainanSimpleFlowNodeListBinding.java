/*
 * Gives typed access to the RecyclerView of the node list layout. The layout declares no
 * variables, so callers fill the RecyclerView in code.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_simple_flow_node_list: the node list.
 */
public abstract class OaHainanSimpleFlowNodeListBinding extends ViewDataBinding {
    /**
     * Non-null view taken from the inflated layout in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected OaHainanSimpleFlowNodeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Without a parent, the root view gets no layout params and is not attached.
     */
    public static OaHainanSimpleFlowNodeListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_flow_node_list, null, false);
    }

    /**
     * The parent supplies layout params, and the view is added to it only when attachToRoot is
     * true.
     */
    public static OaHainanSimpleFlowNodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_flow_node_list, root, attachToRoot);
    }
}
