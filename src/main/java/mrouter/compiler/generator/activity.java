package mrouter.compiler.generator;

import com.calvera.activity.ui.ActiveActivity;

import java.util.HashMap;

public class activity {
    /**
     * Exact-match lookup of the volunteer-activity routes, null when unknown.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/activity/list", ActiveActivity.class);
        return map.get(target);
    }
}
