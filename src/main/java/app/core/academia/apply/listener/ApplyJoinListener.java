/*
 * Handles the reply to a join request. On failure it shows the server message. On success it
 * toasts, then reloads the activity's apply process and its info loader so the page shows the new
 * registration.
 */
package app.core.academia.apply.listener;

import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.core.base.util.ToastUtil;

/**
 * 申请监听器
 *
 */
public class ApplyJoinListener extends NetResponseListener {


    /**
     * 活动报名信息界面
     */
    public final AcademiaApplyInfoActivity activity;

    /**
     * 构造方法
     */
    public ApplyJoinListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO xo) {
        ToastUtil.show(activity, xo.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO xo) {
        ToastUtil.show(activity, "报名成功！", 1);
        // Both refreshes run after the toast, one for the apply process and one for the loaded
        // info.
        activity.reloadApplyProcess();
        activity.infoLoader.reload();
    }
}
