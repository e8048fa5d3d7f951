/*
 * Startup for the application. It fills the AppContext singleton with the application context and
 * storage paths, restores the saved login as the current Account, starts the image loader, and
 * registers the server error-code handlers. A lifecycle callback keeps AppContext.currentActivity
 * pointing at the last resumed activity.
 */
package app.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calvera.baselibrary.model.user.entity.User;

import app.common.account.LoginChecker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.conference.dialog.PromiseErrorHandler;
import app.conference.dialog.SignInErrorHandler;
import app.net.handler.BuiltinErrorHandler;
import app.net.handler.ErrorHandlerRegistry;

/**
 * 应用入口：把应用上下文交给 AppContext，登记服务端错误码的处理，跟踪当前页面
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because AppContext methods such as getCurrentUser and clearSession check
        // context and skip their work while it is null.
        AppContext.getInstance().context = this;
        AppContext.getInstance().storagePaths = new StoragePaths(this, "calvera", null);
        // tempPath is built from storagePaths, so these two lines must stay in this order. The
        // trailing slash lets a file name be appended directly.
        AppContext.getInstance().config.tempPath = AppContext.getInstance().storagePaths.tempDir + "/";
        // 保存的登录用户即当前会话
        User user = LoginChecker.getLoginUser(this);
        // A saved user without an auth code counts as logged out: account stays null and isLogin
        // is false.
        AppContext.getInstance().setAccount(user == null || user.getAuthCode() == null ? null : new Account(user.getAuthCode()));
        // The check skips a second init of the shared image loader.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
        // The registry is initialised before any handler is registered. The built-in handlers go
        // in first, then PromiseErrorHandler and SignInErrorHandler.
        ErrorHandlerRegistry.GET.init(this);
        ErrorHandlerRegistry.GET.registerHandler(BuiltinErrorHandler.values());
        ErrorHandlerRegistry.GET.registerHandler(PromiseErrorHandler.GET, SignInErrorHandler.GET);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppContext.getInstance().currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only if the destroyed activity is still the current one. Destroying an
                // older activity after a newer one resumed keeps the newer reference.
                if (AppContext.getInstance().currentActivity == activity) {
                    AppContext.getInstance().currentActivity = null;
                }
            }
        });
    }
}
