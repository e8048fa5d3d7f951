/*
 * Abstract binding for the scene pay manager layout with no views or variables of its own; its
 * Impl subclass supplies the empty binding logic.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conf_list_scene_pay_manager.
 */
public abstract class ActivityConfListScenePayManagerBinding extends ViewDataBinding {
    public ActivityConfListScenePayManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
