/*
 * Binds each row of the selectable report list: every item is cast to ItemReportListSelectVm, and
 * when the holder's binding is a ReportItemListSelectBinding it receives that view model and the
 * adapter's shared select listener.
 */
package com.calvera.knowledge.report.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportItemListSelectBinding;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

public class ReportListSelectAdapter extends BaseBindAdapter {
    /**
     * Set this before rows bind, because bindItem reads it on each bind and passes along whatever
     * it holds, null included.
     */
    public ItemReportListSelectVm.ReportItemSelectListener selectListener;
    @Override
    public void bindItem(BaseBindViewHolder holder, Object o) {
        // The cast comes before the binding check, so an item of another type throws
        // ClassCastException.
        ItemReportListSelectVm vm= (ItemReportListSelectVm) o;
        ViewDataBinding binding=holder.binding;
        if(binding instanceof ReportItemListSelectBinding){
            ReportItemListSelectBinding b= (ReportItemListSelectBinding) binding;
            b.setVm(vm);
            b.setListener(selectListener);
        }

    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.report_item_list_select;
    }
}
