/*
 * Abstract item_dropdown binding that declares no fields and only forwards the component, root and
 * local field count to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_dropdown.
 */
public abstract class ItemDropdownBinding extends ViewDataBinding {
    public ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
