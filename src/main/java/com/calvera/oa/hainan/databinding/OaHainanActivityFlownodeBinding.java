/*
 * Declares a binding for oa_hainan_activity_flownode that has no variables and only exposes its
 * RecyclerView, so callers set up the list directly. The inflate methods delegate to
 * DataBindingUtil to create the concrete binding.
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
 * Binding of oa_hainan_activity_flownode.
 */
public abstract class OaHainanActivityFlownodeBinding extends ViewDataBinding {
    /**
     * Non-null reference to the layout's recycler_view, set once by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected OaHainanActivityFlownodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Null parent and not attached. The caller places the root view itself.
     */
    public static OaHainanActivityFlownodeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_flownode, null, false);
    }

    /**
     * With attachToRoot true, the view is also added to root.
     */
    public static OaHainanActivityFlownodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_flownode, root, attachToRoot);
    }
}
