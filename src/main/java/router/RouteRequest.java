/*
 * Builds one navigation from a route string. An http or https address is sent to the H5 route with
 * the address in extras; any other string has its query parameters copied into extras and its path
 * resolved to a page class through a per-module table found by reflection. Callers chain putExtra,
 * setRequestCode or forResult, then call navigate, start, startFrom or navigateForResult. The
 * launch paths check isValid first and log instead of throwing, while buildIntent alone throws.
 * Fragment destinations open inside FragmentContainerActivity.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.core.base.util.json.JsonUtils;

/**
 * 一次路由跳转：目标页面、参数与请求码。Fragment 目标在 {@link FragmentContainerActivity} 中打开
 */
public class RouteRequest {
    public final Route route;
    public final Bundle extras = new Bundle();
    /**
     * 与 extras 是同一个 Bundle
     */
    public final Bundle bundle = extras;
    /**
     * -1 means no request code; navigate then uses a plain startActivity.
     */
    public int requestCode = -1;

    public RouteRequest(String uri) {
        // 网页地址在 H5 页面中打开
        boolean web = uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
        route = new Route(web ? "calvera://biz/base/common/h5" : uri);
        if (web) {
            extras.putString("url", uri);
        } else if (uri != null && uri.contains("?")) {
            Uri parsed = Uri.parse(uri);
            for (String name : parsed.getQueryParameterNames()) {
                extras.putString(name, parsed.getQueryParameter(name));
            }
        }
    }

    public boolean isValid() {
        return route.destination != null;
    }

    public RouteRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 字符串原样传递，其他对象以 JSON 传递
     */
    public RouteRequest putExtra(String key, Object value) {
        // null is stored as a null string and strings as they are; any other object, such as the
        // number 3, is stored as JsonUtils JSON text that receivers must parse.
        extras.putString(key, value == null || value instanceof String ? (String) value : JsonUtils.toJson(value));
        return this;
    }

    public RouteRequest putExtras(Bundle bundle) {
        // putAll overwrites keys already present, so values from this bundle win.
        extras.putAll(bundle);
        return this;
    }

    public Intent buildIntent(Context context) {
        if (!isValid()) {
            throw new IllegalStateException("no route for " + route.uri);
        }
        Intent intent;
        // Any androidx Fragment subclass is wrapped in the container activity, which instantiates
        // it from the class name passed as an extra.
        if (Fragment.class.isAssignableFrom(route.destination)) {
            intent = new Intent(context, FragmentContainerActivity.class);
            intent.putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, route.destination.getName());
        } else {
            intent = new Intent(context, route.destination);
        }
        // Extras are added after EXTRA_FRAGMENT, so an extra with the key router_fragment would
        // replace the fragment name.
        intent.putExtras(extras);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 路由不在此版本中时不跳转；设了请求码且 context 为 Activity 时结果回到它
     */
    public void navigate(Context context) {
        if (!isValid()) {
            Log.w("Router", "no route for " + route.uri);
            return;
        }
        // The launch expects a result only when there is a request code and an Activity context;
        // otherwise it is a plain start and the code is ignored.
        if (requestCode != -1 && context instanceof Activity) {
            navigateForResult(context);
        } else {
            context.startActivity(buildIntent(context));
        }
    }

    public RouteRequest forResult(int requestCode) {
        return setRequestCode(requestCode);
    }

    public void startFrom(Fragment fragment) {
        navigateForResult(fragment);
    }

    /**
     * host 为 Context 时同 navigate，为 Activity 或 Fragment 时结果回到 host
     */
    public void start(Object host) {
        // Only a non-Activity Context takes the plain path. Everything else, including a Fragment,
        // goes to navigateForResult, where hosts that are not a Fragment are cast to Activity.
        if (host instanceof Context && !(host instanceof Activity)) {
            navigate((Context) host);
        } else {
            navigateForResult(host);
        }
    }

    /**
     * host 为 Activity 或 Fragment，结果回到 host
     */
    public void navigateForResult(Object host) {
        if (!isValid()) {
            Log.w("Router", "no route for " + route.uri);
            return;
        }
        // requestCode may still be -1 here, and startActivityForResult with a negative code
        // behaves as a plain start that returns no result.
        if (host instanceof Fragment) {
            Fragment fragment = (Fragment) host;
            // requireContext throws when the fragment is not attached.
            fragment.startActivityForResult(buildIntent(fragment.requireContext()), requestCode);
        } else {
            Activity activity = (Activity) host;
            activity.startActivityForResult(buildIntent(activity), requestCode);
        }
    }

    /**
     * 路由地址与解析出的目标页面类，未找到时 destination 为 null
     */
    public static class Route {
        public final String uri;
        public final Class<?> destination;

        public Route(String uri) {
            this.uri = uri;
            this.destination = resolve(uri);
        }

        private static Class<?> resolve(String uri) {
            if (uri == null) {
                return null;
            }
            int query = uri.indexOf('?');
            String path = query < 0 ? uri : uri.substring(0, query);
            try {
                // A string without the scheme is taken as a fully qualified class name and loaded
                // directly.
                if (!path.startsWith(Router2.SCHEME)) {
                    return Class.forName(path);
                }
                String module = path.substring(Router2.SCHEME.length()).split("/")[0];
                Class<?> table = Class.forName("mrouter.compiler.generator." + module);
                // A null target works for invoke because findActivity is static. A missing table
                // class, missing method or failed cast all end as a null destination.
                return (Class<?>) table.getMethod("findActivity", String.class).invoke(null, path);
            } catch (Exception e) {
                // 路由表或页面不在此版本中
                return null;
            }
        }
    }
}
