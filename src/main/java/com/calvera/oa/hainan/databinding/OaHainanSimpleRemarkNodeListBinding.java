/*
 * Declares the binding for the remark node list layout. It exposes the remarkContainer
 * LinearLayout and a bindable RemarkListVM slot, and the concrete subclass supplies setVm. The
 * static inflate methods go through DataBindingUtil, which builds the subclass for this layout and
 * returns it typed as this class.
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
 * Binding of oa_hainan_simple_remark_node_list: the opinion history; rows added in code.
 */
public abstract class OaHainanSimpleRemarkNodeListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped to remark_container.
     */
    @NonNull
    public final android.widget.LinearLayout remarkContainer;

    @Bindable
    protected com.calvera.oa.hainan.simple.ui.remark.list.RemarkListVM mVm;

    /**
     * localFieldCount tells the base class how many observable fields the subclass may register;
     * the subclass passes 0.
     */
    protected OaHainanSimpleRemarkNodeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout remarkContainer) {
        super(bindingComponent, root, localFieldCount);
        this.remarkContainer = remarkContainer;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.simple.ui.remark.list.RemarkListVM vm);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.remark.list.RemarkListVM getVm() {
        return mVm;
    }

    /**
     * With a null parent and no attach, layout params that depend on a parent are not applied to
     * the root; use the three-argument form when the parent is known.
     */
    public static OaHainanSimpleRemarkNodeListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_node_list, null, false);
    }

    /**
     * With attachToRoot true the inflated root is added to root at once; with false, root only
     * supplies layout params.
     */
    public static OaHainanSimpleRemarkNodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_node_list, root, attachToRoot);
    }
}
