/*
 * Shows one paged list of office items, chosen by the query type read in initData, with
 * pull-to-refresh, load-more, keyword search and a creation-date range filter. Every reload goes
 * through viewModel.loadPage. Results come back through the view model's pagedItems, whose
 * observer drives the progress dialog, replaces the adapter data on the first page or appends it
 * on later ones, and closes the refresh layout. Item clicks open the matching business page.
 * Picked dates are checked against the other end of the range before they are stored in the view
 * model.
 */
package com.calvera.oa.hainan.ui.pending;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.common.util.ToastUtils;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.databinding.OaHainanPendFragmentListBinding;
import com.calvera.oa.hainan.databinding.OaHainanPendItemPostListBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;

import app.support.collection.util.StringUtils;
import app.common.account.LoginChecker;
import app.modules.base.data.model.Resource;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import router.Router2;

import java.util.Calendar;
import java.util.Date;

/**
 * 待办，已办，申请 列表页面
 */

public class OADailyOfficeWorkPendingListFragment extends BaseOAFragment<OaHainanPendFragmentListBinding, OAPostDocPendingListVm> implements OAPostDocPendingListVm.ListEventListener, OnRefreshLoadMoreListener, OAPostDocPendingItemVm.ItemClickListener {

    /**
     * 机构类型
     */
    public String organizationType;

    /**
     * 列表适配器
     */
    public BaseBindAdapter<OAPostDocPendingItemVm> listAdapter;

    /**
     * Passed as the first argument of finishLoadMore, which in SmartRefreshLayout is the delay
     * before finishing, so zero finishes at once.
     */
    public static final int DEFAULT_OFFSET = 0;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_pend_fragment_list;
    }

    @Override
    public void onBind(OaHainanPendFragmentListBinding binding, OAPostDocPendingListVm vm) {
        bindListVm(vm);
    }

    @Override
    public OAPostDocPendingListVm createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAPostDocPendingListVm.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getToolbarVm().hideToolbar.set(true);
        // Both values come from the bundle passed to initData. organizationType is kept for item
        // clicks, and the query type must be set before the first loadPage because loadPage reads
        // it into the request.
        organizationType = savedInstanceState.getString("organizationType");

        viewModel.queryType.setValue(savedInstanceState.getString("intent_oa_querytype"));
        // Only a logged-in user triggers the first load here; otherwise the login route opens and
        // no request is made.
        if (LoginChecker.isLoggedIn(getContext())) {
            viewModel.loadPage(1);
        } else {
            //登录校验失败
            Router2.build("calvera://biz/user/login").navigate(getContext());
        }
        // onBindItem fills only holders whose binding is the post-list item type. Each row gets
        // this fragment as its click listener and as its lifecycle owner, so the row's LiveData
        // fields update on screen.
        listAdapter = new BaseBindAdapter<OAPostDocPendingItemVm>() {
            @Override
            public void onBindItem(BaseBindViewHolder holder, OAPostDocPendingItemVm itemVm) {
                if (holder.binding instanceof OaHainanPendItemPostListBinding) {
                    ((OaHainanPendItemPostListBinding) holder.binding).setVm(itemVm);
                    ((OaHainanPendItemPostListBinding) holder.binding).setListener(OADailyOfficeWorkPendingListFragment.this);
                    ((OaHainanPendItemPostListBinding) holder.binding).setLifecycleOwner(OADailyOfficeWorkPendingListFragment.this);
                }
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.oa_hainan_pend_item_post_list;
            }
        };
        viewModel.pagedItems.observe(this, new Observer<Resource<Pagination<OAPostDocPendingItemVm>>>() {
            @Override
            public void onChanged(Resource<Pagination<OAPostDocPendingItemVm>> paginationResource) {
                if (paginationResource != null) {
                    if (paginationResource.isFailed()) {
                        dismissProgressDialog();
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.finishLoadMore(0, false, false);
                    } else if (paginationResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                        Pagination<OAPostDocPendingItemVm> pagination = paginationResource.getData();
                        if (pagination != null) {
                            if (pagination.isFirstPage()) {
                                listAdapter.setData(pagination.getList());
                                StringUtils.handleFirstPage(pagination, binding.refreshLayout, DEFAULT_OFFSET, true);

                            } else {
                                // Later pages are appended, and finishLoadMore is told whether
                                // this page was the last so that load-more stops there.
                                listAdapter.addData(pagination.getList());
                                binding.refreshLayout.finishLoadMore(DEFAULT_OFFSET, true, pagination.isLastPage());
                            }

                        } else {
                            dismissProgressDialog();
                            binding.refreshLayout.finishRefresh(true);
                            binding.refreshLayout.finishLoadMore(0, false, false);
                        }
                        //待办列表加载后，刷新容器中的待办数
                        if (TextUtils.equals(viewModel.queryType.getValue(), "need_to_done")) {
                            ((OAListContainerActivity) getActivity()).loadTodoCount();
                        }
                    }

                }

            }
        });

    }

    /**
     * 绑定审批列表vm
     *
     * @param postDocListVm 列表vm
     */
    public void bindListVm(OAPostDocPendingListVm postDocListVm) {
        binding.setListener(this);
        binding.setVm(postDocListVm);
        binding.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // listAdapter is assigned in initData, so the adapter attached here is whatever that field
        // holds when this method runs.
        binding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onItemClick(OAPostDocPendingItemVm itemVm) {
        // Passes the row's id and type together with this list's query type and organization type
        // to openBusinessPage.
        OACommonInfoContainerFragment.openBusinessPage(this.
                getContext(), itemVm.id.getValue(), itemVm.type.getValue(), viewModel.queryType.getValue(),organizationType);
    }

    @Override
    public void onSearch(String keyword) {
        // A new keyword restarts from page 1, so the result is treated as a first page and
        // replaces the old rows instead of being appended.
        viewModel.searchTitle.setValue(keyword);
        viewModel.loadPage(1);
    }

    @Override
    public void onQueryClick() {
        viewModel.loadPage(1);
    }

    @Override
    public void onStartDateClick() {
        showDatePicker(true);
    }

    @Override
    public void onEndDateClick() {
        showDatePicker(false);
    }

    /**
     * Opens a picker set to today. The chosen day becomes a Date at local midnight; the deprecated
     * constructor wants the year minus 1900 and a zero-based month, which DatePicker already
     * supplies. A start date is kept only if it is strictly before the current end date, and an
     * end date only if it is strictly after the start. Equal dates are therefore rejected with a
     * toast, and when the other bound is unset the pick is stored directly.
     */
    public final void showDatePicker(final boolean isStartDate) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Date date = new Date(year - 1900, month, dayOfMonth);
                        if (isStartDate) {
                            if (viewModel.endDate.get() != null) {
                                if (viewModel.endDate.get().after(date)) {
                                    viewModel.startDate.set(date);
                                } else {
                                    ToastUtils.showToast(context, "开始时间必须小于结束时间", Toast.LENGTH_LONG);
                                }
                            } else {
                                viewModel.startDate.set(date);
                            }
                        } else {
                            if (viewModel.startDate.get() != null) {
                                if (date.after(viewModel.startDate.get())) {
                                    viewModel.endDate.set(date);
                                } else {
                                    ToastUtils.showToast(context, "结束时间必须大于开始时间", Toast.LENGTH_LONG);
                                }
                            } else {
                                viewModel.endDate.set(date);
                            }
                        }
                    }
                }, year, month, day) {
            @Override
            public void onStop() {
                // 不调用父类实现
            }
        };
        datePickerDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, and the observer then replaces the loaded rows with
        // that first page.
        viewModel.loadPage(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadPage(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // nextPage is read from the last raw result. If any step is null, such as before the first
        // response, the exception is swallowed and page 1 is requested, which the observer treats
        // as a first page and uses to replace the list.
        int pageNo = 1;
        try {
            pageNo = viewModel.pageResult.getValue().getData().getNextPage();
        } catch (Exception ignore) {
        }
        viewModel.loadPage(pageNo);
    }

}
