/*
 * Declares the two bindable variables of the entry item layout, the entry model and its click
 * listener, together with abstract setters. The generated implementation fills in these setters to
 * store each value and mark it dirty.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.base.edu.medical.model.EduMainEntryModel;

/**
 * Binding of edu_medical_item_main_entry: the model and listener variables.
 */
public abstract class EduMedicalItemMainEntryBinding extends ViewDataBinding {
    @Bindable
    public EduMainEntryModel mModel;

    @Bindable
    public EduMainEntryModel.ItemListener mListener;

    public EduMedicalItemMainEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable EduMainEntryModel model);

    public abstract void setListener(@Nullable EduMainEntryModel.ItemListener listener);
}
