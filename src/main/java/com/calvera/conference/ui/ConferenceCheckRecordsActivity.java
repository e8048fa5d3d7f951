/*
 * Shared screen for a conference's registration review records, filled page by page from the
 * apply-records endpoint. Subclasses supply the status string sent with each request and the
 * refresh/load listener attached to the list. loadData posts the conference id, status, name
 * filter, page number and a page size of 10. It then replaces or extends items and tells the list
 * whether more pages remain. Pressing the keyboard action in the search field stores the trimmed
 * text in vm.query and refreshes the list.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;

/**
 * 会议报名审核记录（已通过或未通过）：按姓名搜索，分页
 */
public abstract class ConferenceCheckRecordsActivity extends BaseActivity {
    /**
     * Holds the last loaded page number and the search text; pageNo changes only after a page
     * loads successfully.
     */
    public final ListVM vm = new ListVM();
    /**
     * Rows backing the adapter, each a raw map from the server read through its "name" and
     * "mobile" keys.
     */
    public final List<Map<String, Object>> items = new ArrayList<>();
    public BaseRefreshAndLoadRecyclerView list;

    public abstract String status();

    public abstract BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener createListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conf_activity_check_records);
        list = findViewById(R.id.conf_check_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Map<String, Object> item = items.get(position);
                ((TextView) holder.itemView).setText(item.get("name") + "  " + item.get("mobile"));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        list.setOnRefreshAndLoadListener(createListener());
        final EditText search = findViewById(R.id.conf_check_search);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key sends both a down and an up event; only the down event
                // searches, and the up event is consumed so the search does not run twice. A null
                // event, as sent by a soft keyboard action, always searches.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                vm.query = search.getText().toString().trim();
                // The new query is stored in vm before the refresh so the reload can use it.
                list.refresh();
                return true;
            }
        });
    }

    public void loadData(final int pageNo, String query) {
        Map<String, Object> body = new HashMap<>();
        body.put("conferenceId", getIntent().getStringExtra("conference_id"));
        body.put("status", status());
        // The query is sent as given; vm.query is null until the first search.
        body.put("name", query);
        body.put("pageNo", pageNo);
        body.put("pageSize", 10);
        PostEngine.requestObject("/conference/apply/records", body, new NetResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONResultO resultO) {
                PaginationO<?> page = resultO.getObject(PaginationO.class);
                vm.pageNo = pageNo;
                // Page 1 replaces the rows, so a refresh or new search never appends to old
                // results, and later pages append. Example: page 1 returns 10 rows with more left,
                // giving 10 rows and load-more on. Page 2 then returns 3 rows and is the last
                // page, giving 13 rows and load-more off.
                if (pageNo == 1) {
                    items.clear();
                }
                for (Map map : page.getList(Map.class)) {
                    items.add(map);
                }
                list.onLoadSucceed(!page.isLastPage());
                list.getAdapter().notifyDataSetChanged();
                // The empty view follows the merged list rather than the latest page, so an empty
                // later page keeps it hidden.
                findViewById(R.id.conf_check_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(ConferenceCheckRecordsActivity.this, resultO.getMessage(), 1);
                // A failed load leaves items and vm.pageNo unchanged.
                list.onLoadFailed();
            }
        });
    }

    /**
     * 当前页与搜索词
     */
    public static class ListVM {
        public int pageNo = 1;
        public String query;
    }
}
