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

import app.base.core.net.model.ApiResponse;

import e.a.l_2;

import okhttp3.MultipartBody;

import java.util.List;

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
    /**
     * Relative paths here are resolved against the base URL set on the Retrofit instance.
     */
    @POST("entry/queryHtmlUrl")
    l_2<ApiResponse<H5Url>> queryHtmlUrl(@Body H5UrlCommand h5UrlCommand);

    @POST(value = "common/config/query")
    l_2<ApiResponse<CommonConfig>> queryCommonConfig(@Body BaseCommand baseCommand);

    /**
     * Sends a single multipart part. uploadImages below sends several parts in one request.
     */
    @POST("common/image/upload")
    @Multipart
    l_2<ApiResponse<Image>> uploadImage(@Part MultipartBody.Part file);

    @POST("dict/getValue")
    l_2<ApiResponse<String>> getDictValue(@Body PromptQO promptQO);

    /**
     * 查询用户所有消息未读数量
     */
    @POST("pushMessage/getUnReadNum")
    l_2<ApiResponse<NoticeInfoDTO>> queryUnReadNum(@Body BaseQO baseQO);

    @POST("dictionaryGeneral/query")
    l_2<ApiResponse<List<CommonMap>>> queryDictionary(@Body CommonMapQO commonMapQO);

    @GET
    l_2<String> get(@Url String url);

    @GET
    l_2<String> getWithParams(@Url String url, @QueryMap Object params);

    /**
     * Methods returning Call send nothing until the caller executes or enqueues the Call.
     */
    @GET
    Call<String> getHtmlByUrl(@Url String url);

    /**
     * The String body is written by whichever converter is configured for String request bodies.
     */
    @POST
    Call<String> postStringResult(@Url String url, @Body String body);

    @POST
    Call<JSONResultO> postJsonResult(@Url String url, @Body Object body);

    @POST
    l_2<JSONResultO> postObjectResult(@Url String url, @Body Object body);

    @POST("dict/getParty")
    l_2<ApiResponse<List<DictKV>>> getParty(@Body BaseQO<String> baseQO);

    @POST("dict/getNation")
    l_2<ApiResponse<List<DictKV>>> getNation(@Body BaseQO<String> baseQO);

    @POST("common/queryScoreType")
    l_2<ApiResponse<AgencyScoreTypeDTO>> queryScoreType(@Body BaseQO<String> baseQO);

    @POST("common/query/authField")
    l_2<ApiResponse<List<AuthFieldDTO>>> queryAuthField(@Body AuthFieldConfigQO authFieldConfigQO);

    @POST("common/images/upload")
    @Multipart
    l_2<ApiResponse<List<Image>>> uploadImages(@Part List<MultipartBody.Part> files);

    @POST("common/queryShareUrl")
    l_2<ApiResponse<String>> queryShareUrl(@Body ShareApiCommand command);

    @POST("user/query")
    l_2<ApiResponse<Doctor>> queryUser(@Body UserQO userQO);
}
