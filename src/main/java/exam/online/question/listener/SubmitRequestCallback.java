/*
 * Result of the answer sheet submit request. On success it marks the activity submitted, clears
 * the stored leave record for this user and exam, returns isFinish=true with RESULT_OK and closes.
 * On failure it shows the message and opens the resubmit dialog.
 */
package exam.online.question.listener;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

import app.common.util.ToastUtils;
import app.data.AppContext;
import exam.prefs.ExamSessionPrefs;

/**
 * 答题卡交卷(/exam/assign)结果：成功则清掉离开记录、告诉答题页已完成并关闭；失败则提示并询问是否重新交卷
 */
public class SubmitRequestCallback extends NetResponseListener {
    private final OnlineExamAnswerSheetActivity activity;

    public SubmitRequestCallback(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.dismissProgressDialog();
        activity.submitted = true;
        // The record is keyed by user id and offlineExamId, so other users' and other exams' leave
        // records stay untouched.
        ExamSessionPrefs.clearSession(activity, AppContext.getInstance().getUserId(), activity.offlineExamId);
        ToastUtils.showToast(activity, "交卷成功", 0);
        Intent intent = new Intent();
        intent.putExtra("isFinish", true);
        activity.setResult(OnlineExamAnswerSheetActivity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        // A duration of 1 equals Toast.LENGTH_LONG.
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
        // The resubmit type here is always "manual", whatever type the failed request used.
        OnlineExamAnswerSheetActivity.showResubmitDialog(activity, "manual");
    }
}
