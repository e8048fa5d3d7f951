/*
 * Represents a failed request of one of three kinds: a network failure held in mHttpError, an
 * app-side failure held in mAppError, or an error reported by the data source with its own code,
 * data and message. The Throwable constructor classifies arbitrary errors through
 * NetworkException, whose code 1000 marks an unrecognized error and routes it to AppException.
 * getMessage and printStackTrace choose their source by these kinds, and isDataSourceError is true
 * when neither wrapped error is set.
 */
package app.net.exception;

import android.text.TextUtils;
import android.util.Log;

/**
 * 请求失败的异常，包装网络错误、app端错误或数据源返回的错误码
 */
public class DataException extends Exception {

    private String TAG = "DataException";

    private String code;
    private Object data;
    private String message;

    private NetworkException mHttpError;
    private AppException mAppError;

    public DataException(String message) {
        setMessage(message);
    }

    public DataException(NetworkException error) {
        mHttpError = error;
    }

    public DataException(AppException error) {
        mAppError = error;
    }

    public DataException(String code, Object data, String message) {
        setCode(code);
        setData(data);
        setMessage(message);
    }

    /**
     * Another DataException is copied field by field, so rewrapping keeps its code, message and
     * wrapped errors.
     */
    public DataException(Throwable error) {
        if (error instanceof DataException) {
            DataException exception = (DataException) error;
            code = exception.code;
            message = exception.message;
            data = exception.data;
            mHttpError = exception.mHttpError;
            mAppError = exception.mAppError;
        } else {
            NetworkException httpError = new NetworkException(error);
            // NetworkException uses 1000 for any type it does not recognize, e.g. a
            // NullPointerException, which becomes an app error; HTTP, timeout and parse errors
            // stay network errors.
            if (httpError.code == 1000) {
                mAppError = new AppException(error);
            } else {
                mHttpError = httpError;
            }
        }
    }

    public boolean isSuccessful() {
        return false;
    }

    public boolean isAppError() {
        return mAppError != null;
    }

    public boolean isHttpError() {
        return mHttpError != null;
    }

    public boolean isTokenExpired() {
        // The data source code 511 is the same code the tokenExpired built-in handler is
        // registered under.
        return code != null && code.equals("511");
    }

    public boolean isDataSourceError() {
        return !isAppError() && !isHttpError();
    }

    public NetworkException getHttpError() {
        return mHttpError;
    }

    public AppException getAppError() {
        return mAppError;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String getMessage() {
        String msg = null;
        // Each branch falls back to a fixed text when its message is empty, so msg is already
        // non-empty before the code check below.
        if (isHttpError()) {
            msg = mHttpError.message;
            if (TextUtils.isEmpty(msg)) {
                msg = "网络端未知错误";
            }
        } else if (isAppError()) {
            msg = mAppError.message;
            if (TextUtils.isEmpty(msg)) {
                msg = "app端未知错误";
            }
        } else {
            msg = message;
            if (TextUtils.isEmpty(msg)) {
                msg = "数据源未知错误";
            }
        }
        // The handled-by-handler code overrides every branch with an empty message, because a
        // registered ErrorHandler has already been invoked for this error.
        if (TextUtils.equals("error_handled_by_handler", code)) {
            msg = "";
        } else if (msg == null || msg.length() == 0) {
            msg = "未知错误";
        }
        return msg;
    }

    @Override
    public void printStackTrace() {
        if (isAppError()) {
            getAppError().printStackTrace();
        } else if (isHttpError()) {
            getHttpError().printStackTrace();
        } else {
            // Data source errors carry no underlying throwable, so only the code and the resolved
            // message are logged.
            Log.e(TAG, String.format("code=%s failMsg=%s data=", getCode(), getMessage()));
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String failMsg) {
        this.message = failMsg;
    }
}
