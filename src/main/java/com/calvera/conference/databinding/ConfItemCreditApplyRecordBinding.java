/*
 * Abstract binding for one credit application row, holding the row's view model and a click
 * listener as @Bindable fields; the implementation reads them when binding and when the button is
 * tapped.
 */
package com.calvera.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.R;

import app.module.conference.mvvm.ui.credit.list.CreditRecordVM;

/**
 * Binding of conf_item_credit_apply_record: one credit application and its remark button.
 */
public abstract class ConfItemCreditApplyRecordBinding extends ViewDataBinding {
    /**
     * May be null: the implementation then shows empty texts and hides the remark button.
     */
    @Bindable
    public CreditRecordVM mItem;

    @Bindable
    public CreditRecordVM.RecordBoundListener mListener;

    public ConfItemCreditApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CreditRecordVM item);

    public abstract void setListener(@Nullable CreditRecordVM.RecordBoundListener listener);

    /**
     * Inflates the row layout via DataBindingUtil; when attachToRoot is false, the caller must add
     * the returned root itself.
     */
    public static ConfItemCreditApplyRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.conf_item_credit_apply_record, root, attachToRoot);
    }
}
