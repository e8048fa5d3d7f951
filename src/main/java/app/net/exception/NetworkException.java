/*
 * Maps a throwable to a numeric code and a user-facing message when constructed, checking its type
 * in a fixed order. HTTP status errors get 1003 with a message chosen by status, parse failures
 * get 1001 and refused connections 1002. SSL failures get 1005, timeouts and unknown hosts 1006,
 * and anything else 1000.
 */
package app.net.exception;

import android.net.ParseException;
import android.util.MalformedJsonException;

import com.fasterxml.jackson.core.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import retrofit2.HttpException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * 网络异常的统一适配
 */
public class NetworkException extends Exception {

    public NetworkException(Throwable cause) {
        super(cause);
        handleException(cause);
    }

    public int code;
    public String message;

    public void handleException(Throwable throwable) {
        // Every HttpException gets 1003 whatever its status; the status only selects the message,
        // e.g. 404 gives the resource-not-found text and 418 the plain network error text.
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            code = 1003;

            switch (exception.code()) {
                case HttpsURLConnection.HTTP_UNAUTHORIZED:
                    message = "网络错误：\n操作未授权";
                    break;
                case HttpsURLConnection.HTTP_FORBIDDEN:
                    message = "网络错误：\n请求被拒绝";
                    break;
                case HttpsURLConnection.HTTP_NOT_FOUND:
                    message = "网络错误：\n服务器资源不存在";
                    break;
                case HttpsURLConnection.HTTP_CLIENT_TIMEOUT:
                    message = "网络错误：\n服务器执行超时";
                    break;
                case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                    message = "网络错误：\n服务器内部错误";
                    break;
                case HttpsURLConnection.HTTP_UNAVAILABLE:
                    message = "网络错误：\n服务器不可用";
                    break;
                default:
                    message = "网络错误";
            }
        } else if (throwable instanceof JsonParseException
            || throwable instanceof JSONException
            || throwable instanceof ParseException
            || throwable instanceof MalformedJsonException) {
            code = 1001;
            message = "数据解析错误";
        } else if (throwable instanceof ConnectException) {
            code = 1002;
            message = "网络错误：\n连接失败";
        } else if (throwable instanceof SSLException) {
            code = 1005;
            message = "网络错误：\n证书验证失败";
        } else if (throwable instanceof ConnectTimeoutException) {
            code = 1006;
            message = "网络错误：\n连接超时";
        } else if (throwable instanceof java.net.SocketTimeoutException) {
            code = 1006;
            message = "网络错误：\n连接超时";
        } else if (throwable instanceof UnknownHostException) {
            code = 1006;
            message = "网络错误：\n主机地址未知";
        } else {
            // DataException treats 1000 as an app error rather than a network error.
            code = 1000;
            message = "未知错误";
        }
    }
}
