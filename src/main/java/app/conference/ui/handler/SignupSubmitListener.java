/*
 * Network callback used by the signup screen. On failure it toasts the server message. On success
 * it checks the stay and date inputs on the activity, and if they pass it opens a confirmation
 * dialog that shows the conference's apply remark and whose confirm button runs
 * SignupConfirmClickListener.
 */
package app.conference.ui.handler;

import android.text.TextUtils;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.R;
import com.calvera.conference.ui.SignupInformationActivity;
import app.common.util.ServerTime;
import app.support.collection.util.StringUtils;
import app.common.util.ToastUtils;
import app.widget.dialog.CommonDialog;

public class SignupSubmitListener extends NetResponseListener {
    private final SignupInformationActivity activity;

    public SignupSubmitListener(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        ToastUtils.showToast(activity,result.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // needVerify stays true only when none of the checks below fails, and only the first
        // failing check shows a toast.
        boolean needVerify = true;
        // An empty stay that is required is rejected only when the activity reports that stay info
        // is needed.
        if (activity.stayRequired && StringUtils.isEmpty(activity.tvStaySituation.getText().toString().trim()) && activity.needStayInfo()) {
            ToastUtils.showToast(activity,"请选择住宿情况", Toast.LENGTH_LONG);
            needVerify = false;
        } else if (!StringUtils.isEmpty(activity.tvStaySituation.getText().toString().trim()) && !"不住宿".equals(activity.tvStaySituation.getText()) && activity.needStayInfo()) {
            if (TextUtils.isEmpty(activity.tvArrivalDate.getText())) {
                ToastUtils.showToast(activity,"请选择入住日期", Toast.LENGTH_LONG);
                needVerify = false;
            } else if (TextUtils.isEmpty(activity.tvCheckOutDate.getText())) {
                ToastUtils.showToast(activity,"请选择退房日期", Toast.LENGTH_LONG);
                needVerify = false;
            } else if (activity.getDayTime(activity.arrivalDate.getTime()) < activity.getDayTime(ServerTime.now())) {
                ToastUtils.showToast(activity,"入住日期不能小于当前日期", Toast.LENGTH_LONG);
                needVerify = false;
            } else if (activity.getDayTime(activity.checkOutDate.getTime()) < activity.getDayTime(ServerTime.now())) {
                ToastUtils.showToast(activity,"退房日期不能小于当前日期", Toast.LENGTH_LONG);
                needVerify = false;
            } else if (activity.getDayTime(activity.checkOutDate.getTime()) < activity.getDayTime(activity.arrivalDate.getTime())) {
                ToastUtils.showToast(activity,"退房日期不能小于入住日期", Toast.LENGTH_LONG);
                needVerify = false;
            }
        }
        if (needVerify) {
            // Online maps to live and offline maps to scene; any other signup type leaves the join
            // type null.
            String joinType = null;
            if ( TextUtils.equals(activity.signupType, "online")) {
                joinType = "live";
            } else if (TextUtils.equals(activity.signupType, "offline")) {
                joinType = "scene";
            }
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
            builder.title = "温馨提示";
            builder.setMessage(activity.conference.getApplyRemark());
            SignupConfirmClickListener confirmListener = new SignupConfirmClickListener(activity, joinType);
            builder.positiveText = "确定";
            builder.positiveListener = confirmListener;
            builder.negativeText = "取消";
            builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable, -1);
            builder.build().show();
        }
    }
}
