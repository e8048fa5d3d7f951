/*
 * Abstract binding for a layout with no bound views or variables, so instances expose nothing
 * beyond what ViewDataBinding itself offers.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_photo_list.
 */
public abstract class ConfFragmentPhotoListBinding extends ViewDataBinding {
    public ConfFragmentPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
