/*
 * Lists documents of one type and state in pages and lets the user narrow them by creation date.
 * initData copies the type and state from the bundle into DocumentListVM and loads page 1.
 * DocumentListVM.loadPage fills pageResult, and the observer on listResult swaps or appends
 * adapter items and closes the refresh or load-more animation. Pull-to-refresh, the reload action
 * and an ACTION_UPDATE_DATA broadcast each restart from page 1, while load-more follows the view
 * model's nextPage. Inside a DocumentTabActivity, the pending list also updates its tab's badge
 * with the total count.
 */
package com.calvera.oa.yancheng.ui.document.list;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentItemBinding;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentListFragmentBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.ui.document.detail.DocumentDetailFragment;
import com.calvera.oa.yancheng.ui.document.tab.DocumentTabActivity;

import app.common.util.text.StringUtils;
import app.common.image.ImageLoader;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.data.AppContext;
import app.oa.document.item.DocumentItemViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import router.RouteRequest;
import router.Router2;

import java.util.Calendar;
import java.util.Date;

public class DocumentListFragment extends BaseYanchengOAFragment<OaYanchengDocumentListFragmentBinding,
        DocumentListVM> implements DocumentItemViewModel.DocumentItemCallback, DocumentListVM.DocumentListActionListener {
    /**
     * Action that other code broadcasts to make each live instance reload page 1;
     * StringUtils.appendClassName builds it from this class's name plus a suffix.
     */
    public static final String ACTION_UPDATE_DATA = StringUtils.appendClassName(DocumentListFragment.class, new StringBuilder(), "_action_update_data");

    /**
     * 主动更新list数据
     */
    public final BroadcastReceiver dataUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarts from the first page so the list reflects changes made elsewhere; the
            // filters already stored in the view model stay in effect.
            viewModel.loadPage(1);
        }
    };

    /**
     * 标题筛选关键字
     */
    public String keyword = null;

    /**
     * Each row is bound to its DocumentItemViewModel with this fragment as the callback, so the
     * row layout's callback reaches onItemBound.
     */
    public final BaseBindAdapter<DocumentItemViewModel> adapter = new BaseBindAdapter<DocumentItemViewModel>() {
        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.oa_yancheng_document_item;
        }

        @Override
        public void onBindItem(BaseBindViewHolder holder, DocumentItemViewModel model) {
            OaYanchengDocumentItemBinding binding = (OaYanchengDocumentItemBinding) holder.binding;
            binding.setItem(model);
            binding.setCallback(DocumentListFragment.this);
            binding.setLifecycleOwner(DocumentListFragment.this);
            // Rows are recycled, so the no-icon branch must set the default drawable explicitly;
            // otherwise a reused row would keep the previous item's image.
            if (model.icon != null) {
                ImageLoader.getInstance().displayImage(model.icon, binding.imageView, null);
            } else {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(DocumentListFragment.this.getContext(),
                        R.drawable.oa_hainan_ic_item_nigao));

            }
        }
    };

    @Override
    public DocumentListVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentListVM.class);
    }

    @Override
    public void bindViewModel(OaYanchengDocumentListFragmentBinding binding, DocumentListVM vm) {
        setupBinding(vm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered on the application context, which outlives the fragment, so
        // it keeps receiving until onDestroy unregisters it, even while the fragment's view is
        // gone.
        super.onCreate(savedInstanceState);
        context.getApplicationContext().registerReceiver(dataUpdateReceiver, new IntentFilter(ACTION_UPDATE_DATA));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getContext() is null once the fragment is detached, so the receiver is only unregistered
        // while a context is still reachable.
        if (getContext() != null) {
            getContext().getApplicationContext().unregisterReceiver(dataUpdateReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_document_list_fragment;
    }

    @Override
    public void onReload() {
        // The reload action from the layout restarts at page 1 with the current filters.
        viewModel.loadPage(1);
    }

    @Override
    public void initData(Bundle bundle) {
        getToolbarVM().hidden.set(true);
        String doc_state = bundle.getString("doc_state");
        String doc_type = bundle.getString("doc_type");
        DocumentListVM vm = this.viewModel;
        String keyword = this.keyword;
        // Type and state must be set before any loadPage call, because loadPage builds the query
        // from them and switches on docState.
        vm.businessType = doc_type;
        vm.docState = doc_state;
        // keyword and vm.title both start as null, so on a first launch this branch is skipped; it
        // only loads when keyword has been set to something other than the current title.
        if (!TextUtils.equals(keyword, vm.title)) {
            vm.title = keyword;
            vm.loadPage(1);
        }
        // When not logged in, no page is requested here and login() is started instead.
        if (AppContext.getInstance().isLoggedIn()) {
            viewModel.loadPage(1);
        } else {
            AppContext.getInstance().login();
        }
    }

    public void setupBinding(DocumentListVM vm) {
        binding.setListener(this);
        binding.setVm(vm);
        binding.setLifecycleOwner(this);

        // A pull-down always restarts at page 1, while a pull-up is guarded below.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                viewModel.loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Load-more is ignored until a first response has arrived and while a request is
                // in flight, so repeated pulls cannot request the same page twice. pageNo and
                // nextPage come from the last successful page recorded in
                // DocumentListVM.listResult; for example, after page 2 with nextPage 3, it
                // requests page 3. The check skips the request when nextPage is below the current
                // page.
                if (viewModel.listResult.getValue() != null && !viewModel.listResult.getValue().isLoading()) {
                    int pageNo = viewModel.pageNo;
                    int nextPage = viewModel.nextPage;
                    if (pageNo <= nextPage) {
                        viewModel.loadPage(nextPage);
                    }
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // listResult is a Transformations.map, so its mapping, which also records pageNo and
        // nextPage, only runs while this observer is active.
        viewModel.listResult.observe(this, new Observer<Resource<Pagination<DocumentItemViewModel>>>() {
            @Override
            public void onChanged(Resource<Pagination<DocumentItemViewModel>> resource) {
                if (resource != null) {
                    // On failure both animations are closed as unsuccessful, whether the request
                    // was a refresh or a load-more, so the layout does not keep spinning.
                    if (resource.isFailed()) {
                        hideLoading();
                        ((OaYanchengDocumentListFragmentBinding) binding).refreshLayout.finishRefresh(false);
                        ((OaYanchengDocumentListFragmentBinding) binding).refreshLayout.finishLoadMore(false);
                    } else if (resource.isLoading()) {
                        showLoading("正在加载,请稍后");
                    } else {
                        hideLoading();
                        Pagination<DocumentItemViewModel> pg = resource.getData();
                        if (pg != null) {
                            // A first page replaces the adapter items and any later page is
                            // appended. The last argument of finishLoadMore marks that there is no
                            // more data when the server reports the last page, which stops further
                            // pull-ups.
                            if (pg.isFirstPage()) {
                                adapter.setItems(pg.getList());
                                StringUtils.finishRefresh(pg, ((OaYanchengDocumentListFragmentBinding) DocumentListFragment.this.binding).refreshLayout, 0, true);
                            } else {
                                adapter.addData(pg.getList());
                                ((OaYanchengDocumentListFragmentBinding) binding).refreshLayout.finishLoadMore(0, true, pg.isLastPage());
                            }
                            // The badge is only kept for the pending-work state, and only when the
                            // host is a DocumentTabActivity. The tab is found by the position of
                            // this list's businessType in activity.docTypes.
                            if (TextUtils.equals(viewModel.docState, "need_to_done") && getActivity() instanceof DocumentTabActivity) {
                                DocumentTabActivity activity = (DocumentTabActivity) getActivity();
                                String businessType = viewModel.businessType;
                                int totalCount = pg.getTotalCount();
                                int index = activity.docTypes.indexOf(businessType);
                                // A type that is absent from docTypes gives index -1 and leaves
                                // every badge unchanged. For example, a businessType at index 2
                                // with totalCount 5 shows 5 on tab 2, and with a count of 0 it
                                // hides that badge.
                                if (index >= 0 && index < activity.fragments.size()) {
                                    if (totalCount > 0) {
                                        activity.tabLayout.showBadge(index, totalCount);
                                    } else {
                                        activity.tabLayout.hideBadge(index);
                                    }
                                }
                            }
                        } else {
                            // A success without data is treated like a failure as far as the
                            // refresh layout is concerned.
                            hideLoading();
                            ((OaYanchengDocumentListFragmentBinding) binding).refreshLayout.finishRefresh(false);
                            ((OaYanchengDocumentListFragmentBinding) binding).refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemBound(DocumentItemViewModel item) {
        // Opens the detail screen for this item, passing its id together with the list's current
        // state and type so the detail screen works in the same context.
        RouteRequest request = Router2.build(DocumentDetailFragment.class.getCanonicalName());
        request.extras.putString("id", item.id);
        request.extras.putString("doc_state", viewModel.docState);
        request.extras.putString("doc_type", viewModel.businessType);
        request.navigate(getContext());
    }

    @Override
    public void onSelectEndDate() {
        chooseDate(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Date(int, int, int) counts years from 1900 and months from zero, so only the
                // year is offset and the picker's zero-based month passes through unchanged; the
                // time is local midnight.
                Date date = new Date(year - 1900, month, dayOfMonth);
                if (viewModel.startDate.get() != null) {
                    // The end date must be strictly after the start date, so picking the start day
                    // itself is rejected with a toast and endDate keeps its old value. These
                    // handlers only store the date, and the new range takes effect at the next
                    // loadPage call.
                    if (date.after(viewModel.startDate.get())) {
                        viewModel.endDate.set(date);
                    } else {
                        ToastUtils.showToast(context, "结束时间必须大于开始时间", 1);
                    }
                } else {
                    viewModel.endDate.set(date);
                }

            }
        });
    }

    @Override
    public void onSelectStartDate() {
        chooseDate(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Date date = new Date(year - 1900, month, dayOfMonth);
                if (viewModel.endDate.get() != null) {
                    // The start date must be strictly before the end date, so an equal date is
                    // rejected; when no end date is set, any start date is accepted.
                    if (viewModel.endDate.get().after(date)) {
                        viewModel.startDate.set(date);
                    } else {
                        ToastUtils.showToast(context, "开始时间必须小于结束时间", 1);
                    }
                } else {
                    viewModel.startDate.set(date);
                }

            }
        });
    }

    private void chooseDate(DatePickerDialog.OnDateSetListener onDateSetListener) {
        // The picker opens on today's date in the default time zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), onDateSetListener, year, month, day) {
            @Override
            public void onStop() {
                //不调用父类实现
            }
        };
        datePickerDialog.show();
    }
}
