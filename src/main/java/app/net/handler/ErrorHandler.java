package app.net.handler;

import android.app.Activity;

import app.data.AppContext;
import app.core.base.net.model.ApiResponse;

import okhttp3.HttpUrl;

public interface ErrorHandler {

    /**
     * "error_handled_by_handler" is the code for which DataException.getMessage returns an empty
     * message.
     */
    ApiResponse<Object> HANDLED_RESULT = new ApiResponse<>("error_handled_by_handler", "", null);
    /**
     * 返回该错误码
     *
     * @return 返回与服务端的错误码对应的字符串
     */
    String code();

    /**
     * 处理这个错误
     *
     * @param currentActivity 当前正在展示的Activity,可以不在这里展示错误
     * @param failMsg         错误信息
     */
    void handle(AppContext context, Activity currentActivity, String failMsg, HttpUrl ref);
}
