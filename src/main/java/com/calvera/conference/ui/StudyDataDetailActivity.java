/*
 * Shows one conference's study files, ten per page, in a list that supports refresh and load-more;
 * the screen title comes from the "title" extra. loadData(page) posts the "conference_id" extra
 * with the page to /conference/studyFile/page. On success it records the page, replaces the files
 * on page 1 or appends them otherwise, tells the list whether more pages remain, and redraws. On
 * failure it shows the server message and reports the failure to the list.
 * StudyDataLoadMoreListener is given this activity, and its public pageNo, files and list fields
 * are visible to it.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.ViewGroup;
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
import com.calvera.conference.model.entity.ConferenceStudyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.ui.handler.StudyDataLoadMoreListener;

/**
 * 一个会议的学习资料，分页
 */
public class StudyDataDetailActivity extends BaseActivity {
    /**
     * Last page that loaded successfully; it changes only in onSuccess, so a failed request leaves
     * it at the previous page.
     */
    public int pageNo = 1;
    /**
     * Backs the adapter. It is final, so the adapter always reads the same list that loadData
     * clears and fills.
     */
    public final List<ConferenceStudyFile> files = new ArrayList<>();
    public BaseRefreshAndLoadRecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        list = new BaseRefreshAndLoadRecyclerView(this, null);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Padding values are raw pixels, not dp.
                view.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(files.get(position).name);
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        list.setOnRefreshAndLoadListener(new StudyDataLoadMoreListener(this));
        setContentView(list);
    }

    public void loadData(final int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("conferenceId", getIntent().getStringExtra("conference_id"));
        query.put("pageNo", page);
        query.put("pageSize", 10);
        PostEngine.requestObject("/conference/studyFile/page", query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO<?> result = resultO.getObject(PaginationO.class);
                // The page is recorded only after the server answers, so pageNo never points past
                // the data actually held.
                pageNo = page;
                // Page 1 means a refresh, so old rows are dropped instead of duplicated; page 2
                // appends, filling positions 10 to 19 after a first page of ten.
                if (page == 1) {
                    files.clear();
                }
                files.addAll(result.getList(ConferenceStudyFile.class));
                // Receives true while more pages remain, which is the inverse of isLastPage.
                list.onLoadSucceed(!result.isLastPage());
                // A full redraw is used because a page-1 load may have removed rows as well as
                // added them.
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(StudyDataDetailActivity.this, resultO.getMessage(), 1);
                // The list is told the load failed so it can stop its refresh or load-more
                // indicator.
                list.onLoadFailed();
            }
        });
    }
}
