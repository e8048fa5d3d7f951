/*
 * Opens the answer sheet screen for the running online exam. The route extras carry the questions
 * as JSON, the selected positions, the answers from the pager adapter, the exam ids and config,
 * the remaining time, and the exam's start and end millis. Request code 1 ties the reply to the
 * question activity's result handling.
 */
package app.common.exam.ui.online;

import android.view.View;

import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.core.base.util.json.JsonUtils;

import router.RouteRequest;
import router.Router2;

/**
 * 答题卡：带上题目、答题位置与考试信息打开答题卡页，结果(跳转页码/交卷完成)回到 onActivityResult 的请求码 1
 */
public class AnswerSheetClickListener implements View.OnClickListener {
    private final OnlineExamQuestionActivity activity;

    public AnswerSheetClickListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a pager adapter there are no answers to show, so the click is ignored.
        if (activity.pagerAdapter == null) {
            return;
        }
        RouteRequest request = Router2.build("com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity");
        request.setRequestCode(1);
        request.extras.putString("kbQuestionDTOStr", JsonUtils.toJson(activity.questions));
        // putIntegerArrayList needs the adapter's selecteds to be an ArrayList of Integer.
        request.extras.putIntegerArrayList("answerList", activity.pagerAdapter.selecteds);
        request.extras.putSerializable("examConfigDTO", activity.examConfig);
        // Wraps the adapter's current answer map, read at click time.
        request.extras.putSerializable("answers", new Answers(activity.pagerAdapter.getUserAnswerMap()));
        request.extras.putString("questionnaire_type", activity.questionnaireType);
        request.extras.putString("conference_id", activity.conferenceId);
        request.extras.putString("medicinenanjing_id", activity.medicinenanjingId);
        request.extras.putString("offlineExamId", activity.examId);
        request.extras.putString("kbQuestionnaireId", activity.questionnaireId);
        request.extras.putStringArrayList("questionIds", activity.questionIds);
        request.extras.putInt("consumingTime", activity.getRemainingTime());
        request.extras.putString("question_title", activity.questionTitle);
        request.extras.putLong("examBeginL", activity.examBeginMillis);
        request.extras.putLong("examEndL", activity.examEndMillis);
        request.navigate(activity);
    }
}
