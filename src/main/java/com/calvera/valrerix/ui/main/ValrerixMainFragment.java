/*
 * Shows a searchable list that supports pull-to-refresh and load-more, backed by ValrerixMainVM.
 * Search, clear, refresh and the initial load all call viewModel.loadFirstPage. Load-more asks the
 * repository for the next page into the same pageResult. The observer on pageState either replaces
 * or appends adapter items, depending on whether the page is the first one, and then closes the
 * refresh indicators. Tapping an item routes to ValrerixDetailFragment with the item's id.
 */
package com.calvera.valrerix.ui.main;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.valrerix.R;
import com.calvera.valrerix.base.BaseValrerixFragment;
import com.calvera.valrerix.data.model.entity.ValrerixItemDTO;
import com.calvera.valrerix.databinding.ValrerixFragmentMainListBinding;
import com.calvera.valrerix.databinding.ValrerixMainItemBinding;
import com.calvera.valrerix.ui.detail.ValrerixDetailFragment;

import app.common.util.ToastUtils;
import valrerix.ui.project.ProjectItemViewModel;
import app.support.collection.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import router.RouteRequest;
import router.Router2;

public class ValrerixMainFragment extends BaseValrerixFragment<
        ValrerixFragmentMainListBinding,
        ValrerixMainVM
        > implements ValrerixMainVM.SearchListener, OnRefreshLoadMoreListener, ProjectItemViewModel.ProjectItemListener {

    public static final int START_PAGE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.valrerix_fragment_main_list;
    }

    @Override
    public ValrerixMainVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ValrerixMainVM.class);
    }

    @Override
    public void loadFirstPage(Bundle savedInstanceState) {
        viewModel.loadFirstPage();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void bindViewModel(ValrerixFragmentMainListBinding binding, ValrerixMainVM viewModel) {
        bindView(viewModel);
    }

    @Override
    public void reload() {
        reloadPage();
    }

    /**
     * Each bound row gets its model, this fragment as lifecycle owner so the row's LiveData
     * bindings update, and this fragment as listener so taps reach onItemClick.
     */
    public final Adapter<ProjectItemViewModel> listAdapter = new Adapter<ProjectItemViewModel>() {
        @NonNull
        @Override
        public VH<ProjectItemViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH<>(ValrerixMainItemBinding.inflate(
                    getLayoutInflater(), ValrerixMainFragment.this.binding.recyclerView, false
            ), (binding, position, p) -> {
                ValrerixMainItemBinding itemBinding = (ValrerixMainItemBinding) binding;
                ProjectItemViewModel project = (ProjectItemViewModel) p;
                itemBinding.setModel(project);
                itemBinding.setLifecycleOwner(ValrerixMainFragment.this);
                itemBinding.setListener(ValrerixMainFragment.this);
                // 解析HTML
                itemBinding.introText.setText(Html.fromHtml(project.projectIntro == null ? "" : project.projectIntro));
            });
        }
    };

    public void bindView(ValrerixMainVM model) {
        binding.setVm(model);
        binding.setListener(this);
        binding.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Auto load-more lets the list request the next page through onLoadMore when scrolled near
        // the end.
        binding.refreshLayout.enableAutoLoadMore = true;
        binding.refreshLayout.setEnableLoadMore(true);
        // 设置recyclerView的布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        binding.recyclerView.setAdapter(listAdapter);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        // Observing pageState is what activates the conversion from DTO pages to item view models.
        viewModel.pageState.observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // On failure, a toast shows the message and both the refresh and load-more indicators
            // are finished as unsuccessful.
            if (resource.isFailed()) {
                ToastUtils.showToast(context, resource.getMessage(), 1);
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(0, false, false);
            }
            if (resource.isSucceed()) {
                Pagination<ProjectItemViewModel> page = resource.getData();
                // 提交数据
                if (page.isFirstPage()) {
                    listAdapter.setItems(page.getList());
                } else {
                    listAdapter.addItems(page.getList());
                }
                // 刷新状态
                StringUtils.finishPage(page, binding.refreshLayout, 0, true);
                // Passing isLastPage as the no-more-data flag stops further load-more once the
                // final page has arrived.
                binding.refreshLayout.finishLoadMore(0, true, page.isLastPage());
            }
        });
    }


    @Override
    public void search() {
        viewModel.loadFirstPage();
    }

    @Override
    public void clearSearch() {
        // The empty keyword becomes null through trimmedKeyword, so the reload fetches unfiltered
        // results.
        viewModel.keyword.setValue("");
        search();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ValrerixMainVM model = viewModel;
        // Until a page with data has loaded there is no next page to ask for, so the call does
        // nothing.
        if (model.pageResult.getValue() == null || model.pageResult.getValue().getData() == null) {
            return;
        }
        // 当前分页数据
        Pagination<ValrerixItemDTO> page = model.pageResult.getValue().getData();
        // 如果不是最后一页，那就获取下一页信息
        if (!page.isLastPage()) {
            // The keyword is read again at this moment. If the user edited the search box without
            // searching, the next page uses the edited keyword.
            model.repository.loadProjects(model.pageResult, model.trimmedKeyword(), page.getNextPage());
        }
    }

    @Override
    public void onItemClick(ProjectItemViewModel model) {
        // The detail screen is addressed by its canonical class name and receives the item id
        // under the key "id".
        RouteRequest request = Router2.build(ValrerixDetailFragment.class.getCanonicalName());
        String id = model.item.getId();
        request.extras.putString("id", id);
        request.navigate(getContext());
    }
}
