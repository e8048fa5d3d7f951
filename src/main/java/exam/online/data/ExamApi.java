/*
 * Declares the Retrofit POST endpoints of the online exam service. Each takes a JSON request body
 * and returns an RxJava Observable of the server's ApiResponse wrapper. The calls cover server
 * time, candidate lookup, question retrieval, paper submission, exam configuration and sign-in
 * codes.
 */
package exam.online.data;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.model.command.ExamConfigCommand;
import com.calvera.exam.model.entity.ExamConfigDTO;
import com.calvera.exam.xuzhou.data.model.command.ExamAnsersSubmitCommand;
import com.calvera.exam.xuzhou.data.model.command.SignInCodeCommand;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.calvera.exam.xuzhou.data.model.entity.QiniuExamDTO;
import com.calvera.exam.xuzhou.data.model.entity.SignInCodeDTO;
import com.calvera.exam.xuzhou.data.model.qo.OnlineCandidateQO;
import com.calvera.exam.xuzhou.data.model.qo.QuestionQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExamApi {

    @POST("common/getSystemTime")
    Observable<ApiResponse<Date>> getSystemTime(@Body BaseCommand command);

    @POST("onlineCandidate/submitPapers")
    Observable<ApiResponse<Object>> submitPapers(@Body ExamAnsersSubmitCommand command);

    @POST("onlineCandidate/queryQuestionnair")
    Observable<ApiResponse<List<KBQuestionDTO>>> queryQuestionnaire(@Body QuestionQO qo);

    /**
     * Returns a single QiniuExamDTO from its own path, where queryQuestionnaire returns a plain
     * list of questions.
     */
    @POST("onlineCandidate/queryQuestionnairWithQiNiu")
    Observable<ApiResponse<QiniuExamDTO>> queryQuestionnaireWithQiNiu(@Body QuestionQO qo);

    @POST("onlineCandidate/query")
    Observable<ApiResponse<OnlineCandidateDTO>> queryCandidate(@Body OnlineCandidateQO qo);

    @POST("onlineExamConfig/queryConfig")
    Observable<ApiResponse<ExamConfigDTO>> queryExamConfig(@Body ExamConfigCommand qo);

    @POST("onlineExamSignInRecord/createSignInCode")
    Observable<ApiResponse<SignInCodeDTO>> createSignInCode(@Body SignInCodeCommand sco);

    /**
     * Shares the onlineCandidate/query path with queryCandidate. The callers in
     * OnlineExamViewModel choose the result shape through the query object's result type:
     * pagination here and unique there. The two calls must keep matching that field.
     */
    @POST("onlineCandidate/query")
    Observable<ApiResponse<Pagination<OnlineCandidateDTO>>> queryCandidatePage(@Body OnlineCandidateQO qo);

}
