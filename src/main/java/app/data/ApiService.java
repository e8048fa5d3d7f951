/*
 * Declares the Retrofit endpoints the app calls. Retrofit builds the implementation, resolves each
 * fixed path against the client's base URL and sends the annotated body. Most fixed-path calls
 * return an RxJava Observable of ApiResponse wrapping the typed payload. The @Url methods take an
 * address per call and return the raw String or JSONResultO. Observable methods send nothing until
 * subscribed, and Call methods send nothing until execute or enqueue is called on the returned
 * Call.
 */
package app.data;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.command.ShareApiCommand;
import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.qo.PromptQO;
import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.AuthFieldConfigQO;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.common.CommonMapQO;
import com.calvera.baselibrary.model.common.DictKV;
import com.calvera.baselibrary.model.entry.H5Url;
import com.calvera.baselibrary.model.entry.H5UrlCommand;
import com.calvera.baselibrary.model.notice.NoticeInfoDTO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.qo.UserQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求
 */
public interface ApiService {
    @POST("entry/queryHtmlUrl")
    Observable<ApiResponse<H5Url>> queryHtmlUrl(@Body H5UrlCommand h5UrlCommand);

    @POST(value = "common/config/query")
    Observable<ApiResponse<CommonConfig>> queryCommonConfig(@Body BaseCommand baseCommand);

    /**
     * Sends a single multipart part; no form name is given here, so the caller must build the part
     * with its name and file body.
     */
    @POST("common/image/upload")
    @Multipart
    Observable<ApiResponse<Image>> uploadImage(@Part MultipartBody.Part file);

    @POST("dict/getValue")
    Observable<ApiResponse<String>> getDictValue(@Body PromptQO promptQO);

    /**
     * 查询用户所有消息未读数量
     */
    @POST("pushMessage/getUnReadNum")
    Observable<ApiResponse<NoticeInfoDTO>> queryUnReadNum(@Body BaseQO baseQO);

    @POST("dictionaryGeneral/query")
    Observable<ApiResponse<List<CommonMap>>> queryDictionary(@Body CommonMapQO commonMapQO);

    @GET
    Observable<String> get(@Url String url);

    /**
     * Each map entry is appended to the URL as a query parameter.
     */
    @GET
    Observable<String> getWithParams(@Url String url, @QueryMap Map<String, ?> params);

    /**
     * Returns a Call rather than an Observable, so the caller chooses blocking execute or
     * asynchronous enqueue.
     */
    @GET
    Call<String> getHtmlByUrl(@Url String url);

    @POST
    Call<String> postStringResult(@Url String url, @Body String body);

    @POST
    Call<JSONResultO> postJsonResult(@Url String url, @Body Object body);

    @POST
    Observable<JSONResultO> postObjectResult(@Url String url, @Body Object body);

    @POST("dict/getParty")
    Observable<ApiResponse<List<DictKV>>> getParty(@Body BaseQO<String> baseQO);

    @POST("dict/getNation")
    Observable<ApiResponse<List<DictKV>>> getNation(@Body BaseQO<String> baseQO);

    @POST("common/queryScoreType")
    Observable<ApiResponse<AgencyScoreTypeDTO>> queryScoreType(@Body BaseQO<String> baseQO);

    @POST("common/query/authField")
    Observable<ApiResponse<List<AuthFieldDTO>>> queryAuthField(@Body AuthFieldConfigQO authFieldConfigQO);

    /**
     * Each list item is sent as its own part within one multipart request.
     */
    @POST("common/images/upload")
    @Multipart
    Observable<ApiResponse<List<Image>>> uploadImages(@Part List<MultipartBody.Part> files);

    @POST("common/queryShareUrl")
    Observable<ApiResponse<String>> queryShareUrl(@Body ShareApiCommand command);

    @POST("user/query")
    Observable<ApiResponse<Doctor>> queryUser(@Body UserQO userQO);
}
