/*
 * Client key and version text carried in a request.
 */
package com.calvera.baselibrary.model.common;

/**
 * 请求体中的 "head"：客户端标识与版本
 */
public class RequestHead {
    public String clientKey;
    public String version;
}
