/*
 * Declares the view fields and the bindable TextField model for one text-input row: an edit field,
 * its container, a read-only text view, a value view and a required mark. The constructor only
 * stores the views passed in by a subclass, which must implement setModel.
 */
package com.calvera.identificationningxia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.expert.apply.field.TextField;

public abstract class IdentificationningxiaApplyItemInputBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    @Bindable
    public TextField mModel;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView requiredMarkView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    public IdentificationningxiaApplyItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, RelativeLayout container
, TextView textView, TextView valueView, TextView requiredMarkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
        this.textView = textView;
        this.valueView = valueView;
        this.requiredMarkView = requiredMarkView;
    }

    public abstract void setModel(@Nullable TextField model);
}
