/*
 * Shows the state of the user's membership application and drives payment of the fee. The record
 * comes from ApplyStatusVM.recordResult. Its observer chooses one of four status layouts by
 * filling or nulling the view model's text and icon LiveData, which the layout binds through
 * setVm. Tapping pay asks the model to create an order into orderResult, and that observer
 * launches PaymentHelper with request code 22. onActivityResult handles that code: on success it
 * flags the payment, sets RESULT_OK and reloads the record, so the page moves to the new status.
 * pay depends on applyId, which is set only once a record has loaded.
 */
package com.calvera.membership.ui.member.apply.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.databinding.MemberFragmentApplyStatusBinding;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import lib.core.member.data.MemberApplyModel;
import lib.core.pay.common.result.PaymentCallback;
import app.conference.resource.common.pay.helper.PaymentHelper;

import router.Router2;

public class ApplyStatusFragment extends BaseMemberFragment implements ApplyStatusVM.ApplyStatusActions {

    public static final int DEFAULT_ARG = 0;
    /**
     * Taken from the last loaded record; it stays null until a record arrives.
     */
    public String applyId = null;
    /**
     * Set once a payment made from this page succeeds, so that onBackPressed keeps RESULT_OK as
     * the activity's result.
     */
    public boolean paidSuccessfully = false;

    @Override
    public ApplyStatusVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ApplyStatusVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_apply_status;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        MemberFragmentApplyStatusBinding dataBinding = (MemberFragmentApplyStatusBinding) binding;
        ApplyStatusVM vm = (ApplyStatusVM) viewModel;

        setupBinding();
    }

    @Override
    public void readArguments(Bundle bundle) {
        // Both observers are attached here with the fragment as lifecycle owner. Because this
        // method casts and uses viewModel, it must run after createViewModel has produced it.
        getTitleBar().title.set("会员审核");

        ((ApplyStatusVM) viewModel).orderResult.observe(this, new Observer<Resource<SingleBusinessOrderDTO>>() {
            @Override
            public void onChanged(@Nullable Resource<SingleBusinessOrderDTO> billRecordResource) {
                if (billRecordResource != null) {
                    // On success the loading dialog closes and payment starts. The value 22 is the
                    // request code that onActivityResult checks for the payment result.
                    if (billRecordResource.isSucceed()) {
                        ApplyStatusFragment.this.dismissLoading();
                        PaymentHelper.startPayment(ApplyStatusFragment.this, billRecordResource.getData(), 22);
                    } else if (billRecordResource.isLoading()) {
                        ApplyStatusFragment.this.showLoading("正在加载,请稍后");
                    } else if (billRecordResource.isFailed()) {
                        ApplyStatusFragment.this.dismissLoading();
                        ToastUtils.showToast(ApplyStatusFragment.this.context, billRecordResource.getMessage(), Toast.LENGTH_LONG);
                    }
                }
            }
        });

        ((ApplyStatusVM) viewModel).recordResult.observe(this, new Observer<Resource<ApplyMemberRecord>>() {
            @Override
            public void onChanged(@Nullable Resource<ApplyMemberRecord> applyMemberRecordResource) {
                if (applyMemberRecordResource != null) {
                    // A failed record load closes the page, since there is no status to show.
                    if (applyMemberRecordResource.isFailed()) {
                        ApplyStatusFragment.this.dismissLoading();
                        ToastUtils.showToast(ApplyStatusFragment.this.context, applyMemberRecordResource.getMessage(), Toast.LENGTH_LONG);
                        finishPage();
                    } else if (applyMemberRecordResource.isLoading()) {
                        ApplyStatusFragment.this.showLoading("正在加载,请稍后");
                    } else {

                        //获取成功
                        ApplyStatusFragment.this.dismissLoading();

                        //得到记录
                        final ApplyMemberRecord record = applyMemberRecordResource.getData();
                        // A record without a status cannot pick a layout, so the page shows a
                        // toast and closes.
                        if (record == null || record.getStatus() == null) {
                            ToastUtils.showToast(ApplyStatusFragment.this.context, "未获取到状态信息", 1);
                            finishPage();
                            return;
                        }
                        // Stored for pay, which creates the order for this application ID.
                        applyId = record.getId();

                        // Contact details are shown only while the application is under review;
                        // for every other status they are cleared.
                        if (TextUtils.equals(record.getStatus(), "wait")) {
                            ((ApplyStatusVM) viewModel).contactInfo.setValue(record.getMedicalNameAndMobile());
                        } else {
                            ((ApplyStatusVM) viewModel).contactInfo.setValue(null);
                        }

                        //根据状态显示界面
                        switch (record.getStatus()) {
                            // Each known status sets the icon and all six text fields, and null
                            // clears a field. This way a status change never leaves text behind
                            // from the previous status.
                            case "wait":
                                //审核中

                                ((ApplyStatusVM) viewModel).statusIcon.setValue(R.drawable.member_apply_status_wait);
                                ((ApplyStatusVM) viewModel).statusText.setValue(record.getStatusDescribe());

                                //隐藏其他的
                                ((ApplyStatusVM) viewModel).chargeMoney.setValue(null);
                                ((ApplyStatusVM) viewModel).causeText.setValue(null);
                                ((ApplyStatusVM) viewModel).viewCertText.setValue(null);
                                ((ApplyStatusVM) viewModel).payActionText.setValue(null);
                                ((ApplyStatusVM) viewModel).reapplyText.setValue(null);

                                break;
                            // This is the only status that sets payActionText, and with it the
                            // amount to pay.
                            case "paymentWait":
                                //待缴费

                                ((ApplyStatusVM) viewModel).statusIcon.setValue(R.drawable.member_apply_status_waitpay);
                                ((ApplyStatusVM) viewModel).statusText.setValue("您的会员申请已通过");
                                ((ApplyStatusVM) viewModel).chargeMoney.setValue(record.getChargeMoney());

                                //隐藏其他的
                                ((ApplyStatusVM) viewModel).causeText.setValue(null);
                                ((ApplyStatusVM) viewModel).viewCertText.setValue(null);
                                ((ApplyStatusVM) viewModel).payActionText.setValue("前往缴费");
                                ((ApplyStatusVM) viewModel).reapplyText.setValue(null);
                                break;
                            // This status is the only one that sets viewCertText.
                            case "approved":
                                //成功

                                ((ApplyStatusVM) viewModel).statusIcon.setValue(R.drawable.member_apply_status_approved);
                                ((ApplyStatusVM) viewModel).statusText.setValue("您已经是医学会会员");

                                //隐藏其他的
                                ((ApplyStatusVM) viewModel).causeText.setValue(null);
                                ((ApplyStatusVM) viewModel).chargeMoney.setValue(null);
                                ((ApplyStatusVM) viewModel).viewCertText.setValue("查看我的电子会员证");
                                ((ApplyStatusVM) viewModel).payActionText.setValue(null);
                                ((ApplyStatusVM) viewModel).reapplyText.setValue(null);
                                break;
                            // This status is the only one that sets causeText and reapplyText,
                            // which lead to openApplyPage.
                            case "disapproved":
                                //未通过

                                ((ApplyStatusVM) viewModel).statusIcon.setValue(R.drawable.member_apply_status_disapproved);
                                ((ApplyStatusVM) viewModel).statusText.setValue(record.getStatusDescribe());
                                ((ApplyStatusVM) viewModel).causeText.setValue(record.getDisapprovedCause());

                                //隐藏其他的
                                ((ApplyStatusVM) viewModel).chargeMoney.setValue(null);
                                ((ApplyStatusVM) viewModel).viewCertText.setValue(null);
                                ((ApplyStatusVM) viewModel).payActionText.setValue(null);
                                ((ApplyStatusVM) viewModel).reapplyText.setValue("重新申请");

                                break;
                            // An unknown status leaves every field as it was and closes the page.
                            default:
                                //未知状态码

                                ToastUtils.showToast(ApplyStatusFragment.this.context, "状态未知", Toast.LENGTH_LONG);
                                finishPage();
                                break;
                        }

                        // The icon is set on the image view directly rather than through the
                        // binding. The null check covers the case where an unknown status arrives
                        // first, before any icon has been set.
                        if (((ApplyStatusVM) viewModel).statusIcon.getValue() != null) {
                            ((MemberFragmentApplyStatusBinding) binding).statusImage.setImageResource(((ApplyStatusVM) viewModel).statusIcon.getValue());
                        }
                    }
                }
            }
        });
    }


    @Override
    public boolean onBackPressed() {

        //刚支付完成时,设置成功的返回结果
        if (paidSuccessfully && getActivity() != null) {
            // This keeps RESULT_OK as the activity's result after a payment made on this page
            // succeeded.
            getActivity().setResult(Activity.RESULT_OK);
        }
        return true;
    }

    public void setupBinding() {
        ((MemberFragmentApplyStatusBinding) binding).setVm((ApplyStatusVM) viewModel);
        ((MemberFragmentApplyStatusBinding) binding).setListener(this);
        ((MemberFragmentApplyStatusBinding) binding).setLifecycleOwner(this);
    }

    /**
     * 支付操作
     */
    @Override
    public void pay() {
        // The order is created for the applyId of the last loaded record. Its loading, success and
        // failure states arrive through the orderResult observer set up in readArguments.
        ApplyStatusVM applyStatusVM = (ApplyStatusVM) viewModel;

        //生成支付订单
        ((MemberApplyModel) applyStatusVM.repository).createPaymentOrder(applyId, applyStatusVM.orderResult);
    }

    /**
     * 打开申请操作
     */
    @Override
    public void openApplyPage() {
        // Opens the application form and closes this page, so going back from the form does not
        // return here.
        Router2.build(MemberApplyFragment.class.getCanonicalName()).navigate(getContext());
        finishPage();
    }

    /**
     * 打开会员中心页面
     */
    @Override
    public void openMemberCenter() {
        // Navigates by route string to the member center.
        Router2.build("calvera://biz/membership/mine").navigate(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the payment request code is handled, and only when result data is present; any
        // other result is ignored here.
        if (requestCode == 22 && data != null) {
            PaymentHelper.handleResult(data, new PaymentCallback() {

                @Override
                public void onSucceeded() {
                    // This flag lets a later back press set RESULT_OK again.
                    paidSuccessfully = true;
                    ToastUtils.showToast(ApplyStatusFragment.this.context, "支付成功", 1);

                    //返回成功
                    if (getActivity() != null) {
                        // The result is set right away, not only on back press. The reload below
                        // refreshes the model's applyRecord, which is the same LiveData as
                        // recordResult, so the observer redraws the status.
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                    //重新加载信息,刷新状态
                    ((ApplyStatusVM) viewModel).repository.loadApplyRecord();
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(ApplyStatusFragment.this.context, "支付失败:" + message, 1);
                }

                @Override
                public void onCancelled() {
                    ToastUtils.showToast(ApplyStatusFragment.this.context, "您取消了支付", Toast.LENGTH_LONG);
                }
            });
        }
    }
}
