/*
 * Shows a paged list of learning projects, or the user's application records when list_type is
 * my_list, with pull-to-refresh, load-more and keyword search. handleArguments sets the mode and
 * the starting filters on the view model. bindViewModel picks which LiveData to watch and starts
 * the first load: applyRecordPage mapped through ApplyRecordPageMapper in apply mode,
 * learningItemPage otherwise. pageNo is the shared page counter: each refresh, search or filter
 * change resets it to 1, load-more increments it before calling loadPage, and the observer steps
 * it back after a failure above page 1. Results for page 1 replace the adapter's items, and later
 * pages append to them.
 */
package com.calvera.learning.mvvm.learning.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningFragmentListBinding;
import com.calvera.learning.mvvm.BaseLearningActivity;
import com.calvera.learning.mvvm.learning.list.adapter.LearningAdapter;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import learning.list.ApplyRecordPageMapper;
import router.RouteRequest;
import router.Router2;

/**
 * 学习项目列表（list_type=main，可按名称搜索）或我的报名记录（list_type=my_list），下拉刷新、上拉加载
 */
public class LearningListFragment extends BaseMvvmFragment<LearningFragmentListBinding, LearningListVM>
        implements LearningListVM.ListActionListener, LearningItemVM.ItemClickListener {
    /**
     * Created in bindViewModel; holds the items of all pages loaded so far.
     */
    public LearningAdapter adapter;
    /**
     * The 1-based page of the latest request; the observer reads it to choose between replacing
     * and appending.
     */
    public int pageNo = 1;

    @Override
    public String getModuleName() {
        return "learning";
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_list;
    }

    @Override
    public ViewModel createViewModel() {
        return new ViewModelProvider(this, BaseLearningActivity.VIEW_MODEL_FACTORY).get(LearningListVM.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // Any list_type other than my_list, including none at all, gives the main list.
        viewModel.applyMode = "my_list".equals(arguments.getString("list_type"));
        viewModel.learningFrom = arguments.getString("learningFrom");
        // Only the first entry of type_list becomes the learning type, and it must be a String or
        // the cast throws; a missing or empty list leaves learningType unchanged.
        List<?> types = (List<?>) arguments.getSerializable("type_list");
        if (types != null && !types.isEmpty()) {
            viewModel.learningType.setValue((String) types.get(0));
        }
        MainEntry entry = JsonUtils.fromJson(arguments.getString("entry_data"), MainEntry.class);
        // The entry's name wins; without an entry, the title falls back to a fixed text chosen by
        // mode.
        getToolbarVM().title.set(entry != null ? entry.getName() : viewModel.applyMode ? "我的学习" : "继续医学教育");
    }

    @Override
    public void bindViewModel(LearningFragmentListBinding binding, LearningListVM viewModel) {
        adapter = new LearningAdapter(getContext(), getViewLifecycleOwner(), AppContext.getInstance(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Both gestures go through the fragment's own onRefresh and onLoadMore, so pageNo stays in
        // step with the requests.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LearningListFragment.this.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LearningListFragment.this.onLoadMore();
            }
        });
        // The search box appears only for the main list.
        binding.etSearch.setVisibility(viewModel.applyMode ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning false for other actions
                // leaves them to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The keyword is stored before onSearch, so the refresh's loadPage already sees
                // it.
                viewModel.titleKeyword.setValue(v.getText().toString());
                onSearch();
                return true;
            }
        });
        // In apply mode, record pages are mapped into LearningItemVM pages, so the observer below
        // handles both modes the same way.
        LiveData<Resource<Pagination<LearningItemVM>>> page = viewModel.applyMode
                ? Transformations.map(viewModel.applyRecordPage, new ApplyRecordPageMapper(viewModel))
                : viewModel.learningItemPage;
        page.observe(getViewLifecycleOwner(), new Observer<Resource<Pagination<LearningItemVM>>>() {
            @Override
            public void onChanged(Resource<Pagination<LearningItemVM>> resource) {
                // Loading values are skipped, so the refresh indicators finish only on final
                // results.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                Pagination<LearningItemVM> data = resource.getData();
                // hasMore is false on failure, on missing data or on the last page; for example,
                // success with isLastPage true calls finishLoadMore(0, true, true), which marks
                // that no more data is left.
                boolean hasMore = resource.isSucceed() && data != null && !data.isLastPage();
                // Both indicators are finished for every final result, whichever gesture started
                // the request.
                binding.refreshLayout.finishRefresh(resource.isSucceed());
                binding.refreshLayout.finishLoadMore(0, resource.isSucceed(), !hasMore);
                if (resource.isFailed()) {
                    // Undoes onLoadMore's increment so the next load-more asks for the same page
                    // again: if going from page 2 to page 3 fails, pageNo returns to 2 and the
                    // next load-more requests 3 once more. Page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                    return;
                }
                // Page 1 replaces the items, so a refresh drops all the pages loaded earlier.
                if (pageNo == 1) {
                    adapter.setData(data.getList());
                } else {
                    adapter.addData(data.getList());
                }
            }
        });
        // The first load, made once the observer is in place.
        onRefresh();
    }

    @Override
    public void onSearch() {
        onRefresh();
    }

    @Override
    public void onMajorSelected() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        viewModel.loadPage(pageNo);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the failure branch in the observer rolls it back.
        pageNo++;
        viewModel.loadPage(pageNo);
    }

    @Override
    public void onScoreTypeSelected() {
        onRefresh();
    }

    @Override
    public void onLearningTypeSelected() {
        onRefresh();
    }

    @Override
    public void onItemClick(int position, LearningItemVM item) {
        // Items without a learning or with an empty id do nothing when tapped.
        if (item.learning == null || TextUtils.isEmpty(item.learning.getId())) {
            return;
        }
        RouteRequest request = Router2.build("calvera://biz/learning/detail");
        // Passed as learning_id, the key LearningDetailFragment.handleArguments reads.
        request.extras.putString("learning_id", item.learning.getId());
        request.navigate(getContext());
    }
}
