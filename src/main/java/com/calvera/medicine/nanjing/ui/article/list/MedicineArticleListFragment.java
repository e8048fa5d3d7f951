/*
 * Shows the article list with pull-to-refresh and load-more, and opens an article's detail page
 * from its row. Refresh asks the view model for page 1, and load-more asks for the page after the
 * last one loaded. The view model's pageItems then either replaces the adapter's rows for a first
 * page or appends them, and ends the matching refresh or load-more animation. The view model
 * requests the first page when it is created, so no load is started here.
 */
package com.calvera.medicine.nanjing.ui.article.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleListFragmentBinding;
import com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.util.ToastUtils;
import app.medicine.article.list.ArticleItemVM;
import d.support.ui.helper.CommonHelper;
import router.RouteRequest;
import router.Router2;

/**
 * 法规文件列表，标题为首页按钮的名称；点击打开文章
 */
public class MedicineArticleListFragment extends BaseMedicineFragment<MedicinenanjingArticleListFragmentBinding, MedicineArticleListVM>
        implements ArticleItemVM.ArticleItemListener {
    public final Adapter<ArticleItemVM> adapter = new Adapter<ArticleItemVM>() {
        @NonNull
        @Override
        public VH<ArticleItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row binding gets this fragment as its lifecycle owner, so its LiveData fields
            // update, and as its listener, so a row can call onArticleBound.
            return new VH<>(MedicinenanjingArticleItemBinding.inflate(getLayoutInflater(), parent, false), (binding, position, item) -> {
                MedicinenanjingArticleItemBinding itemBinding = (MedicinenanjingArticleItemBinding) binding;
                itemBinding.setLifecycleOwner(MedicineArticleListFragment.this);
                itemBinding.setListener(MedicineArticleListFragment.this);
                itemBinding.setItem((ArticleItemVM) item);
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_article_list_fragment;
    }

    @Override
    public MedicineArticleListVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(MedicineArticleListVM.class);
    }

    @Override
    public void initData(Bundle arguments) {
        String title = arguments == null ? null : arguments.getString("title");
        // A null bundle or an empty title falls back to 法规文件.
        getTitleBar().title.set(TextUtils.isEmpty(title) ? "法规文件" : title);
    }

    @Override
    public void bindViewModel(MedicinenanjingArticleListFragmentBinding binding, MedicineArticleListVM viewModel) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Pagination<?> page = viewModel.articlePages.getValue() == null ? null : viewModel.articlePages.getValue().getData();
                // With nothing loaded yet, or no page data in the last result, this asks for page
                // 1.
                viewModel.loadPage(page == null ? 1 : page.getNextPage());
            }
        });
        binding.recyclerView.setAdapter(adapter);
        viewModel.pageItems.observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            if (resource.isFailed()) {
                ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                // Both animations are ended because the failed request may have come from either
                // gesture.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            } else if (resource.isSucceed()) {
                Pagination<ArticleItemVM> page = resource.getData();
                // A first page replaces the rows, whether it came from a refresh or from the
                // initial load.
                if (page.isFirstPage()) {
                    adapter.setData(page.getList());
                    CommonHelper.finishRefresh(page, binding.refreshLayout, 0, true);
                } else {
                    adapter.addItems(page.getList());
                    // The third argument marks that there is no more data on the last page, so
                    // load-more stops being offered.
                    binding.refreshLayout.finishLoadMore(0, true, page.isLastPage());
                }
            }
        });
    }

    @Override
    public void onArticleBound(ArticleItemVM item) {
        RouteRequest request = Router2.build(ArticleDetailFragment.class.getCanonicalName());
        // The article id and title travel as extras under these keys, so the detail page must read
        // the same keys.
        request.extras.putString("article_id", item.article.getId());
        request.extras.putString("title", item.article.getTitle());
        request.navigate(getContext());
    }
}
