/*
 * Base for upload progress callbacks: bytes sent, total length and a done flag.
 */
package com.calvera.baselibrary.engine.net.progress.listener.impl;

/**
 * 上传进度（主线程）
 */
public abstract class UIProgressListener {
    public abstract void onUIProgress(long currentBytes, long contentLength, boolean done);
}
