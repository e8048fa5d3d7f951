/*
 * Abstract binding for the exam admission check layout, which exposes no view fields and no
 * variables.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_exam_check_admission.
 */
public abstract class ActivityExamCheckAdmissionBinding extends ViewDataBinding {
    public ActivityExamCheckAdmissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
