/*
 * Abstract base for the activity_conference_take_place_search binding; it has no views or
 * variables of its own and forwards its arguments to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_take_place_search.
 */
public abstract class ActivityConferenceTakePlaceSearchBinding extends ViewDataBinding {
    public ActivityConferenceTakePlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
