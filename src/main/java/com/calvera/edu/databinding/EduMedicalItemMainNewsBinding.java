/*
 * Declares the two bindable variables of the news item layout, the news model and its click
 * listener, with abstract setters. The generated implementation uses these setters to store each
 * value and mark it dirty.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.base.edu.medical.model.EduMainNewsModel;

/**
 * Binding of edu_medical_item_main_news: the model and listener variables.
 */
public abstract class EduMedicalItemMainNewsBinding extends ViewDataBinding {
    @Bindable
    public EduMainNewsModel mModel;

    @Bindable
    public EduMainNewsModel.NewsListener mListener;

    public EduMedicalItemMainNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable EduMainNewsModel model);

    public abstract void setListener(@Nullable EduMainNewsModel.NewsListener listener);
}
