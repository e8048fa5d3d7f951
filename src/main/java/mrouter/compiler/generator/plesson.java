/*
 * Resolves the two plesson route urls through a HashMap built on each call. Matching is
 * case-sensitive, so the camel-cased pLessonPlay segment must be given exactly as written.
 */
package mrouter.compiler.generator;

import com.calvera.plesson.activity.PlessonDetailActivity;
import com.calvera.plesson.activity.PlessonPlayActivity;

import java.util.HashMap;

/**
 * plesson 模块的路由表。
 */
public class plesson {
    public static Class<?> findActivity(String url) {
        HashMap<String,Class<?>> data = new HashMap<>();
        data.put("calvera://biz/plesson/detail", PlessonDetailActivity.class);
        data.put("calvera://biz/plesson/pLessonPlay", PlessonPlayActivity.class);
        return data.get(url);
    }
}
