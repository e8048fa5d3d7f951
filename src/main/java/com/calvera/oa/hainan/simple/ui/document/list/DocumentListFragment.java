/*
 * Lists OA documents for one business type and query type, which newInstance puts in the arguments
 * and initData copies into DocumentListVM before requesting page 1. Pull-to-refresh, load-more,
 * refresh() and the ACTION_UPDATE_DATA broadcast all go through loadPage. The results come back on
 * pageLiveData, whose observer replaces or appends adapter rows and closes the refresh layout. For
 * the "need_to_done" query inside DocumentTabActivity, it also shows the total as a tab badge. The
 * date pickers set the VM's start and end filters, which the next loadPage reads, and tapping an
 * item routes to a budget or document detail screen according to the business type.
 */
package com.calvera.oa.hainan.simple.ui.document.list;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentListFragmentBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.ui.document.tab.DocumentTabActivity;

import app.data.AppContext;
import app.common.util.ToastUtils;
import app.ui.document.list.item.DocumentItemViewModel;

import app.common.image.ImageLoader;
import app.modules.base.data.model.Resource;
import app.common.util.text.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import router.RouteRequest;
import router.Router2;

import java.util.Calendar;
import java.util.Date;

/**
 * OA 申请列表Fragment
 */

public class DocumentListFragment extends BaseSimpleOAFragment<OaHainanSimpleDocumentListFragmentBinding, DocumentListVM>
        implements DocumentListVM.DocumentListView, DocumentItemViewModel.DocumentItemCallback {

    // 收到该广播后刷新列表
    public static final String ACTION_UPDATE_DATA = DocumentListFragment.class.getName() + "_action_update_data";

    /**
     * The adapter is created with the fragment and attached to recyclerView in bindViews. Each row
     * binding gets its item, a lifecycle owner and this fragment as callback.
     */
    public final BaseBindAdapter<DocumentItemViewModel> adapter = new BaseBindAdapter<DocumentItemViewModel>() {
        @Override
        public void bindItem(BaseBindViewHolder holder, DocumentItemViewModel item) {
            OaHainanSimpleDocumentItemBinding binding = (OaHainanSimpleDocumentItemBinding) holder.binding;
            binding.setItem(item);

            // With this callback, a tap on a row reaches onDocumentItemSelected.
            binding.setCallback(DocumentListFragment.this);

            binding.setLifecycleOwner(DocumentListFragment.this);
            // A row with an iconUrl loads it through ImageLoader. A row without one shows the
            // bundled fallback drawable.
            if (null != item.iconUrl) {
                ImageLoader.getInstance().displayImage(item.iconUrl, binding.ivIcon, null);
            } else {
                binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(DocumentListFragment.this.getContext(),
                        R.drawable.oa_hainan_ic_item_nigao));
            }
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.oa_hainan_simple_document_item;
        }
    };

    @Override
    public void bindViewModel(OaHainanSimpleDocumentListFragmentBinding binding, DocumentListVM viewModel) {
        bindViews(viewModel);
    }

    @Override
    public DocumentListVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentListVM.class);
    }

    @Override
    public void showEndDatePicker() {
        chooseDate(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The deprecated Date(int,int,int) constructor takes the year minus 1900 and a
                // zero-based month, which matches DatePicker's month. The result is midnight local
                // time.
                Date date = new Date(year - 1900, month, dayOfMonth);
                // 首先判断开始时间是不为选择
                if (viewModel.startDate.get() != null) {
                    // 当选择的时间比原来的开始时间晚,则进行赋值
                    if (date.after(viewModel.startDate.get())) {
                        viewModel.endDate.set(date);
                    } else {
                        // Picking the same day as the start date also lands here: both values are
                        // midnight, so after() is false and the end date stays unchanged.
                        ToastUtils.showToast(context, "结束时间必须大于开始时间", Toast.LENGTH_LONG);
                    }
                } else {
                    // 开始时间未选择,直接赋值
                    viewModel.endDate.set(date);
                }
            }
        });
    }

    @Override
    public void showStartDatePicker() {
        chooseDate(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Date date = new Date(year - 1900, month, dayOfMonth);
                // 首先判断结束时间是不为选择
                if (viewModel.endDate.get() != null) {
                    // 当选择的时间比原来的结束时间早,则进行赋值
                    if (viewModel.endDate.get().after(date)) {
                        viewModel.startDate.set(date);
                    } else {
                        // The rule mirrors showEndDatePicker, so a start date equal to the end
                        // date is rejected as well.
                        ToastUtils.showToast(context, "开始时间必须小于结束时间", Toast.LENGTH_LONG);
                    }
                } else {
                    // 结束时间未选择,直接赋值
                    viewModel.startDate.set(date);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_document_list_fragment;
    }

    @Override
    public void refresh() {
        // Reloads from page 1 with the current filters, so a newly chosen date range takes effect
        // here.
        viewModel.loadPage(1);
    }

    @Override
    public void initData(Bundle intentBundle) {
        getToolbarVM().hideToolbar.set(true);
        // These keys match the ones written by newInstance.
        String queryType = intentBundle.getString("intent_oa_querytype");
        String businessType = intentBundle.getString("intent_oa_action");

        // 初始化查询参数
        viewModel.businessType = businessType;
        viewModel.queryType = queryType;
        // 加载数据
        viewModel.loadPage(1);

        // 检查登录状态
        if (AppContext.getInstance().isLoggedIn()) {
            viewModel.loadPage(1);
        } else {
            // When not logged in, AppContext.toLogin is called.
            AppContext.getInstance().toLogin();
        }
    }

    public void bindViews(DocumentListVM vm) {
        binding.setHandler(this);
        binding.setViewModel(vm);

        binding.setLifecycleOwner(this);

        // Refresh always restarts at page 1, and the observer then replaces all rows.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more needs a prior result that is not still loading, which prevents a
                // second request while one is in flight. It uses nextPageNo, which the VM records
                // on success. For example, after page 2 succeeds with a next page of 3, this
                // requests page 3.
                if (viewModel.pageLiveData.getValue() != null &&
                        !viewModel.pageLiveData.getValue().isLoading() &&
                        viewModel.pageNo <= viewModel.nextPageNo) {
                    viewModel.loadPage(viewModel.nextPageNo);
                }
            }
        });


        binding.recyclerView.setAdapter(adapter);


        // Failed results stop both the refresh and load-more indicators as unsuccessful. Loading
        // shows the progress dialog, and any other status is treated as success.
        viewModel.pageLiveData.observe(this, new Observer<Resource<Pagination<DocumentItemViewModel>>>() {
            @Override
            public void onChanged(@Nullable Resource<Pagination<DocumentItemViewModel>> res) {
                if (res == null) {
                    return;
                }
                if (res.isFailed()) {
                    DocumentListFragment.this.hideLoading();
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                } else if (res.isLoading()) {
                    DocumentListFragment.this.showLoading("正在加载,请稍后");
                } else {
                    DocumentListFragment.this.hideLoading();
                    Pagination<DocumentItemViewModel> newPage = res.getData();
                    if (null != newPage) {
                        // A first page replaces the rows, which covers refresh, a filter change or
                        // a broadcast. Later pages are appended.
                        if (newPage.isFirstPage()) {
                            adapter.setData(newPage.getList());
                            StringUtils.finishRefresh(newPage, binding.refreshLayout, 0, true);
                        } else {
                            adapter.addData(newPage.getList());
                            // A delay of 0 ends load-more at once and marks it successful. Passing
                            // isLastPage stops further load-more once the last page has arrived.
                            binding.refreshLayout.finishLoadMore(0, true, newPage.isLastPage());
                        }

                        // The badge is updated only for the "need_to_done" query and only when
                        // hosted in DocumentTabActivity. It uses tab 0 for "in" and tab 1
                        // otherwise, and a zero total hides it. For example, a total of 5 with
                        // business type "other" shows 5 on tab 1.
                        if (TextUtils.equals(viewModel.queryType, "need_to_done")
                                && DocumentListFragment.this.getActivity() instanceof DocumentTabActivity) {
                            DocumentTabActivity activity = (DocumentTabActivity) DocumentListFragment.this.getActivity();
                            int totalCount = newPage.getTotalCount();
                            // "in" 对应第一个标签,其余对应第二个标签
                            int tabIndex = TextUtils.equals(viewModel.businessType, "in") ? 0 : 1;
                            if (totalCount > 0) {
                                activity.tabLayout.showBadge(tabIndex, totalCount);
                            } else {
                                activity.tabLayout.hideBadge(tabIndex);
                            }
                        }
                    } else {
                        // A success that carries no page is handled like a failure, so the
                        // indicators do not keep spinning.
                        DocumentListFragment.this.hideLoading();
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * The dialog opens on today's date, and the chosen date is passed to the given listener.
     */
    private void chooseDate(DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dialog = new DatePickerDialog(
                getContext(), listener, year, month, day) {
            @Override
            public void onStop() {
                // 不执行任何操作
            }
        };
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered on the application context in onCreate and removed in
        // onDestroy, so list reloads follow the fragment's lifetime.
        context.getApplicationContext().registerReceiver(updateReceiver, new IntentFilter(ACTION_UPDATE_DATA));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only while the fragment still has a context.
        if (getContext() != null) {
            getContext().getApplicationContext().unregisterReceiver(updateReceiver);
        }
    }

    /**
     * Note the parameter order: businessType comes first and is stored under "intent_oa_action",
     * while queryType goes under "intent_oa_querytype".
     */
    public static DocumentListFragment newInstance(String businessType, String queryType) {

        DocumentListFragment fragment = new DocumentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_oa_querytype", queryType);
        bundle.putString("intent_oa_action", businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDocumentItemSelected(DocumentItemViewModel item) {

        // "other" opens budget detail and "in" opens document detail, while any other business
        // type does not navigate. Both routes pass the item id, the item type as the action and
        // this list's queryType.
        if (TextUtils.equals("other", viewModel.businessType)) {
            RouteRequest request = Router2.build("com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment");
            request.extras.putString("intent_id", item.id);
            request.extras.putString("intent_oa_action", item.type);
            request.extras.putString("intent_oa_querytype", viewModel.queryType);
            request.navigate(getContext());
        }

        if (TextUtils.equals("in", viewModel.businessType)) {
            RouteRequest request = Router2.build("com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailFragment");
            request.extras.putString("intent_id", item.id);
            request.extras.putString("intent_oa_action", item.type);
            request.extras.putString("intent_oa_querytype", viewModel.queryType);
            request.navigate(getContext());
        }
    }


    /**
     * 收到更新广播后重新加载第一页
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any ACTION_UPDATE_DATA broadcast reloads page 1 with the current filters.
            viewModel.loadPage(1);
        }
    };

}
