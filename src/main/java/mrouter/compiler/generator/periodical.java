/*
 * Maps the single periodical route to PeriodicalActivity; any other string, null included, gets
 * null from the freshly built HashMap.
 */
package mrouter.compiler.generator;

import com.calvera.periodical.activity.PeriodicalActivity;

import java.util.HashMap;

/**
 * 期刊模块路由表。
 */
public class periodical {
    public static Class<?> findActivity(String url) {
        HashMap<String,Class<?>> data = new HashMap<>();
        data.put("calvera://biz/periodical/main", PeriodicalActivity.class);
        return data.get(url);
    }
}
