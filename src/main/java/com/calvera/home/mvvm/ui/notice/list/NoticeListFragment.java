/*
 * Shows one paged list of notices with pull-to-refresh and load-more, filtered by a status string
 * taken from the arguments. handleArguments stores the filter on NoticeListVM and registers a
 * broadcast receiver under an action built from it. Refresh, onResume, broadcasts and successful
 * read requests all reload page 1, while load-more asks for the next page reported by the last
 * result. The pageResult observer replaces the rows for a first page and appends them otherwise. A
 * read-all success also broadcasts to the list filtered by "read".
 */
package com.calvera.home.mvvm.ui.notice.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.common.SimplePage;
import com.calvera.home.R;
import com.calvera.home.databinding.HomeNoticeItemBinding;
import com.calvera.home.databinding.HomeNoticeListBinding;
import com.calvera.home.mvvm.base.BaseHomeFragment;
import com.calvera.home.mvvm.data.model.command.NoticeSingleCommand;
import com.calvera.home.mvvm.data.model.entity.NoticeDTO;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.home.mvvm.data.HomeService;
import app.core.home.mvvm.data.RequestModel;
import app.home.notice.list.NoticeItemVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import router.Router2;

import java.util.List;

public class NoticeListFragment extends BaseHomeFragment implements NoticeItemVM.NoticeItemListener {

    public static final int DEFAULT_ID = 0;

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory())
                .get(NoticeListVM.class);
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_notice_list;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        getToolbarVM().hideToolbar.set(true);
        // The filter has to be on the view model before the first loadPage, since loadPage copies
        // it into every query. The receiver action is "KEY_ACTION" followed by the same string, so
        // a list filtered by "read" listens on the action the readAllResult observer sends.
        String statusFilter = arguments.getString("KEY_NOTICE_STATUS");
        ((NoticeListVM) viewModel).statusFilter = statusFilter;

        if (getContext() != null) {
            // Registration only happens when a context exists, matching the same check around
            // unregistering in onDestroy.
            getContext().registerReceiver(updateReceiver, new IntentFilter("KEY_ACTION" + statusFilter));
        }
    }

    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts carrying a true "KEY_UPDATE" extra reload the list; a missing extra
            // counts as false.
            if (intent.getBooleanExtra("KEY_UPDATE", false)) {
                ((NoticeListVM) viewModel).loadPage(1);
            }
        }
    };

    public void bindViews() {

        ((HomeNoticeListBinding) binding).refreshLayout.setEnableAutoLoadMore(true);
        ((HomeNoticeListBinding) binding).refreshLayout.setEnableRefresh(true);
        ((HomeNoticeListBinding) binding).refreshLayout.setEnableLoadMore(true);

        ((HomeNoticeListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((NoticeListVM) viewModel).loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Starts at 1 so any failure below, such as getValue() being null before a page
                // has loaded, leaves a value the later check rejects. Example: if the last result
                // reports next page 3, page 3 loads. If no result exists yet, the value stays 1
                // and nothing is requested. If the last result is the last page, the method
                // returns early.
                int nextPage = 1;
                try {
                    SimplePage simplePage = ((NoticeListVM) viewModel).pageResult.getValue().getData();
                    if (simplePage.isLastPage()) {
                        return;
                    }

                    nextPage = simplePage.getNextPage();
                } catch (Exception e) {
                    // No page loaded yet, nothing to continue from
                }

                // Page 1 is loaded only by refresh paths, so load-more never restarts the list.
                if (nextPage >= 2) {
                    ((NoticeListVM) viewModel).loadPage(nextPage);
                }
            }
        });

        ((HomeNoticeListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((HomeNoticeListBinding) binding).recyclerView.setAdapter(noticeAdapter);

        ((NoticeListVM) viewModel).pageResult.observe(this, new Observer<Resource<Pagination<NoticeItemVM>>>() {
            @Override
            public void onChanged(Resource<Pagination<NoticeItemVM>> resource) {
                // Loading states are skipped, so the spinners finish only once a final result
                // arrives.
                if (resource == null || resource.isLoading()) {
                    return;
                }

                if (resource.isFailed()) {
                    // Both spinners are closed on failure, whichever gesture started the request,
                    // and the rows already shown are kept.
                    ToastUtils.showToast(context, resource.getMessage(), 1);
                    ((HomeNoticeListBinding) binding).refreshLayout.finishRefresh(false);
                    ((HomeNoticeListBinding) binding).refreshLayout.finishLoadMore(0, false, false);
                    return;
                }

                Pagination<NoticeItemVM> pagination = resource.getData();
                List<NoticeItemVM> entries = pagination.getList();

                ((HomeNoticeListBinding) binding).refreshLayout.finishRefresh(true);
                ((HomeNoticeListBinding) binding).refreshLayout.finishLoadMore(0, true, pagination.isLastPage());

                // Every reload of page 1 yields a first page and replaces the rows; later pages
                // are appended after the rows already shown.
                if (pagination.isFirstPage()) {
                    noticeAdapter.setItems(entries);
                } else {
                    noticeAdapter.addItems(entries);
                }
            }
        });

        ((NoticeListVM) viewModel).readResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                // A failure shows a toast; a success reloads page 1 so the rows show the read
                // state returned by the server.
                if (resource == null) {
                    return;
                }

                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);
                }

                if (resource.isSucceed()) {
                    ((NoticeListVM) viewModel).loadPage(1);
                }
            }
        });

        ((NoticeListVM) viewModel).readAllResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (resource == null) {
                    return;
                }

                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);
                }

                if (resource.isSucceed()) {
                    ((NoticeListVM) viewModel).loadPage(1);

                    // Tells the list of read notices to reload
                    if (getContext() != null) {
                        Intent intent = new Intent();
                        intent.setAction("KEY_ACTION" + "read");
                        intent.putExtra("KEY_UPDATE", true);
                        getContext().sendBroadcast(intent);
                    }
                }
            }
        });

    }

    /**
     * Each row binds its item view model directly and uses the fragment as listener, so taps and
     * mark-read actions come back to onItemClick and onItemMarkRead.
     */
    public final Adapter<NoticeItemVM> noticeAdapter = new Adapter<NoticeItemVM>() {
        @NonNull
        @Override
        public VH<NoticeItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH<>(HomeNoticeItemBinding.inflate(getLayoutInflater(), parent, false), new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object item) {
                    NoticeItemVM thisItem = (NoticeItemVM) item;
                    HomeNoticeItemBinding itemBinding = (HomeNoticeItemBinding) binding;

                    itemBinding.setItem(thisItem);
                    itemBinding.setLifecycleOwner(NoticeListFragment.this);
                    itemBinding.setListener(NoticeListFragment.this);
                }
            });
        }
    };

    @Override
    public void onItemClick(NoticeItemVM item) {
        NoticeListVM noticeListVM = (NoticeListVM) viewModel;
        RequestModel repository = noticeListVM.repository;
        // An item without a notice is still sent, with id -1. The outcome goes to readResult,
        // whose observer reloads page 1 on success.
        long id = item.notice != null ? item.notice.getId() : -1L;
        NoticeSingleCommand command = new NoticeSingleCommand();
        command.setId(id);
        repository.request(noticeListVM.readResult, repository.apiProvider.getClient().create(HomeService.class).readNotice(command));

        NoticeDTO notice = item.notice;
        // Navigation starts right after the read request is sent, without waiting for its result,
        // and only when the notice carries a router string.
        String androidRouter = notice != null ? notice.getAndroidRouter() : null;
        if (androidRouter != null) {
            Router2.build(androidRouter).navigate(getContext());
        }
    }

    @Override
    public void onItemMarkRead(NoticeItemVM item) {
        NoticeListVM noticeListVM = (NoticeListVM) viewModel;
        RequestModel repository = noticeListVM.repository;
        // Follows the same request path as onItemClick, but calls markNoticeRead and does not
        // navigate.
        long id = item.notice != null ? item.notice.getId() : -1L;
        NoticeSingleCommand command = new NoticeSingleCommand();
        command.setId(id);
        repository.request(noticeListVM.readResult, repository.apiProvider.getClient().create(HomeService.class).markNoticeRead(command));
    }

    @Override
    public void onResume() {
        // Reloads page 1 each time the fragment resumes, which also restarts paging.
        super.onResume();
        ((NoticeListVM) viewModel).loadPage(1);
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in handleArguments before the base class tears down.
        if (getContext() != null) {
            getContext().unregisterReceiver(updateReceiver);
        }
        super.onDestroy();
    }
}
