/*
 * Abstract binding for conf_admin_sign_remark_item that holds one SignRemarkVM and the listener
 * told when the row is tapped, plus a static inflate helper that builds the binding for this
 * layout.
 */
package com.calvera.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.R;

import conference.admin.sign.remark.vm.SignRemarkVM;

/**
 * Binding of conf_admin_sign_remark_item: a remark and whether it is picked.
 */
public abstract class ConfAdminSignRemarkItemBinding extends ViewDataBinding {
    public SignRemarkVM mItem;
    /**
     * Read only when the row is tapped; null makes taps do nothing.
     */
    public SignRemarkVM.RemarkChangeListener mListener;

    public ConfAdminSignRemarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SignRemarkVM item);

    public abstract void setListener(@Nullable SignRemarkVM.RemarkChangeListener listener);

    /**
     * Inflating through DataBindingUtil returns the generated binding for this layout; with
     * attachToRoot false the caller adds the view itself.
     */
    public static ConfAdminSignRemarkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.conf_admin_sign_remark_item, root, attachToRoot);
    }
}
