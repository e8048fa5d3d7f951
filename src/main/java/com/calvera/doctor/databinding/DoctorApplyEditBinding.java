/*
 * Abstract binding for the apply-edit screen. It keeps the bindable completion handler and the two
 * views that the concrete subclass casts out of the inflated layout. It also declares the
 * view-model and handler setters, which the subclass implements to record the value and request a
 * rebind.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyVM;
import com.calvera.doctor.ui.view.ItemApplyView;

public abstract class DoctorApplyEditBinding extends ViewDataBinding {
    /**
     * The subclass's click callback reads this field when a click happens, so replacing the
     * handler needs no rebind.
     */
    @Bindable
    public DoctorApplyVM.CompleteListener mApplyHandler;

    @NonNull
    public final ItemApplyView applyItemView;
    @NonNull
    public final LinearLayout certificationContainer;


    public DoctorApplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemApplyView applyItemView, LinearLayout certificationContainer, ItemApplyView testclick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyItemView = applyItemView;
        this.certificationContainer = certificationContainer;
    }

    public abstract void setViewModel(@Nullable DoctorApplyVM viewModel);

    public abstract void setApplyHandler(@Nullable DoctorApplyVM.CompleteListener asyncHandler);

}
