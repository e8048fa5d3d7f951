/*
 * Shows a paged, pull-to-refresh list of practice items with a horizontal bar of tag filters above
 * it. Each page is fetched from "/practice/query_practice" with the page number, the active tag
 * names and an optional skill id. onAttach reads the skill id. onCreateView binds the views,
 * builds the list adapter once and starts a refresh. initTagTop wires the tag bar. The paging
 * state (pageNo, hasMoreData) and tagNames are public fields, shared with the callback, listener
 * and adapter objects that receive this fragment. finishRefresh closes both refresh directions and
 * stamps the update time.
 */
package com.calvera.exam.offline.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.exam.R;
import com.calvera.exam.model.qo.PracticeQO;
import com.calvera.exam.offline.adapter.ExamMainTagItemAdapter;
import com.calvera.exam.offline.adapter.ExamMainTagTopAdapter;

import app.support.collection.util.StringUtils;
import app.modules.exam.offline.adapter.ExamMainListAdapter;
import app.modules.exam.offline.fragment.ExamMainItemCallback;
import app.modules.exam.offline.fragment.ExamMainRefreshListener;
import app.modules.exam.offline.fragment.ExamMainRequestCallback;
import app.modules.exam.offline.fragment.ExamMainTagCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExamMainFragment extends BaseLogicFragment {

    public static final int NO_ID = 0;

    /**
     * 当前试题标签顶部分类布局等
     */
    public LinearLayout tagTopLayout;
    public RecyclerView tagTopRecycler;

    public ExamMainTagTopAdapter tagTopAdapter;

    /**
     * 下拉刷新控件
     */
    public PullToRefreshListView pullRefreshListView;

    public ExamMainListAdapter examListAdapter;

    public ListView examListView;

    /**
     * 当前请求的页数
     */
    public int pageNo = 1;
    /**
     * 是否有剩余数据
     */
    public boolean hasMoreData = true;

    public List<String> tagNames;

    /**
     * Formats the last-updated label as month-day plus 24-hour time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Set to this the first time the list adapter is built and handed to that adapter; like the
     * adapter, it survives view recreation because it lives on the fragment.
     */
    public ExamMainFragment fragmentInstance;

    public ExamMainTagItemAdapter.OnTagClickListener tagItemCallback;

    // from arguments
    public String skillId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments or no "skill_id", skillId stays null and
            // requestPracticePage leaves the skill filter off.
            skillId = arguments.getString("skill_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_main, container, false);

        tagTopLayout = (LinearLayout) rootView.findViewById(R.id.ll_tag_top);
        tagTopRecycler = (RecyclerView) rootView.findViewById(R.id.rv_tag_top);
        pullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_exam_main);
        examListView = pullRefreshListView.getRefreshableView();

        // A fresh empty list on every view creation, so the tag bar starts hidden and the first
        // query carries no tag filter.
        tagNames = new ArrayList<>();

        ExamMainTagCallback tagCallback = new ExamMainTagCallback(this);

        //  加载数据控件等
        pullRefreshListView.setScrollLoadEnabled(true);
        pullRefreshListView.setPullRefreshEnabled(true);
        tagItemCallback = new ExamMainItemCallback(this);
        // The adapter is kept on the fragment, so after the view is recreated the old adapter is
        // reattached and only the refresh widgets are reset; on the first creation the list shows
        // the refreshing state at once.
        if (examListAdapter == null) {
            if (fragmentInstance == null) {
                fragmentInstance = this;
            }
            examListAdapter = new ExamMainListAdapter(getActivity(), fragmentInstance, tagCallback, tagItemCallback);
            // set ui for init
            pullRefreshListView.startRefresh(true, 0L);
        } else {
            finishRefresh();
        }

        examListView.setAdapter(examListAdapter);
        initTagTop();

        pullRefreshListView.setOnRefreshListener(new ExamMainRefreshListener(this));

        return rootView;
    }

    /**
     * Needs tagTopLayout and tagTopRecycler already bound. The top adapter is built over the same
     * tagNames list object, so removals made below show after notifyDataSetChanged.
     */
    public final void initTagTop() {
        if (tagNames == null || tagNames.size() == 0) {
            tagTopLayout.setVisibility(View.GONE);
        } else {
            tagTopLayout.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        tagTopRecycler.setLayoutManager(layoutManager);
        tagTopAdapter = new ExamMainTagTopAdapter(getActivity(), tagNames);
        tagTopRecycler.setAdapter(tagTopAdapter);
        tagTopAdapter.setTagOnDeleteListener(new ExamMainTagTopAdapter.OnTagDeleteListener() {
            @Override
            public void onTagDelete(int position) {
                // 修改tag 列表
                tagNames.remove(position);
                // Page 1 resets hasMoreData, so removing a tag always re-queries from the start
                // with the shortened list; once the last tag is removed, the query carries no tag
                // filter at all.
                requestPracticePage(ExamMainFragment.this, 1);
                // 刷新顶部 tag 栏
                tagTopAdapter.notifyDataSetChanged();

                if (tagNames == null || tagNames.size() == 0) {
                    tagTopLayout.setVisibility(View.GONE);
                } else {
                    tagTopLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 按页请求练习列表
     */
    public static void requestPracticePage(final ExamMainFragment self, final int targetPageNo) {
        // search
        // 刷新页使有更多数据
        if (targetPageNo == 1) {
            // Page 1 means a new query, so the end-of-data flag is cleared. For a later page with
            // hasMoreData false, for example page 3 after the last page arrived, no request is
            // sent, pageNo stays unchanged and only the widgets are closed.
            self.hasMoreData = true;
        }
        if (!self.hasMoreData) {
            self.finishRefresh();
            return;
        }
        // pageNo changes only when a request will actually go out.
        self.pageNo = targetPageNo;

        PracticeQO practiceQO = new PracticeQO();

        practiceQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        practiceQO.setPageNo(self.pageNo);
        // An empty tag list or empty skill id is left unset on the query rather than sent as an
        // empty value.
        if (self.tagNames != null && self.tagNames.size() != 0) {
            practiceQO.setPracticeTagNames(self.tagNames);
        }
        if (!TextUtils.isEmpty(self.skillId)) {
            practiceQO.setSkillPositionId(self.skillId);
        }
        // The response goes to ExamMainRequestCallback, which receives this fragment and so can
        // reach its paging fields and widgets.
        PostEngine.requestObject("/practice/query_practice", practiceQO, new ExamMainRequestCallback(self));
    }

    /**
     * 更新刷新界面信息
     */
    public final void finishRefresh() {
        // Both directions are finished because either a pull-down or a scroll-load could have
        // started the request.
        pullRefreshListView.finishPullDownRefresh();
        pullRefreshListView.finishPullUpRefresh();

        pullRefreshListView.setHasMoreData(hasMoreData);

        long currentTimeMillis = System.currentTimeMillis();
        // The label records the device time when this method ran.
        String label = 0L == currentTimeMillis ? "" : StringUtils.formatTime(currentTimeMillis, dateFormat);
        pullRefreshListView.setLastUpdatedLabel(label);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
