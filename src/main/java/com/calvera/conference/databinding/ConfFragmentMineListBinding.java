/*
 * Abstract binding carrying just the inflated root; its layout exposes no named views and declares
 * no variables.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_mine_list.
 */
public abstract class ConfFragmentMineListBinding extends ViewDataBinding {
    public ConfFragmentMineListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
