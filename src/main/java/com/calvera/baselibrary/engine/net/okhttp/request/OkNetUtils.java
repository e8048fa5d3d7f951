/*
 * Runs blocking GET and JSON POST calls on the OkHttpClient held in AppContext's config and
 * returns the response body as a string. Both paths execute the call on the calling thread and
 * resend it while a 3xx status comes back, up to five extra times. They then map the final status
 * through NetErrorUtils and throw IOException when that yields a message. Connection failures are
 * rewrapped as IOException, and a host-lookup failure gets a short Chinese message instead. init
 * records a cache name and builds a persistent cookie jar backed by shared preferences.
 */
package com.calvera.baselibrary.engine.net.okhttp.request;

import android.content.Context;

import com.calvera.baselibrary.engine.net.cookie.ClearableCookieJar;
import com.calvera.baselibrary.engine.net.cookie.PersistentCookieJar;
import com.calvera.baselibrary.engine.net.cookie.SetCookieCache;
import com.calvera.baselibrary.engine.net.cookie.SharedPrefsCookiePersistor;

import app.data.AppContext;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 功能描述：网络请求类
 */

public class OkNetUtils {

    private static OkHttpClient.Builder builder;
    /**
     * Content type sent with every post body: JSON declared as UTF-8.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static String cacheFileName;
    private static ClearableCookieJar cookieJar1;

    private static Cache mCache;

    public static String get(String url) throws IOException {
        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Call call = okHttpClient.newCall(request);

        Response response;
        try {
            // execute blocks until the response arrives, so on Android this must not run on the
            // main thread.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            // A DNS failure whose message mentions a hostname with no address is reported as a
            // domain error; any other failure keeps the original exception as its cause.
            if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                throw new IOException("域名错误!");
            } else {
                throw new IOException(e);
            }
        }

        // 处理WEB端302的情况。
        int index = 0;
        int maxRedirect = 5;
        // code()/100 == 3 matches 300 through 399, and the same request is sent again each time.
        // For example, a server that always answers 302 gets six calls in total, and the sixth 302
        // response then goes to NetErrorUtils.
        while (response.code() / 100 == 3 && index < maxRedirect) {
            index++;
            // Closes the previous response to release its connection before the next call replaces
            // it.
            response.close();
            call = okHttpClient.newCall(request);
            response = call.execute();
        }

        int responseCode = response.code();
        // A null message means the status is accepted; otherwise the response is closed and the
        // message becomes the exception text.
        String error = NetErrorUtils.getErrorMessage(responseCode);
        if (null != error) {
            response.close();
            throw new IOException(error);
        }

        // string() reads the whole body into memory and closes the response.
        return response.body().string();
    }

    /**
     * Reads the shared client from AppContext's config on every call; no client is built here.
     */
    public static OkHttpClient getOkHttpClient() {

        OkHttpClient okHttpClient = AppContext.getInstance().config.okHttpClient;
        return okHttpClient;
    }

    /**
     * 获取请求返回的数据
     *
     * @return string
     */
    public static String getResponseBody(OkHttpClient okHttpClient, Request request) throws IOException {

        Call call = okHttpClient.newCall(request);

        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            // A timeout without a message is rethrown as a SocketTimeoutException with readable
            // text, keeping its type; a timeout that has a message falls through to the generic
            // wrapping below.
            if (e instanceof SocketTimeoutException) {
                if (e.getMessage() == null) {
                    throw new SocketTimeoutException("连接超时");
                }
            }
            if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                throw new IOException("域名错误!");
            } else {
                throw new IOException(e);
            }
        }

        // 处理WEB端302的情况。
        int index = 0;
        int maxRedirect = 5;
        while (response.code() / 100 == 3 && index < maxRedirect) {
            index++;
            response.close();
            call = okHttpClient.newCall(request);
            response = call.execute();
        }

        int responseCode = response.code();
        String error = NetErrorUtils.getErrorMessage(responseCode);
        if (null != error) {
            response.close();
            throw new IOException(error);
        }

        return response.body().string();
        //返回最终请求到的数据,执行后续的业务代码
    }


    /**
     * Takes the application context for the cookie persistor, so a passed Activity is not held by
     * the static field.
     */
    public static void init(Context context, String name) {
        cacheFileName = name;

        //cookie
        Context context1 = context.getApplicationContext();
        cookieJar1 = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context1));

        OkNetUtils.getOkHttpClient();
    }

    public static String post(String url, String requestBody) throws IOException {
        //创建一个请求对象
        OkHttpClient okHttpClient = getOkHttpClient();
        Request.Builder builder = new Request.Builder().url(url);
        String body = "";
        // A null body is sent as an empty string, so the request is still a POST with the JSON
        // content type and zero-length content.
        if(requestBody !=null ){
            body =requestBody;
        }
        builder.method("POST", RequestBody.create(JSON, body));
        Request request = builder.build();

        // Goes through getResponseBody, so POST also gets the timeout handling that get does not
        // have.
        return getResponseBody(okHttpClient, request);
    }



}
