/*
 * Handles the response to a credit application on the learning result page. Both outcomes first
 * close the progress dialog. Success shows a toast and calls loadSchedule to refresh, and failure
 * shows the server's message.
 */
package app.module.learning.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.ui.CommonResultActivity;

import app.common.util.ToastUtils;

/**
 * 学分申报的结果：成功后重新加载进度，失败提示原因
 */
public class ApplyPointListener extends NetResponseListener {
    public final CommonResultActivity activity;

    public ApplyPointListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, "申请成功", 1);
        activity.loadSchedule();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }
}
