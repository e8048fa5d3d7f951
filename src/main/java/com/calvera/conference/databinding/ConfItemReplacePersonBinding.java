/*
 * Declares the typed base for binding conf_item_replace_person; it adds no views or variables and
 * only passes its three constructor values to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_item_replace_person.
 */
public abstract class ConfItemReplacePersonBinding extends ViewDataBinding {
    public ConfItemReplacePersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
