/*
 * Retrofit declarations for the election vote requests. Each POSTs its query object as the request
 * body, to a path relative to the API client's base URL. Each returns an RxJava Observable of an
 * ApiResponse that wraps the typed data.
 */
package app.core.vote.data.remote.api;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;
import com.calvera.vote.hainan.model.entity.ElectionPositionInfo;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;
import com.calvera.vote.hainan.model.entity.VoteOperationInfo;
import com.calvera.vote.hainan.model.qo.BatchVoteQO;
import com.calvera.vote.hainan.model.qo.VoteOperationQO;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import java.util.List;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 海南选举投票的请求
 */
public interface VoteService {
    @POST("vote/hainan/meeting/types")
    Observable<ApiResponse<List<VoteConferenceType>>> queryMeetingTypes(@Body VoteTaskQO qo);

    @POST("vote/hainan/meeting/query")
    Observable<ApiResponse<Pagination<ElectionCampaignBaseInfo>>> queryElectionList(@Body VoteTaskQO qo);

    @POST("vote/hainan/position/query")
    Observable<ApiResponse<List<ElectionPositionInfo>>> queryPositions(@Body VoteTaskQO qo);

    @POST("vote/hainan/task/query")
    Observable<ApiResponse<VoteOperationInfo>> queryVoteTask(@Body VoteTaskQO qo);

    /**
     * Submitting one vote and submitting a batch both return untyped data.
     */
    @POST("vote/hainan/vote/submit")
    Observable<ApiResponse<Object>> submitVote(@Body VoteOperationQO qo);

    @POST("vote/hainan/vote/batch")
    Observable<ApiResponse<Object>> batchVote(@Body BatchVoteQO qo);
}
