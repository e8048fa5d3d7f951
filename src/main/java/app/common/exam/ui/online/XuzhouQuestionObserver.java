/*
 * Observes the paper check for this exam type. A successful reply starts loading the questions. An
 * unsuccessful reply or an error is forwarded to questionSubscriber as a question-loading failure.
 */
package app.common.exam.ui.online;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;
import com.calvera.exam.xuzhou.data.model.entity.QiniuExamDTO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 徐州试卷：确认试卷可取后取题目列表，失败同题目列表的失败
 */
public class XuzhouQuestionObserver implements Observer<ApiResponse<QiniuExamDTO>> {
    private final OnlineExamQuestionActivity activity;

    public XuzhouQuestionObserver(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<QiniuExamDTO> response) {
        if (response.isSuccessful()) {
            OnlineExamQuestionActivity.loadQuestions(activity);
        } else {
            // Sends null data with the reply's code and message, the same shape the questionnaire
            // listener sends on failure.
            activity.questionSubscriber.onNext(new ApiResponse<>(response.getCode(), response.getMessage(), null));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.questionSubscriber.onError(e);
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
