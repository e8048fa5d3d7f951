/*
 * Abstract base for the activity_conference_take_place_info binding; it adds no views or variables
 * and passes its constructor arguments straight to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_take_place_info.
 */
public abstract class ActivityConferenceTakePlaceInfoBinding extends ViewDataBinding {
    public ActivityConferenceTakePlaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
