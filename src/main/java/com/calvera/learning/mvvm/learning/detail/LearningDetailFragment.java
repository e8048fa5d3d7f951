/*
 * Shows one learning project and drives its apply, certificate and payment flows from the page.
 * handleArguments stores the project id on the view model, and bindViewModel wires the adapter and
 * observers and starts the first loadDetail. Later reloads also go through loadDetail, either from
 * the refresh callback or from DetailLoader, which first hides the content layout. The
 * learningLiveData observer shows that layout again once a result stops loading. The apply button
 * checks login, a loaded project, medical-worker status and review approval, in that order, before
 * it starts the apply request behind a progress dialog that dismissLoading closes.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.qo.LearningProveQO;
import com.calvera.learning.mvvm.BaseLearningActivity;
import com.calvera.learning.mvvm.learning.applycheck.LearningApplyCheckFragment;

import java.util.List;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.learning.repository.LearningApi;
import app.modules.learning.data.apply.LearningApplyManager;
import app.widget.dialog.CommonDialog;
import learning.detail.ApplyClickListener;
import learning.detail.LearningApplyCallback;
import learning.detail.PersonalDataConfirmDialog;
import lib.core.pay.common.result.PaymentCallback;
import learning.detail.LearningResourceItemVM;
import router.Router2;

/**
 * 学习项目详情：项目信息、有效期、主办方与按序号排列的课程（带解锁状态）
 */
public class LearningDetailFragment extends BaseMvvmFragment<LearningFragmentDetailBinding, LearningDetailVM>
        implements LearningResourceItemVM.ItemClickListener {
    /**
     * Created in bindViewModel, so it is null until the view is bound; each successful
     * resourceItems value replaces its whole list.
     */
    public LearningResourceAdapter resourceAdapter;
    /**
     * Used by both the certificate observer and the payment callback, so both reloads hide the
     * content the same way.
     */
    public final DetailLoader detailLoader = new DetailLoader();
    /**
     * Holds the latest confirmation dialog; each successful informationLiveData value builds and
     * shows a new one and replaces this reference.
     */
    public PersonalDataConfirmDialog personalDataDialog;
    /**
     * 页面按钮：申请学习、刷新、跳转、申请证明、学分查询
     */
    public final LearningDetailVM.DetailCallback detailCallback = new LearningDetailVM.DetailCallback() {
        @Override
        public void onStart() {
            // Users who are not logged in are sent to the login route and nothing else happens;
            // they have to tap again after signing in.
            if (!AppContext.getInstance().isLoggedIn()) {
                Router2.build("calvera://biz/user/login").navigate(getContext());
                return;
            }
            // learning stays null until the detail has loaded, so taps before that are ignored.
            if (viewModel.learning == null) {
                return;
            }
            // Users who are not medical workers get a single-button dialog, whose listener is an
            // ApplyClickListener built around this fragment.
            if (!AppContext.getInstance().isMedicalWorker()) {
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
                builder.title = "提示";
                builder.message = "申请学习需要先认证医务人员身份";
                builder.singleButtonText = "去认证";
                builder.singleButtonListener = new ApplyClickListener(LearningDetailFragment.this);
                builder.build().show();
                return;
            }
            // 需要审核的项目，审核通过前先到申请页提交申请
            if (viewModel.learning.getEnableApplyReview() && !"approved".equals(viewModel.learning.getApplyReviewStatus())) {
                // The id goes out under learning_id, the same key handleArguments reads.
                Router2.build(LearningApplyCheckFragment.class.getCanonicalName()).putExtra("learning_id", viewModel.learning.getId())
                        .navigate(getContext());
                return;
            }
            // Reached only when every check above passes.
            showProgressDialog("正在申请,请稍后");
            // LearningApplyCallback receives this fragment, which offers dismissLoading for
            // closing the progress dialog opened on the line before.
            new LearningApplyManager(AppContext.getInstance()).apply(viewModel.learning, new LearningApplyCallback(LearningDetailFragment.this));
        }

        @Override
        public void onRefresh() {
            // Reloads without hiding the content, unlike DetailLoader.reload.
            viewModel.loadDetail();
        }

        @Override
        public void onNavigate(String s) {
            // Navigates to whatever route string the layout passes in.
            Router2.build(s).navigate(getContext());
        }

        /**
         * 先查个人资料：已确认过的直接生成证明，否则请用户确认
         */
        @Override
        public void onApplyCertificate() {
            // The query uses learningId from the arguments rather than the loaded learning, so it
            // does not depend on the detail having loaded.
            LearningProveQO qo = new LearningProveQO();
            qo.projectId = viewModel.learningId;
            qo.type = "learning";
            qo.userId = AppContext.getInstance().getUserId();
            // The result lands in proveNewLiveData, which this fragment does not observe itself.
            viewModel.model.load(viewModel.proveNewLiveData, AppContext.getInstance().getApiClient().create(LearningApi.class).queryProveLearning(qo));
        }

        @Override
        public void onCreditQuery() {
        }
    };

    @Override
    public String getModuleName() {
        return "learning";
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_detail;
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is scoped to this fragment and built by the shared factory from
        // BaseLearningActivity, so it outlives configuration changes of the fragment.
        return new ViewModelProvider(this, BaseLearningActivity.VIEW_MODEL_FACTORY).get(LearningDetailVM.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // A bundle without learning_id leaves learningId null.
        viewModel.learningId = arguments.getString("learning_id");
        getToolbarVM().title.set("项目详情");
    }

    @Override
    public void bindViewModel(LearningFragmentDetailBinding binding, LearningDetailVM viewModel) {
        binding.setVm(viewModel);
        binding.setCallback(detailCallback);
        // The fragment itself is the item click listener, through onItemClick.
        resourceAdapter = new LearningResourceAdapter(getContext(), getViewLifecycleOwner(), this);
        binding.resourceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resourceList.setAdapter(resourceAdapter);
        // Observing keeps detailMediator active while the view is alive; the callback itself does
        // nothing.
        viewModel.detailMediator.observe(getViewLifecycleOwner(), new Observer<Resource<LearningDetailVM>>() {
            @Override
            public void onChanged(Resource<LearningDetailVM> resource) {
            }
        });
        viewModel.learningLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Learning>>() {
            @Override
            public void onChanged(Resource<Learning> resource) {
                // A failure shows its message but still falls through to make the content visible.
                if (resource != null && resource.isFailed()) {
                    ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                }
                // Any finished result, success or failure, makes the content visible again, which
                // undoes the INVISIBLE set by DetailLoader.
                if (resource != null && !resource.isLoading()) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.resourceItems.observe(getViewLifecycleOwner(), new Observer<Resource<Pagination<LearningResourceItemVM>>>() {
            @Override
            public void onChanged(Resource<Pagination<LearningResourceItemVM>> resource) {
                // Each successful value replaces the adapter's list with that page's items.
                if (resource != null && resource.isSucceed() && resource.getData() != null) {
                    resourceAdapter.setData(resource.getData().getList());
                }
            }
        });
        viewModel.informationLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<List<String>>>>() {
            @Override
            public void onChanged(Resource<List<List<String>>> resource) {
                // A new dialog is created for each successful value, so every emission shows the
                // dialog again.
                if (resource != null && resource.isSucceed() && resource.getData() != null) {
                    personalDataDialog = new PersonalDataConfirmDialog(LearningDetailFragment.this, getActivity(), resource.getData());
                    personalDataDialog.show();
                }
            }
        });
        viewModel.certificateLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                // Loading states are skipped, so only a final result shows a toast.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                // Success shows a fixed message; failure shows the message carried by the
                // resource.
                ToastUtils.showToast(getContext(), resource.isSucceed() ? "学分证明已生成" : resource.getMessage(), 1);
                if (resource.isSucceed()) {
                    // After success the detail reloads with the content hidden until
                    // learningLiveData delivers a finished result.
                    detailLoader.reload(binding.contentLayout);
                }
            }
        });
        // The first load, which runs once each time the view is bound.
        viewModel.loadDetail();
    }

    /**
     * Public so that holders of this fragment can close the progress dialog opened in onStart.
     */
    public void dismissLoading() {
        dismissProgressDialog();
    }

    /**
     * 支付页面返回：成功后重新加载详情
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the base class still see every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is treated as a payment result; any other code is left alone
        // here.
        if (requestCode != 292) {
            return;
        }
        PaymentHelper.handleResult(data, new PaymentCallback() {
            @Override
            public void onSucceeded() {
                // A successful payment reloads the detail so that the page shows the new state.
                detailLoader.reload(binding.contentLayout);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(getContext(), "支付失败:" + message, 1);
            }

            @Override
            public void onCancelled() {
                ToastUtils.showToast(getContext(), "您取消了支付!", 1);
            }
        });
    }

    /**
     * 重新加载详情，期间隐藏内容
     */
    public class DetailLoader {
        /**
         * INVISIBLE keeps the layout's space, unlike GONE; visibility returns in the
         * learningLiveData observer.
         */
        public void reload(View content) {
            content.setVisibility(View.INVISIBLE);
            viewModel.loadDetail();
        }
    }

    /**
     * 待解锁的课程提示如何解锁
     */
    @Override
    public void onItemClick(LearningResourceItemVM itemVM) {
        // Compares the item's status icon resource id with the lock drawable; Integer.equals
        // returns false for a null icon value, so such items show nothing.
        if (Integer.valueOf(R.drawable.ic_learning_lock).equals(itemVM.statusIcon.getValue())) {
            ToastUtils.showToast(getContext(), itemVM.statusText.getValue(), 0);
        }
    }

}
