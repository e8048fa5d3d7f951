/*
 * Declares the typed base for binding dialog_conference_reject_input, with no views or variables
 * beyond ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_conference_reject_input.
 */
public abstract class DialogConferenceRejectInputBinding extends ViewDataBinding {
    public DialogConferenceRejectInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
