/*
 * Turns an HTTP status code into an error text for display, or into null when there is no error.
 */
package com.calvera.baselibrary.engine.net.okhttp.request;

/**
 * HTTP 状态码对应的错误提示，成功（2xx、3xx）时为 null
 */
public final class NetErrorUtils {
    private NetErrorUtils() {
    }

    public static String getErrorMessage(int code) {
        // Any code below 400 counts as success, so 200 and 302 both return null.
        if (code < 400) {
            return null;
        }
        switch (code) {
            case 404:
                return "服务器资源不存在";
            case 500:
                return "服务器内部错误";
            case 503:
                return "服务器不可用";
            default:
                // Codes without their own text carry the number, so 502 yields the generic text
                // ending in "(502)".
                return "网络错误(" + code + ")";
        }
    }
}
