/*
 * Declares the typed base for binding dialog_personal_data_confirm and adds nothing to
 * ViewDataBinding beyond its constructor.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_personal_data_confirm.
 */
public abstract class DialogPersonalDataConfirmBinding extends ViewDataBinding {
    public DialogPersonalDataConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
