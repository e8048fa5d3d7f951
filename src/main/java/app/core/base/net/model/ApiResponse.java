/*
 * Generic response envelope holding code, message and typed data. It has a no-argument constructor
 * and setters, so reflection-based mappers can fill it.
 */
package app.core.base.net.model;

/**
 * 接口返回的外层结构 {code, message, data}，code 为 "0" 时成功
 */
public class ApiResponse<T> {
    private String code;
    private String message;
    private T data;

    public ApiResponse() {
    }

    public ApiResponse(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Compares the code as a string: "0" succeeds, while null, "00" and "200" all fail.
     */
    public boolean isSuccessful() {
        return "0".equals(code);
    }
}
