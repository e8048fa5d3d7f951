package mrouter.compiler.generator;

import com.calvera.conferencework.ui.main.ConfWorkMainActivity;

import java.util.HashMap;

public class conferencework {
    /**
     * Exact-match lookup of the work conference routes, null when unknown.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/conferencework/main", ConfWorkMainActivity.class);
        return map.get(target);
    }
}
