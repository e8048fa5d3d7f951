package mrouter.compiler.generator;

import com.calvera.paper.PaperCheckMainActivity;

import java.util.HashMap;

public class paper_check {
    /**
     * Exact-match lookup of the paper check routes, null when unknown.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/paper_check/main", PaperCheckMainActivity.class);
        return map.get(target);
    }
}
