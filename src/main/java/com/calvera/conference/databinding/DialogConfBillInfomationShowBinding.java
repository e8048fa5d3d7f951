/*
 * Declares the typed base for binding dialog_conf_bill_infomation_show, adding no views or
 * variables beyond what ViewDataBinding holds.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_conf_bill_infomation_show.
 */
public abstract class DialogConfBillInfomationShowBinding extends ViewDataBinding {
    public DialogConfBillInfomationShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
