/*
 * Declares the typed base for binding conference_fragment_list, holding no views or variables
 * beyond ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conference_fragment_list.
 */
public abstract class ConferenceFragmentListBinding extends ViewDataBinding {
    public ConferenceFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
