/*
 * Turns a questionnaire reply into an ApiResponse and pushes it into the activity's
 * questionSubscriber. Success and failure both reach that consumer through onNext.
 */
package app.common.exam.ui.online;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.core.base.net.model.ApiResponse;

/**
 * 试卷题目列表的回应，交给答题页的 questionSubscriber(恢复保存的答案、建立翻页)
 */
public class QuestionnaireResponseListener extends NetResponseListener {
    private final OnlineExamQuestionActivity activity;

    public QuestionnaireResponseListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The list is parsed as KBQuestionDTO items, and the reply's code and message are carried
        // along with it.
        activity.questionSubscriber.onNext(new ApiResponse<>(resultO.getCode(), resultO.getMessage(), resultO.getList(KBQuestionDTO.class)));
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // A failure arrives as a normal onNext with the code, the message and null data, not as
        // onError.
        activity.questionSubscriber.onNext(new ApiResponse<>(resultO.getCode(), resultO.getMessage(), null));
    }
}
