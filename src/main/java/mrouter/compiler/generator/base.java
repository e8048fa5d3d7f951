/*
 * Resolves route strings under the base common path to one of four activity classes, and returns
 * null when the target is not one of them.
 */
package mrouter.compiler.generator;

import com.calvera.baseresource.common.PromptActivity;
import com.calvera.baseresource.common.activity.NetworkBusyActivity;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.baseresource.common.html.h5.H5Activity;

import java.util.HashMap;

public class base {
    public static Class<?> findActivity(String target) {
        // Rebuilt on every call. Keys need an exact string match, so a trailing slash or a query
        // part yields null.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/base/common/network/busy", NetworkBusyActivity.class);
        map.put("calvera://biz/base/common/h5", H5Activity.class);
        map.put("calvera://biz/base/common/html", HtmlActivity.class);
        map.put("calvera://biz/base/common/prompt", PromptActivity.class);
        return map.get(target);
    }
}
