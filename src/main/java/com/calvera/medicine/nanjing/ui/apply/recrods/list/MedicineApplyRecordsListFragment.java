/*
 * Shows one status-filtered list of apply records with pull-to-refresh and load-more, and opens
 * the edit screen when a record is tapped. initData stores the status in the list view model and
 * requests page 1. bindListView wires the refresh layout and RecyclerView and observes the view
 * model's mapped recordItems. Each emitted result either replaces the adapter items (first page)
 * or appends them, then closes the refresh or load-more indicator. Returning from the edit screen
 * reloads page 1, so edits show up in the list.
 */
package com.calvera.medicine.nanjing.ui.apply.recrods.list;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsListFragmentBinding;
import com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import d.support.ui.helper.CommonHelper;

import router.RouteRequest;

/**
 * 记录列表
 * 绑定item数据
 * 绑定item item点击事件
 * 更新数据列表
 * 监听请求的数据
 */
public class MedicineApplyRecordsListFragment
        extends BaseMedicineFragment
        implements ApplyRecordItemVM.RecordClickListener {

    /**
     * Pages start right after this value, so every full reload asks for defaultPage + 1, which is
     * page 1.
     */
    public static final int defaultPage = 0;

    /**
     * Each view holder's binder wires its item binding to this fragment, so the lifecycle owner,
     * the click listener and the item view model all come from here.
     */
    public final Adapter<ApplyRecordItemVM> adapter = new Adapter<ApplyRecordItemVM>() {
        @NonNull
        @Override
        public VH<ApplyRecordItemVM> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            final MedicinenanjingApplyRecordsItemBinding itemBinding = DataBindingUtil.inflate(
                    getLayoutInflater(),
                    R.layout.medicinenanjing_apply_records_item, viewGroup, false);
            // Read before any status color is applied, so this is the layout's own color; the else
            // branch below restores it because a recycled row may still carry the color of an
            // earlier item.
            final ColorStateList defaultStatusColors = itemBinding.tvStatus.getTextColors();
            return new VH<>(
                    itemBinding,
                    new Binder() {
                        @Override
                        public void bind(@Nullable ViewDataBinding binding, int position, Object item) {
                            // The cast holds because this binder is created together with the item
                            // binding inflated above.
                            MedicinenanjingApplyRecordsItemBinding applyRecordsItemBinding = (MedicinenanjingApplyRecordsItemBinding) binding;
                            applyRecordsItemBinding.setLifecycleOwner(MedicineApplyRecordsListFragment.this);
                            // This fragment implements RecordClickListener, so taps on a row reach
                            // onRecordClick.
                            applyRecordsItemBinding.setListener(MedicineApplyRecordsListFragment.this);
                            applyRecordsItemBinding.setItem((ApplyRecordItemVM) item);

                            // Only "wait", "approved" and "disapproved" get a color. Any other
                            // status, including null, gets the layout's default text color.
                            String status = ((ApplyRecordItemVM) item).dto.getStatus();

                            if ("wait".equals(status)) {
                                applyRecordsItemBinding.tvStatus.setTextColor(Color.parseColor("#f77014"));
                            } else if ("approved".equals(status)) {
                                applyRecordsItemBinding.tvStatus.setTextColor(Color.parseColor("#388cfc"));
                            } else if ("disapproved".equals(status)) {
                                applyRecordsItemBinding.tvStatus.setTextColor(Color.parseColor("#ff0000"));
                            } else {
                                applyRecordsItemBinding.tvStatus.setTextColor(defaultStatusColors);
                            }
                        }
                    }
            );
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_apply_records_list_fragment;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory())
                .get(MedicineApplyRecordsListVM.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel viewModel) {
        //  bind list view
        this.bindListView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getToolbarVM().ready.set(true);

        // The key matches the one MedicineApplyRecordsTabFragment writes into each list fragment's
        // arguments. The status must be stored in the view model before loadPage, because loadPage
        // reads it when it builds the query.
        String status = savedInstanceState.getString("status");

        ((MedicineApplyRecordsListVM) this.viewModel).status = status;
        ((MedicineApplyRecordsListVM) this.viewModel).loadPage(this.
                defaultPage + 1);
    }

    /**
     * Casts binding to reach the refresh layout and the RecyclerView, so it runs from
     * onBindingCreated, once the binding exists.
     */
    public void bindListView() {
        //  refresh and load more
        ((MedicinenanjingApplyRecordsListFragmentBinding) binding)
                .refreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    // Pull-to-refresh always restarts at page 1; if a request is already loading,
                    // loadPage ignores the call.
                    @Override
                    public void onRefresh(@NonNull RefreshLayout event) {
                        //  refresh
                        ((MedicineApplyRecordsListVM) viewModel).loadPage(defaultPage + 1);
                    }

                    // Load-more asks for the next page reported by the last stored result. For
                    // example, with no result yet, pageResult.getValue() is null and page 1 is
                    // requested.
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout event) {
                        //  load_more
                        MedicineApplyRecordsListVM vm = (MedicineApplyRecordsListVM) viewModel;
                        vm.loadPage(vm.pageResult.getValue() != null && vm.pageResult.getValue().getData() != null
                                ? vm.pageResult.getValue().getData().getNextPage()
                                : 1);
                    }
                });


        ((MedicinenanjingApplyRecordsListFragmentBinding) binding).recyclerView.setAdapter(this.adapter);

        ((MedicineApplyRecordsListVM) viewModel)
                .recordItems
                .observe(this, new Observer<Resource<Pagination<ApplyRecordItemVM>>>() {
                    @Override
                    public void onChanged(Resource<Pagination<ApplyRecordItemVM>> itemVMPagination) {
                        // A null emission is ignored. A failure shows the server message and
                        // closes both the refresh and the load-more indicators as unsuccessful, so
                        // neither spinner stays open.
                        if (itemVMPagination == null) return;
                        if (itemVMPagination.isFailed()) {
                            ToastUtils.showToast(context, itemVMPagination.getMessage(), Toast.LENGTH_LONG);
                            ((MedicinenanjingApplyRecordsListFragmentBinding) binding).refreshLayout.finishRefresh(false);
                            ((MedicinenanjingApplyRecordsListFragmentBinding) binding).refreshLayout.finishLoadMore(false);
                        } else if (itemVMPagination.isSucceed()) {
                            // The first page replaces the whole list, so a refresh drops old rows;
                            // later pages are appended.
                            Pagination<ApplyRecordItemVM> pagination = itemVMPagination.getData();
                            if (pagination.isFirstPage()) {
                                adapter.setItems(itemVMPagination.getData().getList());
                                CommonHelper.finishRefresh(itemVMPagination.getData(), ((MedicinenanjingApplyRecordsListFragmentBinding) binding).refreshLayout, 0, true);
                            } else {
                                // The third argument tells the layout whether more data remains;
                                // on the last page, load-more is marked as having no more data.
                                adapter.addItems(itemVMPagination.getData().getList());
                                ((MedicinenanjingApplyRecordsListFragmentBinding) binding).refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // After the base handling, page 1 is reloaded for any request code and result code,
        // including a cancelled edit screen.
        super.onActivityResult(requestCode, resultCode, data);

        //  refresh records
        ((MedicineApplyRecordsListVM) viewModel).loadPage(defaultPage + 1);
    }

    @Override
    public void onRecordClick(ApplyRecordItemVM item) {

        //  request code 11
        RouteRequest request = CommonHelper.fragmentRequest(MedicineApplyEditFragment.class, 11);
        // The edit screen receives the record's id under record_id; its result comes back through
        // onActivityResult, which reloads the list.
        request.extras.putString("record_id", item.dto.getId());
        request.start(this);
    }
}
