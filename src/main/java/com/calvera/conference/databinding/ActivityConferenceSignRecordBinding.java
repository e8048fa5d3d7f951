package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_sign_record.
 */
public abstract class ActivityConferenceSignRecordBinding extends ViewDataBinding {
    public ActivityConferenceSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
