/*
 * Receives the exam configuration and enforces the leave limit. A successful response is stored in
 * activity.examConfig. Only when the activity reports compulsory submission does it count the
 * leaves recorded for this user and exam, adding one more if the user stayed away too long. It
 * then either forces submission or shows a full-screen warning with a five-second countdown, whose
 * dismissal, button and timer are handled by the LeaveDialog listener classes.
 */
package exam.online.question.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.calvera.exam.databinding.ExamLeaveAlertDialogBinding;
import com.calvera.exam.model.entity.ExamConfigDTO;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.data.AppContext;
import app.common.image.ImageLoader;
import app.core.base.net.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import exam.prefs.ExamSessionPrefs;

public class LeaveAlertObserver implements Observer<ApiResponse<ExamConfigDTO>> {

    private final OnlineExamQuestionActivity activity;

    /**
     * Errors are ignored: no dialog appears and examConfig keeps its previous value.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    public LeaveAlertObserver(OnlineExamQuestionActivity activity) { this.activity = activity;}

    @Override
    public void onNext(ApiResponse<ExamConfigDTO> examConfigDTOApiResponse) {
        // A failed response is ignored in the same way and leaves examConfig untouched.
        if(examConfigDTOApiResponse.isSuccessful()){
            activity.examConfig = examConfigDTOApiResponse.getData();
            if (!activity.isCompelSubmit()) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            SharedPreferences sharedPreferences = activity.getSharedPreferences(
                    "exam_xuzhou_" + AppContext.getInstance().getUserId() + "_" + activity.examId, Context.MODE_PRIVATE);
            // The preferences file is keyed by user id and exam id. With no stored leave_time the
            // default is the current time, so the away time is about zero and no extra leave is
            // counted.
            long lastExamTime = sharedPreferences.getLong("leave_time", System.currentTimeMillis());
            int leaveCount = ExamSessionPrefs.getLeaveCount(activity, AppContext.getInstance().getUserId(), activity.examId);
            ExamConfigDTO configDTO = activity.examConfig;
            int changeTime = configDTO.getChangeTime();
            // 离开页面超过 changeTime 秒，额外计一次切屏
            if (currentTime - lastExamTime > changeTime * 1000L && changeTime > 0 ) {
                leaveCount++;
            }
            int changeCount = configDTO.getChangeCount();
            // Example: changeCount 3 with 3 stored leaves plus one counted above gives 4 > 3, so
            // the leave is recorded and submission is forced. A changeCount of 0 or less never
            // forces.
            if (leaveCount > changeCount && changeCount > 0) {
                ExamSessionPrefs.recordLeave(activity, AppContext.getInstance().getUserId(), activity.examId, activity.examConfig.getChangeTime());
                activity.submitByType("force");
            } else {
                LayoutInflater inflater = activity.getLayoutInflater();
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                ExamLeaveAlertDialogBinding dialogBinding = ExamLeaveAlertDialogBinding.inflate(inflater, viewGroup, false);
                dialogBinding.setLifecycleOwner(activity);
                dialogBinding.setCountdown("5s");

                dialogBinding.countdownLayout.setVisibility(View.VISIBLE);
                dialogBinding.tipLayout.setVisibility(View.VISIBLE);
                // 给文本赋值
                String alertMsg = "本场考试已开启防切屏限制，切换页面" + (activity.examConfig.getChangeCount()) + "次后将进行强制交卷，请勿切屏及刷新页面！";
                String target = (activity.examConfig.getChangeCount()) + "次";
                // The message has no digits before the count, so the first match of the count
                // followed by 次 is the count itself. Only that part is coloured red.
                int startIndex = alertMsg.indexOf(target);
                int endIndex = startIndex + target.length();
                // 创建一个 SpannableString，并设置特效
                SpannableString spannableString = new SpannableString(alertMsg);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialogBinding.messageText.setText(spannableString);

                ImageLoader.getInstance().displayImage(
                        "assets://exam_ic_alert_gif.gif",
                        dialogBinding.alertGifView, null);
                // 创建弹框
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setView(dialogBinding.getRoot())
                        .setCancelable(false)
                        .setOnDismissListener(new LeaveDialogDismissListener(activity)).create();
                // The size is set after show(), with the default background removed, so the dialog
                // fills the full screen width and height.
                dialog.show();
                // 获取屏幕的宽度和高度
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                // 获取对话框窗口的布局参数
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.horizontalMargin = 0; // 设置水平边距为0
                layoutParams.verticalMargin = 0; // 设置垂直边距为0
                layoutParams.width = screenWidth; // 设置对话框的宽度为屏幕宽度
                layoutParams.height = screenHeight; // 设置对话框的高度为屏幕高度
                // 清除对话框背景
                dialog.getWindow().setBackgroundDrawable(null);
                // 设置布局参数
                dialog.getWindow().setAttributes(layoutParams);
                // 给按钮添加监听
                dialogBinding.confirmButton.setOnClickListener(new LeaveDialogButtonListener(activity, dialogBinding, dialog));
                // Runs five seconds in total with a tick every second, matching the 5s label set
                // on the binding.
                LeaveDialogCountDownTimer timer = new LeaveDialogCountDownTimer(activity, 5000, 1000, dialogBinding, dialog);
                // 开始倒计时
                timer.start();
            }
        }
    }




}
