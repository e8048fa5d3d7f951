/*
 * Declares the bindable vm and listener of a report category row and leaves their setters
 * abstract, so callers can assign both through this base type.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

/**
 * Binding of report_item_list_select: the vm and listener variables.
 */
public abstract class ReportItemListSelectBinding extends ViewDataBinding {
    @Bindable
    public ItemReportListSelectVm mVm;

    @Bindable
    public ItemReportListSelectVm.ReportItemSelectListener mListener;

    public ReportItemListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ItemReportListSelectVm vm);

    /**
     * The listener is kept in mListener and read at click time by the implementation, which passes
     * it the row's current vm.
     */
    public abstract void setListener(@Nullable ItemReportListSelectVm.ReportItemSelectListener listener);
}
