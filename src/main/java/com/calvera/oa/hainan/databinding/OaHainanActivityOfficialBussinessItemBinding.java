/*
 * Declares the view handles and variables for one entrance cell: two text views found in the
 * layout, plus a view model and a click listener. Subclasses implement the setters, which store
 * into the protected fields that the getters read back. The static inflate methods build the
 * concrete binding from the layout resource.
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
 * Binding of oa_hainan_activity_official_bussiness_item: one entrance of the OA home, its name and badge.
 */
public abstract class OaHainanActivityOfficialBussinessItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so a binding stays tied to the same two views for its
     * whole life.
     */
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView itemBadge;

    @Bindable
    protected com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM.OnItemClickListener mListener;

    protected OaHainanActivityOfficialBussinessItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView itemName, android.widget.TextView itemBadge) {
        super(bindingComponent, root, localFieldCount);
        this.itemName = itemName;
        this.itemBadge = itemBadge;
    }

    /**
     * Implementations store the value in mVm and schedule a rebind, and getVm just returns that
     * field.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM.OnItemClickListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM.OnItemClickListener getListener() {
        return mListener;
    }

    /**
     * The simple home binds its entrances under this name
     */
    public void setModel(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM model) {
        // Because it delegates to setVm, it has exactly the effects of setVm: the same field,
        // dirty flag and property notification.
        setVm(model);
    }

    public static OaHainanActivityOfficialBussinessItemBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout params are not resolved
        // against a container.
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_official_bussiness_item, null, false);
    }

    public static OaHainanActivityOfficialBussinessItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_official_bussiness_item, root, attachToRoot);
    }
}
