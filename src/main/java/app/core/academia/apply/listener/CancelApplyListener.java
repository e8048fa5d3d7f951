/*
 * Handles the reply to a cancel-application request. On failure it shows the server message. On
 * success it toasts, resets the apply button and reloads the apply process and info.
 */
package app.core.academia.apply.listener;

import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.core.base.util.ToastUtil;

/**
 * 取消申请监听器
 *
 */
public class CancelApplyListener extends NetResponseListener {

    /**
     * 活动报名信息界面
     */
    public final AcademiaApplyInfoActivity activity;

    /**
     * 构造方法
     */
    public CancelApplyListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO xo) {
        ToastUtil.show(activity, xo.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO xo) {
        ToastUtil.show(activity, "取消报名成功", 1);
        // The label is reset at once, before the reloads, so the button offers applying again even
        // before fresh data arrive.
        activity.applyView.setText("我要报名");
        activity.reloadApplyProcess();
        activity.infoLoader.reload();
    }
}
