/*
 * Abstract base for the activity_conference_take_place_record_inner_item binding; it holds no view
 * fields or variables and forwards its arguments unchanged to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_take_place_record_inner_item.
 */
public abstract class ActivityConferenceTakePlaceRecordInnerItemBinding extends ViewDataBinding {
    public ActivityConferenceTakePlaceRecordInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
