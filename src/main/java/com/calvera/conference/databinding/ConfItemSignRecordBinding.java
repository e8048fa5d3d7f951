package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_item_sign_record.
 */
public abstract class ConfItemSignRecordBinding extends ViewDataBinding {
    public ConfItemSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
