/*
 * Confirm button of the leave-screen warning. The constructor disables the button, and it stays
 * unclickable until LeaveDialogCountDownTimer.onFinish enables it. A click after that dismisses
 * the dialog.
 */
package exam.online.question.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvera.exam.databinding.ExamLeaveAlertDialogBinding;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 防切屏提示的"我知道了"：倒计时结束前不可点，之后关闭提示
 */
public class LeaveDialogButtonListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public LeaveDialogButtonListener(OnlineExamQuestionActivity activity, ExamLeaveAlertDialogBinding binding, AlertDialog dialog) {
        this.dialog = dialog;
        binding.confirmButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
