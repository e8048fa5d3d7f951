/*
 * Declares the remark-list layout binding: one LinearLayout handle exposed under two names and a
 * bindable RemarkListVM. setModel forwards to the abstract setViewModel, so either name reaches
 * the subclass; there is no getter for the view model.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;
import com.calvera.oa.yancheng.ui.remark.list.RemarkListVM;

/**
 * Binding of oa_yancheng_remark_node_list: a scrolling column of remarks (remarkContainer).
 */
public abstract class OaYanchengRemarkNodeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout remarkContainer;

    @Bindable
    protected RemarkListVM mViewModel;

    /**
     * The single container view is stored in both root and remarkContainer, so the two fields
     * refer to the same LinearLayout.
     */
    protected OaYanchengRemarkNodeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.root = container;
        this.remarkContainer = container;
    }

    public abstract void setViewModel(@Nullable RemarkListVM viewModel);

    /**
     * Has the same effect as setViewModel; callers may use either name.
     */
    public void setModel(@Nullable RemarkListVM viewModel) {
        setViewModel(viewModel);
    }

    /**
     * Only the form that takes a parent is declared here.
     */
    public static OaYanchengRemarkNodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_node_list, root, attachToRoot);
    }
}
