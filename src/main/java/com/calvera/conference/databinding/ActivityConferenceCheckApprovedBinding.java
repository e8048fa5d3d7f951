/*
 * Abstract binding for the check-approved layout with no views or variables of its own; its Impl
 * subclass supplies the empty binding logic.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_check_approved.
 */
public abstract class ActivityConferenceCheckApprovedBinding extends ViewDataBinding {
    public ActivityConferenceCheckApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
