/*
 * Abstract binding for a multiline text row of the apply-edit form. It holds the input field,
 * label and counter views plus the bindable item and change handler. It also declares the setters
 * a concrete subclass implements to store each value and request a rebind.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

public abstract class DoctorItemApplyEditMultilineBinding extends ViewDataBinding {
    /**
     * The field is public and bindable, so a subclass setter writes it and binding expressions
     * read it.
     */
    @Bindable
    public DoctorApplyItemVM item;
    @Bindable
    public DoctorApplyItemVM.ItemChangeListener itemHandler;

    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView counterView;


    public DoctorItemApplyEditMultilineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               EditText inputText, TextView labelView, TextView counterView) {
        // The view references are fixed here once and are never reassigned, since the fields are
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.labelView = labelView;
        this.counterView = counterView;
    }

    public abstract void setItem(@Nullable DoctorApplyItemVM item);

    public abstract void setItemHandler(@Nullable DoctorApplyItemVM.ItemChangeListener itemHandler);
}
