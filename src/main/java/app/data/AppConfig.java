/*
 * Mutable holder for the shared OkHttp client and the temporary directory path.
 */
package app.data;

import okhttp3.OkHttpClient;

/**
 * 应用配置：共用的网络客户端与临时目录
 */
public class AppConfig {
    public OkHttpClient okHttpClient;
    public String tempPath;
}
