/*
 * Declares the binding for the report_item_list layout. It holds the item view model and the click
 * listener as bindable fields, and its subclass supplies the setters and the rendering.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.report.vm.ItemReportVm;

/**
 * Binding of report_item_list: the vm and listener variables.
 */
public abstract class ReportItemListBinding extends ViewDataBinding {
    @Bindable
    public ItemReportVm mVm;

    @Bindable
    public ItemReportVm.ReportItemListener mListener;

    /**
     * The subclass passes 0 here, so it watches no observable fields.
     */
    public ReportItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ItemReportVm vm);

    public abstract void setListener(@Nullable ItemReportVm.ReportItemListener listener);
}
