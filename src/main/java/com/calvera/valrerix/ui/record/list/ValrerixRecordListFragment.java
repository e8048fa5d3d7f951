/*
 * Fragment that shows a paged list of records. The view model's pageState LiveData feeds an
 * adapter; the initial load and pull-to-refresh both request page 1, and load-more asks for the
 * next page number taken from the last raw result. The observer replaces the list on a first page
 * and appends on later ones, then ends the refresh layout's animations. Tapping a row, through
 * onRecordBound, opens the detail screen for the record's project.
 */
package com.calvera.valrerix.ui.record.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.valrerix.R;
import com.calvera.valrerix.base.BaseValrerixFragment;
import com.calvera.valrerix.databinding.ValrerixRecordItemBinding;
import com.calvera.valrerix.databinding.ValrerixRecordListBinding;
import com.calvera.valrerix.ui.detail.ValrerixDetailFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.util.ToastUtils;
import app.support.collection.util.StringUtils;
import router.Router2;
import valrerix.ui.record.RecordItemViewModel;

/**
 * 我的学习：华医网学习记录，下拉刷新、上拉加载更多，点击打开项目详情
 */
public class ValrerixRecordListFragment extends BaseValrerixFragment<ValrerixRecordListBinding, ValrerixRecordListVM>
        implements OnRefreshLoadMoreListener, RecordItemViewModel.RecordItemListener {

    public final Adapter<RecordItemViewModel> listAdapter = new Adapter<RecordItemViewModel>() {
        @NonNull
        @Override
        public VH<RecordItemViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ValrerixRecordItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.valrerix_record_item, parent, false);
            // Lets the item binding observe LiveData in its view models while the fragment is
            // alive.
            itemBinding.setLifecycleOwner(ValrerixRecordListFragment.this);
            itemBinding.setListener(ValrerixRecordListFragment.this);
            // The holder keeps one binding and swaps only its view model on each bind.
            return new VH<>(itemBinding, (binding, position, item) -> ((ValrerixRecordItemBinding) binding).setViewModel((RecordItemViewModel) item));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.valrerix_record_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ValrerixRecordListVM.class);
    }

    @Override
    public void bindData(ValrerixRecordListBinding binding, ValrerixRecordListVM viewModel) {
        getToolbarViewModel().title.set("我的学习");
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(listAdapter);
        // Observed with the view lifecycle, so the observer goes away when the view is destroyed
        // and is not added twice when it is re-created.
        viewModel.pageState.observe(getViewLifecycleOwner(), resource -> {
            // A null or loading resource changes nothing; the list waits for the final result.
            if (resource == null || resource.isLoading()) {
                return;
            }
            if (resource.isFailed()) {
                ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                binding.refreshLayout.finishRefresh(false);
                // Both animations are ended as failed, so the refresh and load-more indicators
                // stop after an error.
                binding.refreshLayout.finishLoadMore(0, false, false);
                return;
            }
            Pagination<RecordItemViewModel> page = resource.getData();
            // A first page replaces the items; any other page is appended to them.
            if (page.isFirstPage()) {
                listAdapter.setItems(page.getList());
            } else {
                listAdapter.addItems(page.getList());
            }
            StringUtils.finishPage(page, binding.refreshLayout, 0, true);
            // The last argument tells the layout whether no more data remains, so load-more stops
            // after the final page.
            binding.refreshLayout.finishLoadMore(0, true, page.isLastPage());
        });
    }

    @Override
    public void loadFirstPage(Bundle savedInstanceState) {
        viewModel.loadPage(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadPage(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page number comes from the raw DTO page in pageResult; with no result yet,
        // nothing is requested.
        if (viewModel.pageResult.getValue() != null && viewModel.pageResult.getValue().getData() != null) {
            viewModel.loadPage(viewModel.pageResult.getValue().getData().getNextPage());
        }
    }

    @Override
    public void onRecordBound(RecordItemViewModel model) {
        // Navigates only when the record and its project id are present, passing the id under the
        // extra key id.
        if (model.record != null && model.record.getProjectId() != null) {
            Router2.build(ValrerixDetailFragment.class.getCanonicalName()).putExtra("id", model.record.getProjectId()).navigate(getContext());
        }
    }
}
