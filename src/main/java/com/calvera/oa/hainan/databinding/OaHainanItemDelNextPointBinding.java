/*
 * Typed holder for the delete-next-point row layout, with two bindable slots and no child view
 * fields: an OAPostDocItemNextPointVm view model and its OnItemActionListener. Subclasses
 * implement the two setters, and the getters just return the protected fields, which stay null
 * until set. The inflate helpers resolve the concrete binding through DataBindingUtil.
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
 * Binding of oa_hainan_item_del_next_point.
 */
public abstract class OaHainanItemDelNextPointBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; null until setVm is called.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm mVm;
    /**
     * Held alongside mVm but set independently of it; either may be null.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.OnItemActionListener mListener;

    protected OaHainanItemDelNextPointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.OnItemActionListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.OnItemActionListener getListener() {
        return mListener;
    }

    public static OaHainanItemDelNextPointBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_del_next_point, null, false);
    }

    /**
     * With attachToRoot false, root is used only to supply layout params for the inflated view.
     */
    public static OaHainanItemDelNextPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_del_next_point, root, attachToRoot);
    }
}
