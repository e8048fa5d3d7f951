package app.user.service;

import com.calvera.baselibrary.model.user.qo.UserQO;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户模块的接口
 */
public interface UserService {

    /**
     * 用户的登录账号
     */
    @POST("user/query_account")
    Observable<ApiResponse<String>> queryAccount(@Body UserQO qo);
}
