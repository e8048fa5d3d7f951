/*
 * Handles the reply to an exam submission. On success it marks the activity submitted, clears the
 * stored session for this user and exam, returns RESULT_OK with isFinish set to true, and
 * finishes. On failure it shows the server message and offers a resubmit.
 */
package app.common.exam.ui.online;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.common.util.ToastUtils;
import app.data.AppContext;
import exam.prefs.ExamSessionPrefs;

/**
 * 交卷(/exam/assign)结果：成功则清掉本场的离开记录、告诉调用方已完成并关闭答题页；失败则提示并询问是否重新交卷
 */
public class AssignExamResponseListener extends NetResponseListener {
    private final OnlineExamQuestionActivity activity;

    public AssignExamResponseListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The progress dialog is closed first on both paths, before any toast or dialog appears.
        activity.dismissProgressDialog();
        activity.submitted = true;
        // Keyed by the current user id and the exam id, so only this exam's saved session is
        // removed.
        ExamSessionPrefs.clearSession(activity, AppContext.getInstance().getUserId(), activity.examId);
        ToastUtils.showToast(activity, "交卷成功", 0);
        Intent intent = new Intent();
        intent.putExtra("isFinish", true);
        activity.setResult(OnlineExamQuestionActivity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
        // The resubmit dialog is always offered with the auto submit type.
        OnlineExamQuestionActivity.showResubmitDialog(activity, "auto");
    }
}
