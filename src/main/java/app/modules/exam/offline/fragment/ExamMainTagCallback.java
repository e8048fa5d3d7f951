/*
 * Opens the online question screen for a clicked practice. It passes the practice's title,
 * questionnaire id and practice id, plus a begin time and an end time taken from the server clock.
 */
package app.modules.exam.offline.fragment;

import com.calvera.exam.model.entity.Practice;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import app.common.util.ServerTime;
import router.Router2;

/**
 * 点击练习：打开它的试题，从此刻起计时它的答题分钟数
 */
public class ExamMainTagCallback {
    public final ExamMainFragment fragment;

    public ExamMainTagCallback(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

    public void onPracticeClick(ExamMainFragment host, Practice practice) {
        router.RouteRequest request = Router2.build("calvera://biz/exam/question/online");
        request.extras.putString("question_title", practice.name);
        request.extras.putString("kbQuestionnaireId", practice.kbQuestionnaireId);
        request.extras.putString("offlineExamId", practice.id);
        request.extras.putLong("examBeginL", ServerTime.now());
        // The minutes are multiplied by the long 60_000L so the product is computed as a long. For
        // example, 90 minutes gives an end 5,400,000 ms after now.
        request.extras.putLong("examEndL", ServerTime.now() + practice.examMinutes * 60_000L);
        request.navigate(host.requireContext());
    }
}
