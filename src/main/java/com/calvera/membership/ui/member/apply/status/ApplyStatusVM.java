/*
 * Holds the state of the application status page. That state is the record LiveData shared with
 * MemberApplyModel, the order result used for payment, and one LiveData for each status element
 * that ApplyStatusFragment fills from the record. ApplyStatusActions lists the actions the
 * fragment implements and passes to the layout as its listener.
 */
package com.calvera.membership.ui.member.apply.status;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import lib.core.member.data.MemberApplyModel;

public class ApplyStatusVM extends BaseVM<MemberApplyModel> {

    public interface ApplyStatusActions {
        /**
         * 重新申请
         */
        void openApplyPage();

        /**
         * 开始支付
         */
        void pay();

        /**
         * 打开会员中心
         */
        void openMemberCenter();
    }

    /**
     * 记录
     */
    public LiveData<Resource<ApplyMemberRecord>> recordResult;

    /**
     * 缴费的订单API，在生成成功后再走支付逻辑
     */
    public MutableLiveData<Resource<SingleBusinessOrderDTO>> orderResult;

    /*===================以下是各个状态，控制UI组件的显示=======================*/

    public MutableLiveData<Integer> statusIcon;
    public MutableLiveData<String> statusText;
    public MutableLiveData<String> causeText;
    public MutableLiveData<String> chargeMoney;
    public MutableLiveData<String> viewCertText;
    public MutableLiveData<String> payActionText;
    public MutableLiveData<String> reapplyText;

    /**
     * 联系信息
     */
    public MutableLiveData<String> contactInfo;

    public ApplyStatusVM(AppContext appContext, MemberApplyModel model) {
        super(appContext, model);

        // Filled by MemberApplyModel.createPaymentOrder when the fragment's pay action runs.
        orderResult = new MutableLiveData<>();

        // recordResult is the model's own applyRecord LiveData, so any later loadApplyRecord call,
        // such as the one after payment, reaches this page's observer. When the model already
        // holds a value, no request is made and that value is shown as it is.
        recordResult = repository.applyRecord;
        if (repository.applyRecord.getValue() == null) {
            repository.loadApplyRecord();
        }

        statusIcon = new MutableLiveData<>();
        statusText = new MutableLiveData<>();
        causeText = new MutableLiveData<>();
        chargeMoney = new MutableLiveData<>();
        viewCertText = new MutableLiveData<>();
        payActionText = new MutableLiveData<>();
        reapplyText = new MutableLiveData<>();
        contactInfo = new MutableLiveData<>();
    }
}
