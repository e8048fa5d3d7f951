/*
 * Declares the views and the bindable SelectTextField model for a remark row: a container, an edit
 * field, a title and a hint view. The constructor only stores the views handed in by a subclass,
 * which must implement setModel. DEFAULT_ID is fixed at 0 in the static block.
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

import app.expert.apply.field.SelectTextField;

public abstract class IdentificationningxiaApplyItemRemarkBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    @Bindable
    public SelectTextField mModel;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * _localFieldCount is passed through to the base class as the number of observed fields.
     */
    public IdentificationningxiaApplyItemRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, EditText editText
, TextView titleView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.editText = editText;
        this.titleView = titleView;
        this.hintView = hintView;
    }

    public abstract void setModel(@Nullable SelectTextField model);
}
