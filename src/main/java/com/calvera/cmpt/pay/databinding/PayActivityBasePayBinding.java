/*
 * Holds the pay layout's two bindable variables, the view model and the action handler, which
 * BasePayActivity sets through setVm and setListener before executing pending bindings; subclasses
 * implement the setters.
 */
package com.calvera.cmpt.pay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.cmpt.pay.vm.BasePayVM;

/**
 * Binding of pay_activity_base_pay: the vm and listener variables.
 */
public abstract class PayActivityBasePayBinding extends ViewDataBinding {
    @Bindable
    public BasePayVM mVm;

    @Bindable
    public BasePayVM.PayActionHandler mListener;

    public PayActivityBasePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable BasePayVM vm);

    public abstract void setListener(@Nullable BasePayVM.PayActionHandler listener);
}
