/*
 * Abstract binding with no exposed views or variables; its constructor only forwards the root and
 * field count to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_live_photo.
 */
public abstract class ConfFragmentLivePhotoBinding extends ViewDataBinding {
    public ConfFragmentLivePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
