/*
 * Lists the current user's offline exam applications page by page in a refresh-and-load list.
 * Paging state lives in public fields: page number, more flag and loaded records. The refresh,
 * pagination and click listener classes are all built with this fragment itself. loadPage is
 * static and posts a query for ten records per page, handing the reply to a pagination listener
 * bound to the same fragment. Each row shows the exam name and status text, and a tap is forwarded
 * to the record click listener.
 */
package com.calvera.exam.online.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExamApplyRecord;
import com.calvera.exam.model.qo.OfflineExamApplyRecordQO;

import java.util.List;

import app.data.AppContext;
import exam.online.main.listener.ApplyRecordClickListener;
import exam.online.main.listener.FragmentRefreshListener;
import exam.online.main.listener.PaginationResponseListener;

/**
 * 我的线下考试报名，分页；点击一条打开它的详情
 */
public class OnlineExamMainFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onCreateView, so it is available when the layout manager
     * is built.
     */
    public Context context;
    public BaseRefreshAndLoadRecyclerView refreshRecyclerView;
    public List<OfflineExamApplyRecord> applyRecords;
    /**
     * Paging starts from 1.
     */
    public int pageNo = 1;
    public boolean hasMore = true;
    /**
     * Built during field initialisation with this fragment, before it is attached or has a view.
     */
    public final ApplyRecordClickListener recordClickListener = new ApplyRecordClickListener(this);
    /**
     * Rows are read through getItem and cast to OfflineExamApplyRecord, so every item the adapter
     * holds must be of that type or binding throws ClassCastException.
     */
    public final IAdapter adapter = new IAdapter() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_exam_apply_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            OfflineExamApplyRecord record = (OfflineExamApplyRecord) getItem(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_apply_exam_name)).setText(record.examName);
            ((TextView) holder.itemView.findViewById(R.id.tv_apply_status)).setText(record.statusText);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_online_exam_main, container, false);
        refreshRecyclerView = root.findViewById(R.id.rv_online_exam_apply);
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshRecyclerView.setAdapter(adapter);
        // The adapter's own click callback is bridged to the record listener, which receives the
        // adapter and the position but a null view.
        adapter.itemClickListener = new IAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                recordClickListener.onItemClick(adapter, null, position);
            }
        };
        // Pull-to-refresh and load-more both go to a listener that is given this fragment.
        refreshRecyclerView.setOnRefreshAndLoadListener(new FragmentRefreshListener(this));
        return root;
    }

    /**
     * 按页查询当前用户的报名记录
     */
    public static void loadPage(OnlineExamMainFragment fragment, int page) {
        // Each call builds a new query, so nothing from an earlier page carries over.
        OfflineExamApplyRecordQO qo = new OfflineExamApplyRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        // Ten records per page.
        qo.setPageSize(10);
        // The user id is read from the app context at call time, so it is the user logged in when
        // the page is requested.
        qo.userId = AppContext.getInstance().getUserId();
        // The reply goes to a listener built with the same fragment, which is where the page
        // result is handled.
        PostEngine.requestObject("/exam/apply_record/query", qo, new PaginationResponseListener(fragment));
    }
}
