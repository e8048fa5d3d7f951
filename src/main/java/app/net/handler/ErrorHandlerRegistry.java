/*
 * Single-instance registry that maps server error codes to ErrorHandlers and tracks the foreground
 * activity. init registers lifecycle callbacks once. These callbacks keep a weak reference to the
 * activity most recently created, started or resumed, and clear it when that activity pauses,
 * stops or is destroyed. handle looks up the code, runs the handler on the main thread with the
 * tracked activity, which may be null, and returns HANDLED_RESULT; an unregistered code returns
 * null.
 */
package app.net.handler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.AppContext;
import app.core.base.net.model.ApiResponse;

import okhttp3.HttpUrl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 服务端错误处理注册器
 */
public enum ErrorHandlerRegistry {
    GET;

    /**
     * This map is static and shared by all callers; registering a second handler with the same
     * code replaces the first.
     */
    public final static Map<String, ErrorHandler> handlers = new HashMap<>();
    // 弱引用，避免Activity一直无法释放
    private WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(null);
    private boolean inited = false;
    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            trackActivity(activity);
        }

        private void clearActivity(@Nullable Activity activity) {
            // The reference is cleared only when the leaving activity is the tracked one, so a
            // pause of an old activity arriving after the next one has resumed does not drop the
            // new reference.
            if (activityWeakReference != null && activityWeakReference.get() != null && activityWeakReference.get() == activity) {
                activityWeakReference.clear();
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            clearActivity(activity);

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            clearActivity(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            trackActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            trackActivity(activity);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            clearActivity(activity);
        }

        private void trackActivity(Activity activity) {
            if (activityWeakReference == null) {
                activityWeakReference = new WeakReference<>(activity);
            } else {
                // Repeated events from the same activity keep the existing reference; a different
                // activity replaces it.
                if (!Objects.equals(activityWeakReference.get(), activity)) {
                    activityWeakReference.clear();
                    activityWeakReference = new WeakReference<>(activity);
                }
            }
        }
    };


    public ApiResponse<Object> handle(AppContext context, String code, String failMsg, HttpUrl ref) {
        final ErrorHandler handler = handlers.get(code);
        if (handler == null) {
            return null;
        }
        // Off the main thread the handler is posted, so it runs later and reads the tracked
        // activity at that time, while HANDLED_RESULT is returned at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.handle(context, activityWeakReference.get(), failMsg, ref);
        } else {
            Handler handler1 = new Handler(Looper.getMainLooper());
            handler1.post(new Runnable() {
                @Override
                public void run() {
                    handler.handle(context, activityWeakReference.get(), failMsg, ref);
                }
            });
        }
        return ErrorHandler.HANDLED_RESULT;
    }

    public void init(Context context) {
        if (inited) {
            return;
        }
        // A null context leaves inited false, so a later call can still register; the cast
        // requires the application context to be an Application.
        if (context != null) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
            inited = true;
        }
    }

    public void registerHandler(ErrorHandler... errorHandlers) {
        for (ErrorHandler handler : errorHandlers) {
            handlers.put(handler.code(), handler);
        }
    }
}
