/*
 * Declares the typed base for binding conference_fragment_search, with no views or variables added
 * to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conference_fragment_search.
 */
public abstract class ConferenceFragmentSearchBinding extends ViewDataBinding {
    public ConferenceFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
