/*
 * Binds each report row of a data-bound list: every item is cast to ItemReportVm, and when the
 * holder's binding is a ReportItemListBinding it receives that view model and the adapter's shared
 * item listener.
 */
package com.calvera.knowledge.report.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportItemListBinding;
import com.calvera.knowledge.report.vm.ItemReportVm;

public class ReportListAdapter extends BaseBindAdapter {
    /**
     * One listener is shared by every row and read at each bind, so rows bound while it is still
     * null get null as their listener.
     */
    public ItemReportVm.ReportItemListener itemListener;
    @Override
    public void bindItem(BaseBindViewHolder holder, Object o) {
        ItemReportVm vm= (ItemReportVm) o;
        ViewDataBinding binding=holder.binding;
        // Any other binding type leaves the row unbound without an error.
        if(binding instanceof ReportItemListBinding){
            ReportItemListBinding  b= (ReportItemListBinding) binding;
            b.setVm(vm);
            b.setListener(itemListener);
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        // Every position uses the same row layout; the index is ignored.
        return R.layout.report_item_list;
    }
}
