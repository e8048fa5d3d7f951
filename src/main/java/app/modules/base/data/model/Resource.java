package app.modules.base.data.model;

/**
 * 请求状态与结果：加载中、成功、失败
 */
public class Resource<T> {
    public static final int LOADING = 0;
    public static final int SUCCEED = 1;
    public static final int FAILED = 2;

    private final int status;
    private final T data;
    private final String code;
    private final String message;

    public Resource(int status, T data, String code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(LOADING, data, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCEED, data, "0", null);
    }

    public static <T> Resource<T> error(Throwable e) {
        return new Resource<>(FAILED, null, null, e.getMessage());
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public boolean isSucceed() {
        return status == SUCCEED;
    }

    public boolean isFailed() {
        return status == FAILED;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
