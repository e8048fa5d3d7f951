/*
 * Checked exception for failed requests carrying a code and a message; msg equals getMessage. A
 * null code marks an exception built from a Throwable rather than from a server reply.
 */
package com.calvera.baselibrary.engine.net.exception;

/**
 * 请求失败：服务端的错误码与提示，或网络、解析错误的提示
 */
public class DataException extends Exception {
    private final String code;
    private final String msg;

    public DataException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    /**
     * 网络或解析错误，提示取自 app.net.exception.DataException
     */
    public DataException(Throwable e) {
        // Only the translated message is kept; e is not attached as the cause.
        this(null, new app.net.exception.DataException(e).getMessage());
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
