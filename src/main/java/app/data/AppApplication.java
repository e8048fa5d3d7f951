package app.data;

import android.app.Application;

/**
 * 应用入口：把应用上下文交给 AppContext
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.getInstance().context = this;
    }
}
