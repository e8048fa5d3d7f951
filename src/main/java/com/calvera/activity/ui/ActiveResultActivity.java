/*
 * Lists the results of the volunteer activity named by the "activeId" extra, in a pull-to-refresh
 * list of raw maps. loadResults posts a paginated query. Its inline listener replaces the rows for
 * page 1 or appends them for later pages, then ends the refresh and allows pull-up only while the
 * server reports more pages. On failure it ends the refresh and shows the server's message as a
 * toast.
 */
package com.calvera.activity.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.calvera.activity.R;
import com.calvera.activity.ui.adapter.ActiveListAdapter;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.active.listener.ResultRefreshListener;
import app.common.util.ToastUtils;

/**
 * 活动成果，分页；extra "activeId"
 */
public class ActiveResultActivity extends BaseActivity {
    public PullToRefreshListView listView;
    /**
     * Rows are untyped maps, and the title and content are read by key.
     */
    public ActiveListAdapter<Map> adapter;
    public String activeId;
    public int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_activity_list);
        setTitle("活动成果");
        activeId = getIntent().getStringExtra("activeId");
        adapter = new ActiveListAdapter<>(new ActiveListAdapter.RowText<Map>() {
            @Override
            public String title(Map item) {
                // String.valueOf shows a missing key as the text "null".
                return String.valueOf(item.get("title"));
            }

            @Override
            public String summary(Map item) {
                return String.valueOf(item.get("content"));
            }
        });
        listView = findViewById(R.id.lv_active);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new ResultRefreshListener(this));
        // Starts at pageNo, which is 1 when the page is created.
        loadResults(activeId, pageNo);
    }

    /**
     * 取活动 id 的第 page 页成果；第 1 页替换列表
     */
    public void loadResults(String id, final int page) {
        Map<String, Object> qo = new HashMap<>();
        qo.put("activityId", id);
        qo.put("pageNo", page);
        // Same page size as the activity list.
        qo.put("pageSize", ActiveActivity.PAGE_SIZE);
        PostEngine.requestObject("/volunteer_activity/result/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                List<Map> list = pagination.getList(Map.class);
                // Page 1 replaces the rows, so a pull-down refresh drops earlier results; later
                // pages append.
                if (page > 1) {
                    adapter.addData(list);
                } else {
                    adapter.setData(list);
                }
                listView.onRefreshComplete();
                // Pull-up is enabled only while more pages remain.
                listView.pullUpEnabled = !pagination.isLastPage();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                listView.onRefreshComplete();
                ToastUtils.showToast(ActiveResultActivity.this, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
