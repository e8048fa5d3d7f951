/*
 * Declares the binding for a single-line apply row: label, required badge and value views, plus
 * two bindable variables, the item whose data fills them and the handler told when the row is
 * tapped. Subclasses implement setItem and setItemHandler, storing the variable and deciding
 * whether the views must be rebound.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

/**
 * Binding of doctor_item_apply_edit_simple: label, required mark and the value picked or typed.
 */
public abstract class DoctorItemApplyEditSimpleBinding extends ViewDataBinding {
    @Bindable
    public DoctorApplyItemVM item;
    @Bindable
    public DoctorApplyItemVM.ItemChangeListener itemHandler;

    public final TextView labelView;
    public final TextView badgeView;
    public final TextView valueView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * DoctorItemApplyEditSimpleBindingImpl passes 4.
     */
    public DoctorItemApplyEditSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView labelView, TextView badgeView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.valueView = valueView;
    }

    public abstract void setItem(@Nullable DoctorApplyItemVM item);

    public abstract void setItemHandler(@Nullable DoctorApplyItemVM.ItemChangeListener itemHandler);
}
