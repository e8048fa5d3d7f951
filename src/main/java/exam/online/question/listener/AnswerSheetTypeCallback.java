/*
 * Returns the tapped question number to the calling screen as the "page" extra with RESULT_OK,
 * then closes the answer sheet. The number starts at 1, so a receiver that counts pages from zero
 * must subtract one.
 */
package exam.online.question.listener;

import android.app.Activity;
import android.content.Intent;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

/**
 * 答题卡上点了题号：带回题号(从1起)，答题页翻到那一题
 */
public class AnswerSheetTypeCallback {
    private final OnlineExamAnswerSheetActivity activity;

    public AnswerSheetTypeCallback(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    public void onQuestionClick(int page) {
        Intent intent = new Intent();
        intent.putExtra("page", page);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
