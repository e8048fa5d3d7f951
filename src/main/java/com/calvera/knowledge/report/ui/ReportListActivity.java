/*
 * Shows report categories in a horizontal list and the reports of the chosen category below.
 * onCreate reads the entry type, wires both adapters' listeners and asks for the categories. When
 * the categories arrive the first one is selected, and select marks it, redraws the categories and
 * asks for its reports. A report click opens the preview screen with that report's title, content
 * and url.
 */
package com.calvera.knowledge.report.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.adapter.ReportListAdapter;
import com.calvera.knowledge.report.ui.adapter.ReportListSelectAdapter;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;
import com.calvera.knowledge.report.vm.ItemReportVm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 报告（回忆录、论文）列表：上方选分类，下方为该分类的报告，点击预览；入口 key 为报告类型
 */
public class ReportListActivity extends BaseActivity {
    public final ReportListSelectAdapter selectAdapter = new ReportListSelectAdapter();
    public final ReportListAdapter listAdapter = new ReportListAdapter();
    /**
     * Report type taken from the entry key and sent with both the category and the report queries;
     * null when no entry was parsed.
     */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity_list);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        // Falls back to the fixed title when there is no entry or the entry has no name.
        setTitle(entry != null && entry.getName() != null ? entry.getName() : "报告");
        type = entry != null ? entry.getKey() : null;

        selectAdapter.selectListener = new ItemReportListSelectVm.ReportItemSelectListener() {
            @Override
            public void onSelect(ItemReportListSelectVm vm) {
                select(vm);
            }
        };
        listAdapter.itemListener = new ItemReportVm.ReportItemListener() {
            @Override
            public void onItemClick(ItemReportVm vm) {
                Intent intent = new Intent(ReportListActivity.this, ReportPreviewActivity.class);
                intent.putExtra("title", vm.title);
                intent.putExtra("content", vm.content);
                intent.putExtra("url", vm.url);
                startActivity(intent);
            }
        };
        RecyclerView categories = findViewById(R.id.rv_report_categories);
        // Categories scroll sideways; reports use the default vertical layout.
        categories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categories.setAdapter(selectAdapter);
        RecyclerView reports = findViewById(R.id.rv_report_list);
        reports.setLayoutManager(new LinearLayoutManager(this));
        reports.setAdapter(listAdapter);

        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        PostEngine.requestObject("/report/category/query", query, new NetResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONResultO resultO) {
                List<ItemReportListSelectVm> list = resultO.getList(ItemReportListSelectVm.class);
                selectAdapter.setData(list);
                // The first category is selected automatically; with an empty list nothing is
                // selected and no report query is sent.
                if (!list.isEmpty()) {
                    select(list.get(0));
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(ReportListActivity.this, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 选中一个分类并取它的报告
     */
    @SuppressWarnings("unchecked")
    public void select(ItemReportListSelectVm vm) {
        // Compares by reference, so only the item that is the passed object ends up selected and
        // every other item is cleared, even one with the same id.
        for (Object item : selectAdapter.items) {
            ((ItemReportListSelectVm) item).selected = item == vm;
        }
        // A full refresh redraws every row, since both the old and the new selection changed.
        selectAdapter.notifyDataSetChanged();
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        query.put("categoryId", vm.id);
        PostEngine.requestObject("/report/query", query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Drops replies for a category that is no longer selected. If A is picked and then
                // B before A's reply arrives, A's late reply is ignored because A.selected is now
                // false.
                if (!vm.selected) {
                    return;
                }
                listAdapter.setData(resultO.getList(ItemReportVm.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(ReportListActivity.this, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
