/*
 * Declares the typed base for binding item_conf_scene_pay_manager, passing its constructor values
 * to ViewDataBinding and adding nothing.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_conf_scene_pay_manager.
 */
public abstract class ItemConfScenePayManagerBinding extends ViewDataBinding {
    public ItemConfScenePayManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
