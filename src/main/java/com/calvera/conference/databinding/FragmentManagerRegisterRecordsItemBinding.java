/*
 * Declares the typed base for binding fragment_manager_register_records_item, adding no views or
 * variables to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_manager_register_records_item.
 */
public abstract class FragmentManagerRegisterRecordsItemBinding extends ViewDataBinding {
    public FragmentManagerRegisterRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
