/*
 * Holds the name and action views of one selected-major row; with no bindable variables, the
 * adapter that inflates it sets the name text and the remove click itself.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of doctor_item_major_selected: the major's name and its action text.
 */
public abstract class DoctorItemMajorSelectedBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView actionText;

    public DoctorItemMajorSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.actionText = actionText;
    }
}
