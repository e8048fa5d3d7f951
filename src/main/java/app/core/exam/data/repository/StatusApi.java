/*
 * Retrofit interface for exam status with one query and two answer submissions. Each posts a
 * command body and returns an Observable of ApiResponse wrapping ConferenceExamStatusDTO.
 */
package app.core.exam.data.repository;

import com.calvera.exam.jiaozuo.data.model.command.ConferenceExamCommitAnswerCommand;
import com.calvera.exam.jiaozuo.data.model.command.MedicinenanjingExamCommitAnswerCommand;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamStatusCommand;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 会议考试(焦作)与培训考核(南京)的状态和交卷
 */
public interface StatusApi {
    /**
     * Paths are relative to the Retrofit client's base URL.
     */
    @POST("conferenceExam/queryStatus")
    Observable<ApiResponse<ConferenceExamStatusDTO>> queryConferenceExamStatus(@Body QueryConferenceExamStatusCommand command);

    @POST("conferenceExam/commitAnswer")
    Observable<ApiResponse<ConferenceExamStatusDTO>> commitConferenceExamAnswer(@Body ConferenceExamCommitAnswerCommand command);

    /**
     * Uses its own endpoint and command type, yet returns the same status DTO as the conference
     * exam commit.
     */
    @POST("trainingAssessment/commitAnswer")
    Observable<ApiResponse<ConferenceExamStatusDTO>> commitMedicinenanjingExamAnswer(@Body MedicinenanjingExamCommitAnswerCommand command);
}
