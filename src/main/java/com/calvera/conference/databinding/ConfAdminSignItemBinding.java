/*
 * Abstract binding for conf_admin_sign_item that holds the SignItemVM whose time range the item's
 * text shows; the subclass implements setModel and the view update.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.mvvm.ui.admin.sign.SignItemVM;

/**
 * Binding of conf_admin_sign_item: one sign-in (sign-out) time window.
 */
public abstract class ConfAdminSignItemBinding extends ViewDataBinding {
    /**
     * May be null; the Impl then sets the text to null.
     */
    @Bindable
    public SignItemVM mModel;

    public ConfAdminSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable SignItemVM model);
}
