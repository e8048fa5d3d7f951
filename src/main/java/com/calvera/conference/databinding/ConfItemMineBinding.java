/*
 * Abstract binding that exposes nothing from its layout, with no view fields, setters or variables
 * beyond the root.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_item_mine.
 */
public abstract class ConfItemMineBinding extends ViewDataBinding {
    public ConfItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
