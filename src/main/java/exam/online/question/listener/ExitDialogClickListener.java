/*
 * Handles a tap on the exit dialog's button. The dialog is dismissed first, and then
 * OnlineExamQuestionActivity.submitAnswers runs with the activity and the text fixed at
 * construction, so one instance always submits the same text.
 */
package exam.online.question.listener;

import android.app.Dialog;
import android.view.View;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

public class ExitDialogClickListener implements android.view.View.OnClickListener{

    private final OnlineExamQuestionActivity activity;
    private final Dialog dialog;
    private final String text;

    public ExitDialogClickListener(OnlineExamQuestionActivity activity, Dialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        OnlineExamQuestionActivity.submitAnswers(activity, text);
    }
}
