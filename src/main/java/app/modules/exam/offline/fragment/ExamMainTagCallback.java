package app.modules.exam.offline.fragment;

import com.calvera.exam.model.entity.Practice;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import router.Router2;

/**
 * 点击练习：打开它的试题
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
        request.navigate(host.requireContext());
    }
}
