/*
 * Lists the sign-ups with one audit status for one conference, ten per page, as "name  mobile"
 * rows. create stores conference_id and status as arguments, and load reads them on every request.
 * onCreateView wires pull-to-refresh to load page 1 and load-more to load pageNo + 1, then starts
 * an automatic refresh to fill the first page. On success, load records the page, replaces or
 * appends rows, ends both indicators and marks no more data on the last page. On failure it ends
 * both indicators as failed and shows the server message.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;

/**
 * 报名记录的一页：某一审核状态（status）的报名，下拉刷新，上拉加载下一页
 */
public class ConferenceManagerRegisterAuditStatusFragment extends Fragment {
    /**
     * Stores the same binding that is passed to load.
     */
    public ViewDataBinding binding;
    public final List<Map<String, Object>> items = new ArrayList<>();
    /**
     * Starts at 0 and changes only on success, so a failed load-more asks for the same page again;
     * after page 2 loads, the next load-more asks for 3, and if 3 fails, the one after asks for 3
     * again.
     */
    public int pageNo;

    /**
     * Use this factory: load calls getArguments().getString, which throws NullPointerException on
     * a fragment created without arguments.
     */
    public static ConferenceManagerRegisterAuditStatusFragment create(String conferenceId, String status) {
        ConferenceManagerRegisterAuditStatusFragment fragment = new ConferenceManagerRegisterAuditStatusFragment();
        Bundle args = new Bundle();
        args.putString("conference_id", conferenceId);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentManagerRegisterRecordsBinding records = FragmentManagerRegisterRecordsBinding.inflate(inflater, container, false);
        binding = records;
        records.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        records.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            // A map missing "name" or "mobile" shows the text "null" in that place.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position).get("name") + "  " + items.get(position).get("mobile"));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        records.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(records, 1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(records, pageNo + 1);
            }
        });
        // Starts the refresh animation, which calls onRefresh and loads page 1.
        records.refreshLayout.autoRefresh();
        return records.getRoot();
    }

    public void load(final FragmentManagerRegisterRecordsBinding records, final int page) {
        Map<String, Object> body = new HashMap<>();
        body.put("conferenceId", getArguments().getString("conference_id"));
        body.put("status", getArguments().getString("status"));
        body.put("pageNo", page);
        body.put("pageSize", 10);
        PostEngine.requestObject("/conference/apply/records", body, new NetResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONResultO resultO) {
                PaginationO<?> result = resultO.getObject(PaginationO.class);
                pageNo = page;
                // Page 1 replaces the rows so a refresh does not duplicate them.
                if (page == 1) items.clear();
                // Each row stays a raw Map, so the unchecked warning is suppressed above.
                for (Map map : result.getList(Map.class)) items.add(map);
                // Both indicators are ended because the same callback serves refresh and
                // load-more; the last argument makes the footer show there is no more data once
                // the last page arrives.
                records.refreshLayout.finishRefresh(true);
                records.refreshLayout.finishLoadMore(0, true, result.isLastPage());
                records.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Both indicators end as failed and the rows stay as they were.
                records.refreshLayout.finishRefresh(false);
                records.refreshLayout.finishLoadMore(false);
                ToastUtils.showToast(getContext(), resultO.getMessage(), 1);
            }
        });
    }
}
