/*
 * Shows one training's detail, chosen by the "train_id" argument, with a list of media items and a
 * single action button. The view model reloads the detail at init, on pull-to-refresh and on every
 * resume. Its detail LiveData ends the refresh animation, and its mediaItems LiveData refills the
 * adapter. A media tap is blocked while mediasTip is non-empty and otherwise routes to the
 * attachment URL. The button event checks buttonEnabled first; only the "beginExam" key opens the
 * online exam, passing the title, id and exam window, and any other key just shows buttonTip.
 */
package com.calvera.medicine.nanjing.ui.train.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainDetailFragmentBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainDetailItemBinding;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import router.RouteRequest;
import router.Router2;

import java.util.List;

/**
 * 培训与考核详情
 */
public class MedicineTrainDetailFragment extends BaseMedicineFragment<MedicinenanjingTrainDetailFragmentBinding,
        MedicineTrainDetailVM> implements MedicineTrainMediaItemVM.OnItemClickListener,
        MedicineTrainDetailVM.Listener {

    public static final int defaultIndex = 0 ;

    /**
     * A single view type: each row binds its item view model and registers the fragment as
     * listener, so taps arrive at onItemClick.
     */
    public final Adapter<MedicineTrainMediaItemVM>
            mediaAdapter =
            new Adapter<MedicineTrainMediaItemVM>() {

                @NonNull
                @Override
                public VH<MedicineTrainMediaItemVM>
                onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                    return new VH<>(MedicinenanjingTrainDetailItemBinding.inflate(
                            getLayoutInflater(),
                            parent,
                            false
                    ), new Binder() {
                        @Override
                        public void bind(@Nullable ViewDataBinding dataBinding,
                                         int position,
                                         Object value) {

                            MedicineTrainMediaItemVM item = (MedicineTrainMediaItemVM) value;

                            MedicinenanjingTrainDetailItemBinding itemBinding = (MedicinenanjingTrainDetailItemBinding) dataBinding;

                            itemBinding.setVm(item);

                            itemBinding.setLifecycleOwner(MedicineTrainDetailFragment.this);

                            itemBinding.setListener(MedicineTrainDetailFragment.this);

                        }
                    });

                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_train_detail_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The id is stored on the view model before loadDetail is called, and every later reload
        // reuses it.
        String id = savedInstanceState.getString("train_id");

        viewModel.trainId = id;

        viewModel.loadDetail();

        getTitleBar().title.set("培训与考核详情");

        DownloadManager.getInstance();
    }

    @Override
    public MedicineTrainDetailVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(MedicineTrainDetailVM.class);
    }

    @Override
    public void bindViewModel(MedicinenanjingTrainDetailFragmentBinding binding, MedicineTrainDetailVM viewModel) {

        observeViewModel();
    }

    public void observeViewModel() {

        binding.setVm(viewModel);

        binding.setLifecycleOwner(this);

        binding.setListener(this);

        // A pull-to-refresh triggers the same reload; the refresh indicator is stopped by the
        // detail observer below.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadDetail();
            }
        });

        binding.recyclerView.setAdapter(mediaAdapter);

        viewModel.detail.observe(this, new Observer<Resource<?>>() {
            @Override
            public void onChanged(@Nullable Resource<?> resource) {

                if (resource == null) {
                    return;
                }

                // finishRefresh(false) or finishRefresh(true) stops the pull-to-refresh animation
                // and marks the refresh as failed or successful.
                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);
                    binding.refreshLayout.finishRefresh(false);
                } else if (resource.isSucceed()) {
                    binding.refreshLayout.finishRefresh(true);
                }
            }
        });

        viewModel.mediaItems.observe(this, new Observer<List<MedicineTrainMediaItemVM>>() {
            @Override
            public void onChanged(@Nullable List<MedicineTrainMediaItemVM> medicineTrainMediaItems) {

                // A null list is ignored, so the previous items stay visible.
                if (medicineTrainMediaItems != null) {
                    mediaAdapter.items.clear();
                    mediaAdapter.items.addAll(medicineTrainMediaItems);
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refetches state that may have changed on another screen, such
        // as the exam opened by onEvent.
        viewModel.loadDetail();
    }

    @Override
    public void onItemClick(MedicineTrainMediaItemVM item) {

        // A non-empty mediasTip blocks every media item; the tip is shown instead of opening the
        // file.
        if (!TextUtils.isEmpty(viewModel.mediasTip)) {
            showMessage(viewModel.mediasTip);
            return;
        }

        Router2.build(item.attachFile == null ? null : item.attachFile.getUrl())
                .navigate(getActivity());

    }

    @Override
    public void onEvent() {

        // A null buttonEnabled counts as disabled; the tip is shown only if there is one.
        if (!(viewModel.buttonEnabled.getValue() != null && viewModel.buttonEnabled.getValue())) {

            if (!TextUtils.isEmpty(viewModel.buttonTip)) {
                showMessage(viewModel.buttonTip);
            }
            return;
        }

        // Only the "beginExam" key opens the exam; any other key just shows buttonTip.
        if (TextUtils.equals(viewModel.buttonKey, "beginExam")) {

            // The exam window is passed as epoch milliseconds; if beginDate or endDate is missing
            // the exam is not opened and only buttonTip is shown if present.
            if (viewModel.beginDate == null || viewModel.endDate == null) {
                if (!TextUtils.isEmpty(viewModel.buttonTip)) {
                    showMessage(viewModel.buttonTip);
                }
                return;
            }
            long begin = viewModel.beginDate.getTime();
            long end = viewModel.endDate.getTime();
            // Besides the window, the exam screen receives the current title value, a fixed
            // questionnaire type and this training's id.
            RouteRequest request = Router2.build("calvera://biz/exam/question/online");
            request.extras.putString("question_title", viewModel.title.getValue());
            request.extras.putString("questionnaire_type", "type_nanjing");
            request.extras.putString("medicinenanjing_id", viewModel.trainId);
            request.extras.putLong("examBeginL", begin);
            request.extras.putLong("examEndL", end);
            request.navigate(getContext());

        } else {

            if (!TextUtils.isEmpty(viewModel.buttonTip)) {

                showMessage(viewModel.buttonTip);

            }
        }
    }
}
