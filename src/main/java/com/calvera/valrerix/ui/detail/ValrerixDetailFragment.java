/*
 * Shows a project's detail page and drives its action button. initData stores the project id from
 * the given Bundle in a ValrerixDetailVM scoped to this fragment. bindData attaches this fragment
 * to the binding as lifecycle owner and action listener, and observes three Resource LiveData.
 * detailState loads the intro into a web view, objectResult reacts to applying, and statusResult
 * opens the learning scheme or the H5 registration page. onDone checks the button mode, login and
 * medical-worker status before sending a request whose result arrives in objectResult or
 * statusResult. onStart reloads the detail every time the fragment becomes visible.
 */
package com.calvera.valrerix.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baseresource.common.html.h5.H5Activity;
import com.calvera.valrerix.R;
import com.calvera.valrerix.base.BaseValrerixFragment;
import com.calvera.valrerix.data.model.command.CheckValrerixStatusCommand;
import com.calvera.valrerix.data.model.command.ValrerixApplyCommand;
import com.calvera.valrerix.data.model.entity.ValrerixStatusDTO;
import com.calvera.valrerix.databinding.ValrerixFragmentDetailBinding;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import valrerix.api.ValrerixApi;
import valrerix.api.ValrerixRepository;
import app.widget.dialog.CommonDialog;
import router.Router2;

public class ValrerixDetailFragment extends BaseValrerixFragment implements ValrerixDetailVM.ActionListener {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.valrerix_fragment_detail;
    }

    @Override
    public ViewModel createViewModel() {
        // The fragment-scoped provider returns the same view model for this fragment, built
        // through the base class's factory.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ValrerixDetailVM.class);
    }

    @Override
    public void bindData(ViewDataBinding Binding, ViewModel ViewModel) {
        // Both parameters are ignored; observeViewModel works through the base class's binding and
        // viewModel fields.
        observeViewModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getToolbarViewModel().title.set("项目详情");
        // The id is read from the Bundle passed in as savedInstanceState and stored on the view
        // model, where onDone later reads it as vm.valrerixId for the apply command.
        String valrerixId = savedInstanceState.getString("id");
        ((ValrerixDetailVM) viewModel).valrerixId = valrerixId;
    }

    public void observeViewModel() {
        ((ValrerixFragmentDetailBinding) binding).setLifecycleOwner(this);
        ((ValrerixFragmentDetailBinding) binding).setListener(this);
        ((ValrerixFragmentDetailBinding) binding).setViewModel((ValrerixDetailVM) viewModel);

        ((ValrerixDetailVM) viewModel).detailState.observe(
            this, new Observer<Resource>() {
                @Override
                public void onChanged(Resource listResource) {
                    // A null resource is ignored. Loading, failed and succeeded are tested with
                    // separate ifs, so each flag acts on its own.
                    if (listResource != null) {
                        if (listResource.isLoading()) {
                            showProgressDialog("正在加载,请稍后");
                        }
                        if (listResource.isFailed()) {
                            dismissProgressDialog();
                            ToastUtils.showToast(context, listResource.getMessage(), 1);
                            onLoadFailed();
                        }
                        if (listResource.isSucceed()) {
                            dismissProgressDialog();
                            String intro = ((ValrerixDetailVM) viewModel).intro;
                            ((ValrerixFragmentDetailBinding) binding).contentWebView.loadContent(intro == null ? "" : intro);
                        }
                    }
                }
            }
        );

        // 报名
        ((ValrerixDetailVM) viewModel).objectResult.observe(
            this, new Observer<Resource>() {
                @Override
                public void onChanged(Resource objectResource) {
                    if (objectResource != null) {
                        if (objectResource.isLoading()) {
                            showProgressDialog("正在加载,请稍后");
                        }
                        if (objectResource.isFailed()) {
                            dismissProgressDialog();
                            // The server error code ex_id_card_error leads to the certification
                            // dialog using the server's message. Any other failure is shown as a
                            // long toast.
                            if ("ex_id_card_error".equals(objectResource.getCode())) {
                                showDoctorAuthDialog(objectResource.getMessage());
                            } else {
                                ToastUtils.showToast(context, objectResource.getMessage(), 1);
                            }
                        }
                        if (objectResource.isSucceed()) {
                            dismissProgressDialog();
                            ((ValrerixDetailVM) viewModel).loadDetail();
                        }
                    }
                }
            }
        );

        // 检查状态，决定打开学习还是注册页
        ((ValrerixDetailVM) viewModel).statusResult.observe(
            this, new Observer<Resource>() {
                @Override
                public void onChanged(Resource objectResource) {
                    if (objectResource != null) {
                        if (objectResource.isLoading()) {
                            showProgressDialog("正在加载,请稍后");
                        }
                        if (objectResource.isFailed()) {
                            dismissProgressDialog();
                            ToastUtils.showToast(context, objectResource.getMessage(), 1);
                        }
                        if (objectResource.isSucceed()) {
                            dismissProgressDialog();
                            // A succeeded status must carry a ValrerixStatusDTO, or the cast throws.
                            ValrerixStatusDTO valrerixStatusDTO = (ValrerixStatusDTO) objectResource.getData();
                            if (valrerixStatusDTO.isHasRegisterValrerix()) {
                                // 已注册：按 scheme 跳转，失败时打开备用地址
                                try {
                                    Uri uri = Uri.parse(valrerixStatusDTO.getJumpScheme());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // If startActivity throws, for example because no app handles
                                    // the scheme, the catch opens jumpErrorUrl the same way
                                    // instead.
                                    startActivity(intent);
                                } catch (Exception ex) {
                                    Uri uri = Uri.parse(valrerixStatusDTO.getJumpErrorUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            } else {
                                // 注册跳转H5
                                String registerUrl = valrerixStatusDTO.getRegisterUrl();
                                Context context = getContext();
                                Intent intent = new Intent(context, H5Activity.class);
                                intent.putExtra("url", registerUrl);
                                // The registration URL is handed to H5Activity under the "url"
                                // extra and started from the fragment's context.
                                context.startActivity(intent);
                            }

                        }
                    }
                }
            }
        );
    }

    @Override
    public void onDone() {
        ValrerixDetailVM vm = (ValrerixDetailVM) viewModel;
        // Checks run in this order: disabled does nothing; show only toasts a non-empty
        // buttonMessage; then login and medical-worker status are required before any request is
        // sent.
        if (TextUtils.equals(vm.clickType, "disabled")) {
            // 禁用状态
            return;
        }
        if (TextUtils.equals(vm.clickType, "show")) {
            if (!TextUtils.isEmpty(vm.buttonMessage)) {
                showToast(vm.buttonMessage);
            }
            return;
        }
        // 用户是否登录
        if (!AppContext.getInstance().isLogin()) {
            AppContext.getInstance().toLogin();
            return;
        }
        // 用户是否已经认证
        if (!AppContext.getInstance().isMedicalWorker()) {
            showDoctorAuthDialog("您还不是医务人员，请认证为医务人员后再试。");
            return;
        }

        // 报名
        if (TextUtils.equals(vm.buttonType, "apply")) {
            ValrerixRepository repository = (ValrerixRepository) vm.repository;
            ValrerixApplyCommand command = new ValrerixApplyCommand();
            command.setProjectId(vm.valrerixId);
            repository.request(vm.objectResult, repository.network.getClient().create(ValrerixApi.class).applyProject(command));
        }
        // 开始学习
        if (TextUtils.equals(vm.buttonType, "goToLearning")) {
            ValrerixRepository repository = (ValrerixRepository) vm.repository;
            CheckValrerixStatusCommand command = new CheckValrerixStatusCommand();
            command.setCourseId(vm.courseId);
            // This check is keyed by courseId rather than the project id, and its result lands in
            // statusResult for the third observer.
            repository.request(vm.statusResult, repository.network.getClient().create(ValrerixApi.class).checkIdCard(command));
        }
    }

    public final void showDoctorAuthDialog(String warmText) {
        // The positive button routes to the doctor certification page. The cancel button has no
        // listener set here.
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
        builder.title = "提示";
        builder.setMessage(warmText);
        builder.positiveText = "去认证";
        builder.positiveListener = new CommonDialog.DialogButtonListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                Router2.build("calvera://biz/doctor/apply").navigate(getContext());
            }
        };
        builder.negativeText = "取消";
        builder.build().show();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((ValrerixDetailVM) viewModel).loadDetail();
    }
}
