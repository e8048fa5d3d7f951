/*
 * Abstract binding whose layout exposes no named views and no variables, so it adds only a
 * constructor that forwards to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_room_detail.
 */
public abstract class ConfFragmentRoomDetailBinding extends ViewDataBinding {
    public ConfFragmentRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
