/*
 * Runs HTTP calls: JSON POSTs to paths on the app server, GETs to outside URLs, and multipart
 * uploads. Each request is a Callable that builds an OkHttp request, reads the body through
 * OkNetUtils and turns it into a JSONResultO. execute runs that Callable on an ExecutorManager
 * executor and then posts the result to the main thread, where the listener gets onSuccess or
 * onFailed. getNetPOSTResultObservable wraps the same post in an RxJava Observable instead.
 * ProgressRequestBody wraps an upload body to report the bytes written.
 */
package com.calvera.baselibrary.engine.net;

import android.content.Context;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.okhttp.request.OkNetUtils;
import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.baselibrary.model.base.entity.CommonConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.common.util.ExecutorManager;
import app.common.util.MainThread;
import app.core.base.utils.ScreenUtils;
import app.core.base.util.json.JsonUtils;
import app.data.AppContext;
import app.net.converter.JacksonConverterFactory;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 旧的请求方式：路径以 "/" 开头，相对服务器地址；请求体为带 head 的 JSON，结果为 JSONResultO
 */
public class PostEngine {

    /**
     * 异步 POST，结果在主线程交给 listener
     */
    public static void requestObject(final String path, final Object body, final NetResponseListener listener) {
        // The body is serialized inside the Callable, so a body that can't be written also ends as
        // an ERROR_NET failure instead of throwing on the caller's thread.
        execute(new Callable<JSONResultO>() {
            @Override
            public JSONResultO call() throws Exception {
                return post(path, requestBody(body));
            }
        }, listener);
    }

    /**
     * 获取通用配置，成功时保存到 ScreenUtils.commonConfig
     */
    public static void getCommonConfig(Context context) {
        requestObject("/common/config/query", null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Replaces the shared config on each success; a failure keeps whatever value was
                // there before.
                ScreenUtils.commonConfig = resultO.getObject(CommonConfig.class);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
    }

    /**
     * 在 io 线程上 POST 的 Observable；网络错误走 onError
     */
    public static Observable<JSONResultO> getNetPOSTResultObservable(final String path, final Object body) {
        // Nothing runs until subscription. fromCallable sends any exception, including network
        // IOExceptions, to onError, where BaseDataObserver wraps it in a DataException. A reply
        // that isn't a JSONResultO doesn't error but yields the OTHER_STRUCTURE_DATA result from
        // post.
        return Observable.fromCallable(new Callable<JSONResultO>() {
            @Override
            public JSONResultO call() throws Exception {
                return post(path, requestBody(body));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 外部接口的 GET：params 的字段作为查询参数；成功时 data 为响应的原文
     */
    public static void get(final String url, final Object params, NetResponseListener listener) {
        execute(new Callable<JSONResultO>() {
            @Override
            public JSONResultO call() throws Exception {
                // HttpUrl.get throws on a malformed url, and execute turns that into an ERROR_NET
                // failure.
                HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
                // A round trip through JSON turns any bean or map into field names and values,
                // each sent with String.valueOf; a null result adds no query parameters.
                Map<String, Object> fields = JsonUtils.fromJson(JsonUtils.toJson(params), Map.class);
                if (fields != null) {
                    for (Map.Entry<String, Object> field : fields.entrySet()) {
                        builder.addQueryParameter(field.getKey(), String.valueOf(field.getValue()));
                    }
                }
                String text = OkNetUtils.get(builder.build().toString());
                // 非 {code, message, data} 的原文由 ResultWrapInterceptor 放在 "-5" 结果的 data 中
                JSONResultO wrapped = JsonUtils.fromJson(text, JSONResultO.class);
                // When the text parsed as the OTHER_STRUCTURE_DATA wrapper, its data is unwrapped;
                // otherwise the whole text is used. Either way the one-argument JSONResultO
                // carries the raw reply as its data.
                return new JSONResultO(wrapped != null && JSONResultO.OTHER_STRUCTURE_DATA.equals(wrapped.getCode()) ? wrapped.getData() : text);
            }
        }, listener);
    }

    /**
     * 上传一张图片（内存中的数据）到 common/image/upload
     */
    public static void uploadImage(final byte[] data, final String fileName, UIProgressListener progressListener, NetResponseListener listener) {
        // The part is labeled image/jpeg whatever the fileName extension says.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), data))
                .build();
        upload("/common/image/upload", body, progressListener, listener);
    }

    public static void uploadFile(File file, MediaType mediaType, UIProgressListener progressListener, NetResponseListener listener) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file))
                .build();
        // Single files go to the same path as uploadImage, with the caller's media type.
        upload("/common/image/upload", body, progressListener, listener);
    }

    /**
     * 多个文件一次上传到 common/images/upload，结果为图片列表
     */
    public static void uploadFiles(List<File> files, MediaType mediaType, UIProgressListener progressListener, NetResponseListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            // Each file becomes its own part named files; an empty list leaves no parts, and
            // MultipartBody's build then throws IllegalStateException on the calling thread.
            builder.addFormDataPart("files", file.getName(), RequestBody.create(mediaType, file));
        }
        upload("/common/images/upload", builder.build(), progressListener, listener);
    }

    private static void upload(final String path, final RequestBody body, final UIProgressListener progressListener, NetResponseListener listener) {
        execute(new Callable<JSONResultO>() {
            @Override
            public JSONResultO call() throws Exception {
                // A null progressListener sends the body as is, with no byte counting.
                return post(path, progressListener == null ? body : new ProgressRequestBody(body, progressListener));
            }
        }, listener);
    }

    private static void execute(final Callable<JSONResultO> request, final NetResponseListener listener) {
        // The request leaves the calling thread here. Any Exception from the Callable, including
        // IOException and serialization errors, becomes an ERROR_NET result holding the
        // exception's message, so failures reach onFailed instead of escaping the worker.
        ExecutorManager.getInstance(2).executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONResultO result;
                try {
                    result = request.call();
                } catch (Exception e) {
                    result = new JSONResultO(JSONResultO.ERROR_NET, e.getMessage());
                }
                final JSONResultO resultO = result;
                MainThread.mainExecutor.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The listener must be non-null, or this throws on the main thread.
                        if (resultO.isSuccess()) {
                            listener.onSuccess(resultO);
                        } else {
                            listener.onFailed(resultO);
                        }
                    }
                });
            }
        });
    }

    private static RequestBody requestBody(Object body) throws IOException {
        // A null body is passed to the converter as the string {} instead.
        return new JacksonConverterFactory.JacksonRequestBodyConverter<>(AppContext.getInstance(), JsonUtils.MAPPER.writer())
                .convert(body == null ? "{}" : body);
    }

    private static JSONResultO post(String path, RequestBody body) throws IOException {
        // Strips at most one leading slash before appending to the server URL, so
        // /common/config/query becomes common/config/query; a path without one is appended
        // unchanged.
        Request request = new Request.Builder().url(AppContext.getInstance().getServerUrl() + path.replaceFirst("^/", "")).post(body).build();
        String text = OkNetUtils.getResponseBody(OkNetUtils.getOkHttpClient(), request);
        JSONResultO result = JsonUtils.fromJson(text, JSONResultO.class);
        // A body that doesn't parse into JSONResultO becomes an OTHER_STRUCTURE_DATA result, so
        // post never returns null.
        return result != null ? result : new JSONResultO(JSONResultO.OTHER_STRUCTURE_DATA, "其他数据结构!");
    }

    /**
     * 把写出的字节数报告给 UIProgressListener（主线程）
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final UIProgressListener listener;

        ProgressRequestBody(RequestBody body, UIProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total comes from the wrapped body; if that reports -1, current never equals total
            // and the done flag stays false.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Counts only after the write succeeds, and each chunk posts its own
                    // main-thread task with the count at that moment. For example, chunks of 8192
                    // and 100 bytes out of 8292 report 8192 of 8292 and then 8292 of 8292 with
                    // done true.
                    super.write(source, byteCount);
                    written += byteCount;
                    final long current = written;
                    MainThread.mainExecutor.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUIProgress(current, total, current == total);
                        }
                    });
                }
            });
            body.writeTo(counting);
            // Flushing pushes the last buffered bytes through the counting write, so they reach
            // the sink and are reported before writeTo returns.
            counting.flush();
        }
    }
}
