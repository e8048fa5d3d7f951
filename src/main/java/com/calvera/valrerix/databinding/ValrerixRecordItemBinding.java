/*
 * Abstract binding for a record row that carries only two bindable variables, the row's view model
 * and its listener, with no views exposed. The record list's adapter sets the listener once per
 * view holder and the view model on each bind.
 */
package com.calvera.valrerix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import valrerix.ui.record.RecordItemViewModel;

/**
 * Binding of valrerix_record_item: the viewModel and listener variables.
 */
public abstract class ValrerixRecordItemBinding extends ViewDataBinding {
    @Bindable
    public RecordItemViewModel mViewModel;

    @Bindable
    public RecordItemViewModel.RecordItemListener mListener;

    public ValrerixRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RecordItemViewModel viewModel);

    public abstract void setListener(@Nullable RecordItemViewModel.RecordItemListener listener);
}
