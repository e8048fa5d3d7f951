/*
 * Runs in one of two modes, chosen by whether the launching intent carries an "orderId" extra.
 * With that extra, it hosts InvoicePrepareFragment, passes along every extra, and builds no views
 * of its own. Without it, it shows an apply button above a paged list of invoices. Page 1 is
 * loaded into invoicePage on every resume, and each later page is requested when the list is
 * scrolled to its end. One observer rebuilds the rows from the shared invoices list, which also
 * maps a tapped row back to its invoice.
 */
package com.calvera.invoice.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.invoice.data.model.vo.Invoice;
import com.calvera.invoice.ui.prepare.InvoicePrepareFragment;

import java.util.ArrayList;
import java.util.List;

import app.data.AppContext;
import app.invoice.InvoiceViewModel;
import app.modules.base.data.model.Resource;
import router.Router2;

/**
 * 电子发票：带订单 id（支付页的“发票”）时填写该订单的开票信息；否则为我的发票（每页 10 条，到底加载下一页）与“申请开票”
 */
public class InvoiceMainActivity extends BaseActivity {
    /**
     * Stays null in order mode, and onResume checks this before loading.
     */
    public InvoiceViewModel viewModel;
    public ListView invoiceList;
    /**
     * Holds every loaded page in order, so row i always shows invoices.get(i).
     */
    public final List<Invoice> invoices = new ArrayList<>();
    /**
     * Keeps the latest page result, and the scroll listener reads its page number and last-page
     * flag to decide whether to fetch more.
     */
    public final MutableLiveData<Resource<Pagination<Invoice>>> invoicePage = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("orderId")) {
            setTitle("开票信息");
            // On recreation the fragment manager restores the fragment it already added, so adding
            // one here again would stack a second copy.
            if (savedInstanceState == null) {
                InvoicePrepareFragment fragment = new InvoicePrepareFragment();
                // Passes all extras on, so the fragment finds "orderId" and "orderType" in its
                // arguments.
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            }
            // Returns before the list UI and the view model are built, so onResume loads nothing
            // in this mode.
            return;
        }
        setTitle("电子发票");
        viewModel = new InvoiceViewModel(AppContext.getInstance());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView apply = new TextView(this);
        apply.setId(android.R.id.button1);
        apply.setText("申请开票");
        apply.setMinHeight(120);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router2.build("calvera://biz/invoice/prepare").navigate(InvoiceMainActivity.this);
            }
        });
        layout.addView(apply);
        layout.addView(invoiceList = new ListView(this));
        setContentView(layout);
        invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the position up in invoices, the same list the rows were built from, and
                // sends the keys that InvoiceRecordDetailFragment reads from its arguments.
                Router2.build("calvera://biz/invoice/record/detail").putExtra("invoice_id", invoices.get(position).id)
                        .putExtra("title", invoices.get(position).gmfMcRequest).navigate(InvoiceMainActivity.this);
            }
        });
        invoiceList.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(android.widget.AbsListView view, int first, int visible, int total) {
                Resource<Pagination<Invoice>> page = invoicePage.getValue();
                // Fires once the last row is visible. For example, with first 3, visible 7 and
                // total 10, the sum of 10 reaches 10, so page pageNo + 1 is requested unless the
                // current page failed or is the last one. An empty list (total 0) never triggers
                // it.
                if (total > 0 && first + visible >= total && page != null && page.isSucceed() && !page.getData().isLastPage()) {
                    viewModel.loadInvoicePage(invoicePage, page.getData().getPageNo() + 1);
                }
            }
        });
        invoicePage.observe(this, new Observer<Resource<Pagination<Invoice>>>() {
            @Override
            public void onChanged(Resource<Pagination<Invoice>> resource) {
                // A failed result leaves the rows already shown unchanged.
                if (resource == null || !resource.isSucceed()) {
                    return;
                }
                // Page 1 replaces everything, so the reload on each resume does not duplicate
                // rows, while later pages append.
                if (resource.getData().getPageNo() == 1) invoices.clear();
                invoices.addAll(resource.getData().getList());
                List<String> rows = new ArrayList<>();
                for (Invoice invoice : invoices) {
                    rows.add(invoice.gmfMcRequest + "  " + invoice.xmmcRequest + "  ¥" + invoice.amount + "  " + invoice.status);
                }
                @SuppressWarnings("unchecked")
                ArrayAdapter<String> adapter = (ArrayAdapter<String>) invoiceList.getAdapter();
                // Reusing the existing adapter, instead of setting a new one, keeps the list's
                // scroll position while pages are appended.
                if (adapter == null) {
                    invoiceList.setAdapter(new ArrayAdapter<>(InvoiceMainActivity.this, android.R.layout.simple_list_item_1, rows));
                } else {
                    adapter.clear();
                    adapter.addAll(rows);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, for example after applying for an
        // invoice.
        if (viewModel != null) {
            viewModel.loadInvoicePage(invoicePage, 1);
        }
    }
}
