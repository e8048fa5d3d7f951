/*
 * Shows one paged list of credit apply records for a single status taken from the fragment
 * arguments. initData stores that status on CreditRecordListVM and requests page 1, and setupViews
 * connects the RecyclerView adapter and SmartRefreshLayout so that pull-to-refresh reloads page 1
 * and load-more asks for the page after the last result. Results come back through pageResult. A
 * first page replaces the adapter data and later pages are appended. A failure shows its message
 * in a toast and ends both the refresh and load-more animations. Each row binding gets this
 * fragment as its listener, so onRecordBound can show a record's review remark in a dialog.
 */
package com.calvera.conference.mvvm.ui.credit.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.common.SimplePage;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfFragmentCreditApplyRecordListBinding;
import com.calvera.conference.databinding.ConfItemCreditApplyRecordBinding;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.common.util.page.PageUtilKt;
import app.module.conference.mvvm.ui.credit.list.CreditRecordVM;

public class CreditApplyRecordListFragment extends BaseConferenceFragment implements CreditRecordVM.RecordBoundListener {

    /**
     * Row adapter for the list. setupViews fills it: setData for a first page and addItems for
     * each later page.
     */
    public final Adapter<CreditRecordVM> recordAdapter = new Adapter<CreditRecordVM>() {

        @NonNull
        @Override
        public VH<CreditRecordVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            ConfItemCreditApplyRecordBinding binding = ConfItemCreditApplyRecordBinding.inflate(CreditApplyRecordListFragment.this.getLayoutInflater(), parent, false);
            return new VH<>(binding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding b, int type, Object item) {
                    CreditRecordVM record = (CreditRecordVM) item;
                    ConfItemCreditApplyRecordBinding binding = (ConfItemCreditApplyRecordBinding) b;
                    // Binds LiveData used in the row layout to this fragment's lifecycle, so row
                    // bindings stop observing when the fragment's view goes away.
                    binding.setLifecycleOwner(CreditApplyRecordListFragment.this);
                    binding.setListener(CreditApplyRecordListFragment.this);
                    binding.setItem(record);
                }
            });
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.conf_fragment_credit_apply_record_list;
    }

    @Override
    public void initData(Bundle bundle) {
        // The status can be null if the tab host did not pass it. It is copied into the query
        // unchanged.
        String status = bundle.getString("credit_apply_status");
        CreditRecordListVM viewModel = (CreditRecordListVM) this.viewModel;
        // This must be set before loadPage, because loadPage reads status each time it builds a
        // query.
        viewModel.status = status;
        viewModel.loadPage(1);
        getTitleBar().hideToolbar.set(true);
    }

    @Override
    public ViewModel createViewModel() {
        // The provider is scoped to this fragment, so each tab's list fragment keeps its own
        // CreditRecordListVM and its own status.
        return ViewModelProviders.of(this, createViewModelFactory()).get(CreditRecordListVM.class);
    }

    @Override
    public void initView(ViewDataBinding dataBinding, ViewModel viewModel) {
        ConfFragmentCreditApplyRecordListBinding binding = (ConfFragmentCreditApplyRecordListBinding) dataBinding;
        CreditRecordListVM creditRecordListVM = (CreditRecordListVM) viewModel;
        // setupViews uses the base class's binding and viewModel fields, not these parameters.
        setupViews();
    }

    public void setupViews(){
        ((ConfFragmentCreditApplyRecordListBinding) binding).recyclerView.setAdapter(recordAdapter);
        //刷新
        ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout.setEnableRefresh(true);
        ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((CreditRecordListVM) viewModel).loadPage(1);
            }
        });
        //加载更多
        SmartRefreshLayout smartRefreshLayout = ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout;
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page number comes from the last emitted result, not from a local
                // counter. For example, if the last page's getNextPage() is 3, this requests
                // loadPage(3).
                CreditRecordListVM vm = (CreditRecordListVM) viewModel;
                SimplePage data = vm.pageResult.getValue().getData();
                // No request is made when no page has arrived yet or the last page has already
                // been reached.
                if (data != null && !data.isLastPage()) {
                    vm.loadPage(data.getNextPage());
                }
            }
        });

        ((CreditRecordListVM) viewModel).pageResult.observe(this, new Observer<Resource<Pagination<CreditRecordVM>>>() {
            @Override
            public void onChanged(Resource<Pagination<CreditRecordVM>> resource) {
                // Loading states are skipped, so the refresh and load-more indicators stay visible
                // until a failure or success arrives.
                if (resource == null || resource.isLoading()){
                    return;
                }
                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);

                    ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout.finishRefresh(false);
                    ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout.finishLoadMore(false);
                }
                // A first page means a fresh load (initial or pull-to-refresh), so it replaces the
                // rows. Any other page is appended.
                if (resource.isSucceed()) {
                    if (resource.getData().isFirstPage()) {
                        recordAdapter.setData(resource.getData().getList());
                        PageUtilKt.finishPageLoad(resource.getData(), ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout, 0, true);
                    }else {
                        ((ConfFragmentCreditApplyRecordListBinding) binding).refreshLayout.finishLoadMore(0, true, resource.getData().isLastPage());
                        recordAdapter.addItems(resource.getData().getList());
                    }
                }
            }
        });
    }

    @Override
    public void onRecordBound(CreditRecordVM record) {
        // Records with a null or empty remark open no dialog.
        if (TextUtils.isEmpty(record.remark)) {
            return;
        }
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
        builder.title = "审核备注";
        builder.setMessage(record.remark);
        builder.singleButtonText = "知道了";
        CommonDialog dialog = builder.build();
        dialog.show();
    }
}
