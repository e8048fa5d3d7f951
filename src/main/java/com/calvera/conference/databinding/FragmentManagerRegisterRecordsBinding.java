package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_manager_register_records.
 */
public abstract class FragmentManagerRegisterRecordsBinding extends ViewDataBinding {
    public FragmentManagerRegisterRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
