/*
 * Abstract binding with an empty surface: no view fields, no variables, just a constructor passing
 * values up.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_room_list.
 */
public abstract class ConfFragmentRoomListBinding extends ViewDataBinding {
    public ConfFragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
