/*
 * Abstract binding that holds only the root view; it adds no fields, no setters and no inflate
 * helper of its own.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_mine_tab.
 */
public abstract class ConfFragmentMineTabBinding extends ViewDataBinding {
    public ConfFragmentMineTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
