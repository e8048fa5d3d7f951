/*
 * Confirm handler for the signup dialog. It decides whether the user must pay and then sends one
 * of two requests: a paid signup creates an order for the join type, and a free or already paid
 * signup applies to join directly. Both requests take the stay situation, remark, and arrival and
 * checkout dates from the signup activity.
 */
package app.conference.ui.handler;

import android.text.TextUtils;
import android.view.View;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.conference.model.command.user.ApplyJoinConferenceCommand;
import com.calvera.conference.model.command.user.CreateConferenceOrderCommand;
import com.calvera.conference.ui.SignupInformationActivity;
import app.support.collection.util.StringUtils;
import app.widget.dialog.CommonDialog;

import java.util.Date;

public class SignupConfirmClickListener implements CommonDialog.DialogButtonListener {
    private final SignupInformationActivity activity;
    private final String joinType;

    public SignupConfirmClickListener(SignupInformationActivity activity, String joinType) {
        this.activity = activity;
        this.joinType = joinType;
    }

    @Override
    public void onClick(CommonDialog commonDialog, View button) {
        // Pay starts as true, so a signup type other than online or offline still pays, with the
        // unpaid status.
        boolean pay = true;
        String payStatus = "un_pay";
        if (TextUtils.equals(activity.signupType, "online")) {
            payStatus = activity.conference.getStatus().getLivePayStatus();
            // An online signup needs payment when live online sale or live service is true; a null
            // flag counts as false.
            if (!(activity.conference.getBaseInfo().getLiveOnlineSale() != null && activity.conference.getBaseInfo().getLiveOnlineSale())
                    && !(activity.conference.getPayInfo().getLiveService() != null && activity.conference.getPayInfo().getLiveService())) {
                pay = false;
            }
        } else if (TextUtils.equals(activity.signupType, "offline")) {
            payStatus = activity.conference.getStatus().getPayStatus();
            // An offline signup checks online sale, with null counting as false, and the scene
            // service flag.
            if (!(activity.conference.getBaseInfo().getOnlineSale() != null && activity.conference.getBaseInfo().getOnlineSale())
                    && !activity.conference.getPayInfo().getSceneService()) {
                pay = false;
            }
        }
        // An already successful payment skips the order. For example, online with live service
        // true and status un_pay creates an order, while status pay_success goes straight to
        // joining.
        pay = pay && !TextUtils.equals(payStatus, "pay_success");
        if (pay) {
            //现场或线上 -- 生成订单并支付
            String conferenceId = activity.conferenceId;
            String staySituation = StringUtils.trimmedText(activity.tvStaySituation);
            String userId = activity.user.getId();
            CreateConferenceOrderCommand command = new CreateConferenceOrderCommand();
            command.setConferenceId(conferenceId);
            command.setUserId(userId);
            command.setBusinessType(joinType);
            // Optional fields are set only when they have a value, so empty values are left out of
            // the order.
            if (!TextUtils.isEmpty(staySituation)) {
                command.setStaySituation(staySituation);
            }
            if (!TextUtils.isEmpty(activity.etRemark.getText().toString().trim())) {
                command.setUserRemark(activity.etRemark.getText().toString().trim());
            }
            Date arrivalDate = activity.arrivalDate;
            if (arrivalDate != null && !TextUtils.isEmpty(activity.dateFormat.format(arrivalDate))) {
                command.setArrivalDate(activity.dateFormat.format(activity.arrivalDate));
            }
            Date checkOutDate = activity.checkOutDate;
            if (checkOutDate != null && !TextUtils.isEmpty(activity.dateFormat.format(checkOutDate))) {
                command.setCheckOutDate(activity.dateFormat.format(activity.checkOutDate));
            }
            // Only the order branch shows a progress dialog before posting, and its listener also
            // receives the join type.
            activity.showProgressDialog("生成报名订单中...");
            PostEngine.requestObject("/conference/single/order/create", command, new SignupOrderListener(activity, joinType));
        } else {
            //线上 -- 直接报名 / 现场 -- 直接报名
            String staySituation = StringUtils.trimmedText(activity.tvStaySituation);
            ApplyJoinConferenceCommand command = new ApplyJoinConferenceCommand();
            command.setUserId(activity.user.getId());
            command.setConferenceId(activity.conferenceId);
            // Unlike the order, the join request always carries the stay situation, even when it
            // is empty.
            command.setStaySituation(staySituation);
            if (!TextUtils.isEmpty(activity.etRemark.getText().toString().trim())) {
                command.setUserRemark(activity.etRemark.getText().toString().trim());
            }
            Date arrivalDate = activity.arrivalDate;
            if (arrivalDate != null) {
                command.setArrivalDate(activity.dateFormat.format(arrivalDate));
            }
            Date checkOutDate = activity.checkOutDate;
            if (checkOutDate != null) {
                command.setCheckOutDate(activity.dateFormat.format(checkOutDate));
            }
            // Here the join type goes into the join type field, while orders carry it in the
            // business type field.
            command.setJoinType(joinType);
            PostEngine.requestObject("/conference/apply/join", command, new SignupResultListener(activity));
        }
    }
}
