/*
 * Shows a paged list of trainings with pull-to-refresh and load-more. bindData calls setupViews,
 * which wires the refresh layout to MedicineTrainListVM.loadPage, attaches the adapter and
 * observes pageItems. The first page replaces the adapter's list, and later pages are appended.
 * Taps on an item reach onTrainBound, which opens the detail screen with that training's id.
 */
package com.calvera.medicine.nanjing.ui.train.list;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainListFragmentBinding;
import com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailFragment;

import d.support.ui.helper.CommonHelper;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.medicine.train.list.TrainItemVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import router.RouteRequest;
import router.Router2;

public class MedicineTrainListFragment extends BaseMedicineFragment implements TrainItemVM.TrainItemListener {

    public static final int defaultPosition = 0;

    /**
     * Each row binding gets this fragment as both lifecycle owner and listener, so the item's
     * LiveData updates on screen and its events come back to onTrainBound.
     */
    public final Adapter<TrainItemVM> adapter = new Adapter<TrainItemVM>() {
        @NonNull
        @Override
        public VH<TrainItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MedicinenanjingTrainItemBinding itemBinding = MedicinenanjingTrainItemBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(itemBinding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object o) {
                    TrainItemVM trainItemVM = (TrainItemVM) o;
                    MedicinenanjingTrainItemBinding itemBind = (MedicinenanjingTrainItemBinding) binding;
                    itemBind.setLifecycleOwner(MedicineTrainListFragment.this);
                    itemBind.setListener(MedicineTrainListFragment.this);
                    itemBind.setItem(trainItemVM);
                }
            });
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.medicinenanjing_train_list_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getTitleModel().title.set("培训与考核");
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MedicinenanjingTrainListFragmentBinding dataBinding = (MedicinenanjingTrainListFragmentBinding) binding;
        MedicineTrainListVM trainListVM = (MedicineTrainListVM) viewModel;
        // setupViews uses the inherited binding and viewModel fields, not these parameters.
        setupViews();
    }

    @Override
    public ViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProviders, so the view model survives
        // configuration changes and its constructor's first-page load runs once per instance.
        return ViewModelProviders.of(this, createViewModelFactory()).get(MedicineTrainListVM.class);
    }

    public void setupViews() {
        ((MedicinenanjingTrainListFragmentBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout event) {
                ((MedicineTrainListVM) viewModel).loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout event) {
                MedicineTrainListVM trainListVM = (MedicineTrainListVM) viewModel;
                // Defaults to 1 when no page has loaded yet, so load-more then acts like a
                // refresh.
                Integer nextPage = 1;
                if (trainListVM.trainPages.getValue() != null && trainListVM.trainPages.getValue().getData() != null) {
                    nextPage = trainListVM.trainPages.getValue().getData().getNextPage();
                }
                trainListVM.loadPage(nextPage);
            }
        });
        ((MedicinenanjingTrainListFragmentBinding) binding).recyclerView.setAdapter(adapter);

        ((MedicineTrainListVM) viewModel).pageItems.observe(this, new Observer<Resource<Pagination<TrainItemVM>>>() {
            @Override
            public void onChanged(Resource<Pagination<TrainItemVM>> paginationResource) {
                if (paginationResource != null) {
                    // On failure, both the refresh and load-more indicators are ended as
                    // unsuccessful, because the observer cannot tell which gesture started the
                    // request.
                    if (paginationResource.isFailed()) {
                        ToastUtils.showToast(context, paginationResource.getMessage(), Toast.LENGTH_LONG);
                        ((MedicinenanjingTrainListFragmentBinding) binding).refreshLayout.finishRefresh(false);
                        ((MedicinenanjingTrainListFragmentBinding) binding).refreshLayout.finishLoadMore(false);
                    } else if (paginationResource.isSucceed()) {
                        Pagination<TrainItemVM> pagination = paginationResource.getData();
                        // The first page replaces the rows. Later pages are appended, and
                        // finishLoadMore gets isLastPage as its no-more-data flag, which stops
                        // further load-more gestures.
                        if (pagination.isFirstPage()) {
                            adapter.setList(pagination.getList());
                            CommonHelper.finishRefresh(pagination, ((MedicinenanjingTrainListFragmentBinding) binding).refreshLayout, 0, true);
                        } else {
                            adapter.addList(pagination.getList());
                            ((MedicinenanjingTrainListFragmentBinding) binding).refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onTrainBound(TrainItemVM itemVM) {
        // Routes by the detail fragment's canonical class name; the id goes under the "train_id"
        // extra.
        RouteRequest request = Router2.newRequest(MedicineTrainDetailFragment.class.getCanonicalName());
        String trainId = itemVM.train.getId();
        request.extras.putString("train_id", trainId);
        request.start(getContext());
    }
}
