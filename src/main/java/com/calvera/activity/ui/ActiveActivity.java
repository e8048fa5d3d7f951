/*
 * Shows volunteer activities in a pull-to-refresh list, PAGE_SIZE per page. loadData records the
 * page number and posts a paginated query whose answer goes to an ActiveListListener built with
 * this activity. onLoadComplete ends the refresh and enables pull-up only while hasMore is true.
 * Tapping a row stores its position and opens the detail page with that item's id.
 */
package com.calvera.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.calvera.activity.R;
import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.ui.adapter.ActiveListAdapter;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.active.listener.ActiveListListener;
import app.active.listener.ActiveRefreshListener;

/**
 * 志愿活动列表，分页；点击进入详情
 */
public class ActiveActivity extends BaseActivity {
    /**
     * Page size, also used by the results list page.
     */
    public static final int PAGE_SIZE = 10;

    public PullToRefreshListView listView;
    public ActiveListAdapter<VolunteerActivity> adapter;
    public int pageNo = 1;
    public boolean hasMore = true;
    public int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_activity_list);
        setTitle("志愿活动");
        // One formatter per screen, captured by the row callback.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        adapter = new ActiveListAdapter<>(new ActiveListAdapter.RowText<VolunteerActivity>() {
            @Override
            public String title(VolunteerActivity item) {
                return item.getTitle();
            }

            @Override
            public String summary(VolunteerActivity item) {
                // The summary is the formatted holding time, two spaces, then the sponsor; a
                // missing time leaves only the spaces and the sponsor.
                return (item.getHoldingTime() == null ? "" : format.format(item.getHoldingTime())) + "  " + item.getSponsor();
            }
        });
        listView = findViewById(R.id.lv_active);
        // The adapter and click handling attach to the wrapped ListView, not to the refresh
        // container.
        ListView list = listView.getRefreshableView();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                Intent intent = new Intent(ActiveActivity.this, ActiveDetailActivity.class);
                intent.putExtra("activeId", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        listView.setOnRefreshListener(new ActiveRefreshListener(this));
        // Loads the first page on open.
        loadData(this, 1);
    }

    /**
     * 列表加载结束：收起刷新，没有更多时不再上拉
     */
    public void onLoadComplete() {
        listView.onRefreshComplete();
        // Pull-up stays off once hasMore is false.
        listView.pullUpEnabled = hasMore;
    }

    /**
     * 取第 page 页，结果交给 ActiveListListener
     */
    public static void loadData(ActiveActivity activity, int page) {
        // Stored before the request is sent, so pageNo already names the requested page when the
        // listener runs.
        activity.pageNo = page;
        BaseQO<String> qo = new BaseQO<>();
        // Asks for a paginated result of PAGE_SIZE items on the given page, counting from 1.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(PAGE_SIZE);
        PostEngine.requestObject("/volunteer_activity/query", qo, new ActiveListListener(activity));
    }
}
