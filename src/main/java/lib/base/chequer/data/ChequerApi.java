/*
 * Retrofit declarations for the guide endpoints. Each one posts a BaseQO as the request body and
 * returns an RxJava Observable wrapping an ApiResponse.
 */
package lib.base.chequer.data;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.chequer.data.model.entity.Chequer;

import java.util.Map;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 会议指南的请求
 */
public interface ChequerApi {
    /**
     * getChequer and getChequers post to the same path; only the expected response type differs, a
     * single item or a page.
     */
    @POST("chequer/query")
    Observable<ApiResponse<Chequer>> getChequer(@Body BaseQO qo);

    @POST("chequer/query")
    Observable<ApiResponse<Pagination<Chequer>>> getChequers(@Body BaseQO qo);

    @POST("chequer/page/query")
    Observable<ApiResponse<Map<String, Object>>> getPage(@Body BaseQO qo);
}
