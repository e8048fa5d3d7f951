/*
 * Built-in handlers for two server codes, dispatched by a switch on the constant. "511" clears the
 * session and shows failMsg as a short toast, and "blockException" routes to a network-busy
 * screen. Both cases use AppContext.currentActivity rather than the activity argument.
 */
package app.net.handler;

import android.app.Activity;
import android.widget.Toast;

import router.Router2;
import app.data.AppContext;

import okhttp3.HttpUrl;

public enum BuiltinErrorHandler implements ErrorHandler {
    tokenExpired("511"),
    netBlock("blockException");

    private final String code;

    BuiltinErrorHandler(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public void handle(AppContext context, Activity activity, String failMsg, HttpUrl ref) {
        switch (this) {
            case tokenExpired:
                context.clearSession();
                Toast.makeText(context.currentActivity, failMsg, Toast.LENGTH_SHORT).show();
                break;
            case netBlock:
                Router2.build("com.calvera.baseresource.common.activity.NetworkBusyActivity")
                    .navigate(context.currentActivity);
                break;
            default:
                break;
        }

    }
}
