/*
 * Abstract binding for the apply type layout with no views or variables of its own; its Impl
 * subclass supplies the empty binding logic.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_apply_type.
 */
public abstract class ActivityConferenceApplyTypeBinding extends ViewDataBinding {
    public ActivityConferenceApplyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
