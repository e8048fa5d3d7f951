package exam.online.question.listener;

import android.app.Dialog;
import android.widget.TextView;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * Copies the activity's countdown text into the dialog every 500 ms and stops once the dialog is
 * no longer showing. The text is set on the main thread and no thread is blocked between updates.
 */
public class CountdownTextUpdater implements Runnable {

    private final OnlineExamQuestionActivity activity;

    private final Dialog dialog;

    private final TextView textView;

    public CountdownTextUpdater(OnlineExamQuestionActivity activity, Dialog dialog, TextView textView) {
        this.activity = activity;
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public void run() {
        if(dialog.isShowing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView.setText("剩余时间：" + activity.countdownView.getText());
                }
            });
            textView.postDelayed(this, 500);
        }
    }
}
