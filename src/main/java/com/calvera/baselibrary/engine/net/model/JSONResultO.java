/*
 * Holds one network result as a string code, a message and an untyped data payload, with fixed
 * codes for success and for client-side failures. isSuccess compares the code with SUCCESS.
 * getObject and getList convert data by serializing it back to JSON with JsonUtils and parsing
 * that text into the requested class.
 */
package com.calvera.baselibrary.engine.net.model;

import android.text.TextUtils;

import app.core.base.util.json.JsonUtils;

import java.util.List;

public class JSONResultO {

    /**
     * 成功
     */
    public static final String SUCCESS                 = "0";

    /**
     * 无网络连接
     */
    public static final String ERROR_NET               = "-1";

    /**
     * URL 无效
     */
    public static final String ERROR_URL               = "-2";

    /**
     * 未知错误
     */
    public static final String ERROR_UNKNOWN           = "-3";

    /**
     * data为空
     */
    public static final String ERROR_EMPTY_DATA        = "-4";

    /**
     * data结构错误
     */
    public static final String OTHER_STRUCTURE_DATA    = "-5";

    /**
     * 响应体数据为空
     */
    public static final String ERROR_RESPONSE_EMPTY_DATA    = "-6";

    /**
     * 客户端异常
     */
    public static final String ERROR_CLIENT    = "-7";

    /**
     * 请求头信息异常
     */
    public static final String ERROR_REQUEST_HEAD = "-8";



    /**
     * 结果码，
     * 0：成功，后端固定，
     * -1：web网络与接口挂了，前端自定义的。
     * -2：URL配置错误或者网络挂了，前端自定义的。
     */
    private String code;

    /**
     * 提示消息。
     */
    private String message;

    /**
     * 需要返回的数据。
     */
    private Object data;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Round-trips data through JsonUtils.toJson and then parseList, so data must serialize to a
     * JSON array for this to yield items of cls.
     */
    public <T>List<T> getList(Class<T> cls) {
        return JsonUtils.parseList(JsonUtils.toJson(getData()), cls);
    }

    public String getMessage() {
        return message;
    }

    /**
     * Uses the same JSON round-trip as getList, but parses the text as a single object of cls.
     */
    public <T>T getObject(Class<T> cls) {
        return JsonUtils.fromJson(JsonUtils.toJson(getData()), cls);
    }

    /**
     * 是否成功
     */
    public boolean isSuccess(){
        // TextUtils.equals accepts null, so a result with no code counts as not successful instead
        // of throwing.
        return TextUtils.equals(SUCCESS, this.code);
    }

    /**
     * token是否过期（结果码为511）
     */
    public boolean isTokenExpired(){
        // A null code gives false, and only the exact string "511" matches, so a value such as
        // "511 " with a trailing space does not.
        if(code != null && code.equals("511")){
            return true;
        }
        return false;
    }

    /**
     * 客户端错误
     */
    public JSONResultO(String code, String message) {
        // data stays null, so this form carries only a code and a message, such as one of the
        // negative constants above.
        this.code = code;
        this.message = message;
    }

    /**
     * 成功状态
     */
    public JSONResultO(Object data) {
        // Delegates to the three-argument constructor with code SUCCESS and message "success", so
        // isSuccess returns true for any data, including null.
        this(SUCCESS, "success",data);
    }

    /**
     * Leaves all three fields null, so isSuccess and isTokenExpired both return false until
     * setCode is called.
     */
    public JSONResultO() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JSONResultO(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
