/*
 * Shows the user's Xuzhou online exam candidacies in a refresh-and-load list and starts an exam
 * through the router when a row's button allows it. Every page load goes through the view model
 * into pageLiveData, whether it comes from resume, pull-to-refresh or load-more. One observer
 * merges each result into the candidates list. A first page replaces the list, later pages append,
 * and pageNo follows the page the server returned. The adapter reads candidates directly, and each
 * row's button calls onAction with its candidate.
 */
package com.calvera.exam.xuzhou.ui.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentTabBinding;
import com.calvera.exam.databinding.ExamXuzhouItemListBinding;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.support.collection.util.StringUtils;
import exam.online.data.OnlineExamViewModel;
import router.RouteRequest;
import router.Router2;

/**
 * 徐州在线考试：本人的考试(考生记录)，按服务器给的按钮开考；时间以服务器时钟为准
 */
public class ExamTabFragment extends Fragment implements OnRefreshLoadMoreListener {
    /**
     * Created in onCreateView and cleared in onDestroy.
     */
    public OnlineExamViewModel viewModel;
    public ExamXuzhouFragmentTabBinding binding;
    /**
     * A single LiveData receives every load, so the observer cannot tell a refresh from a
     * load-more except by the page it gets back.
     */
    public final MutableLiveData<Resource<Pagination<OnlineCandidateDTO>>> pageLiveData = new MutableLiveData<>();
    /**
     * Changed only inside the observer, where it is cleared and appended; the adapter reads it by
     * position.
     */
    public final List<OnlineCandidateDTO> candidates = new ArrayList<>();
    public final CandidateAdapter adapter = new CandidateAdapter();
    /**
     * Holds the last page received, and load-more asks for the next one. After pages 1 and 2
     * arrive, pageNo is 2 and load-more requests page 3.
     */
    public int pageNo = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new OnlineExamViewModel(AppContext.getInstance());
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_tab, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Bound to the view lifecycle, so results that arrive after the view is destroyed are not
        // applied to a stale binding.
        pageLiveData.observe(getViewLifecycleOwner(), resource -> {
            // Loading and null states are skipped; only finished results touch the list or the
            // refresh layout.
            if (resource == null || resource.isLoading()) {
                return;
            }
            if (resource.isFailed()) {
                // 1 is the value of Toast.LENGTH_LONG, the duration the detail activity passes by
                // name.
                ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                // Both spinners are stopped with false because either kind of load may be the one
                // that failed; the list keeps its old rows.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                return;
            }
            Pagination<OnlineCandidateDTO> page = resource.getData();
            // Taken from the reply rather than the request, so the next load-more follows what the
            // server actually returned.
            pageNo = page.getPageNo();
            // A first page replaces the rows, so a refresh or resume does not duplicate entries.
            if (page.isFirstPage()) {
                candidates.clear();
            }
            candidates.addAll(page.getList());
            // A full redraw, since a first page may have removed rows as well as added them.
            adapter.notifyDataSetChanged();
            StringUtils.handleFirstPage(page, binding.refreshLayout, 0, true);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // This is the only initial load, since onCreateView requests nothing. Page 1 clears the
        // list in the observer, so each return to this screen rebuilds it from the start.
        super.onResume();
        // a paper handed in changes the candidacy's button
        viewModel.loadCandidatePage(pageLiveData, 1, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.clear();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
        viewModel.loadCandidatePage(pageLiveData, 1, null, null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last one received.
        viewModel.loadCandidatePage(pageLiveData, pageNo + 1, null, null);
    }

    /**
     * 按钮为 exam 时开考(徐州试卷)，其余按钮只提示其文字
     */
    public void onAction(OnlineCandidateDTO candidate) {
        // A null buttonType falls into the toast branch. Rows whose candidate has no button hide
        // it, so a tap from the list reaches here only when a button exists.
        if (!"exam".equals(candidate.getButtonDTO().getButtonType())) {
            // 0 is the value of Toast.LENGTH_SHORT.
            ToastUtils.showToast(getContext(), candidate.getButtonDTO().getMessage(), 0);
            return;
        }
        // Opens the question page in Xuzhou mode with the title, exam id and questionnaire id of
        // this candidacy.
        RouteRequest request = Router2.build("calvera://biz/exam/question/online");
        request.extras.putString("questionnaire_type", "type_xuzhou");
        request.extras.putString("question_title", candidate.examName);
        request.extras.putString("offlineExamId", candidate.examId);
        request.extras.putString("kbQuestionnaireId", candidate.questionnaireId);
        // Begin and end times are passed as epoch milliseconds from Date.getTime.
        request.extras.putLong("examBeginL", candidate.beginDate.getTime());
        request.extras.putLong("examEndL", candidate.endDate.getTime());
        request.navigate(getContext());
    }

    /**
     * An inner class, so it can read the fragment's candidates list directly.
     */
    public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.<ExamXuzhouItemListBinding>inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.exam_xuzhou_item_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final OnlineCandidateDTO candidate = candidates.get(position);
            // A new formatter on each bind keeps any SimpleDateFormat from being shared between
            // calls. It prints a 24-hour year-month-day hour:minute in the device's default time
            // zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            holder.item.nameText.setText(candidate.examName);
            holder.item.timeText.setText(format.format(candidate.beginDate) + " 至 " + format.format(candidate.endDate));
            // With no button, the text is cleared and the button is hidden.
            holder.item.actionButton.setText(candidate.getButtonDTO() == null ? null : candidate.getButtonDTO().getMessage());
            holder.item.actionButton.setVisibility(candidate.getButtonDTO() == null ? View.GONE : View.VISIBLE);
            // Captures this row's candidate, so a recycled holder's listener is replaced on every
            // bind.
            holder.item.actionButton.setOnClickListener(v -> onAction(candidate));
        }

        @Override
        public int getItemCount() {
            return candidates.size();
        }

        /**
         * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
         */
        public class Holder extends RecyclerView.ViewHolder {
            public final ExamXuzhouItemListBinding item;

            public Holder(ExamXuzhouItemListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
