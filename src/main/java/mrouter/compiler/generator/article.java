/*
 * Maps one article route string to its activity class; the map is rebuilt on every call, and any
 * other target yields null.
 */
package mrouter.compiler.generator;

import com.calvera.article.ui.ArticleActivity;

import java.util.HashMap;

public class article {
    public static Class findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/article/list", ArticleActivity.class);
        return map.get(target);
    }
}
