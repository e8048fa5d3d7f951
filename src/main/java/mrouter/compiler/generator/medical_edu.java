package mrouter.compiler.generator;

import com.calvera.edu.medical.ui.EduMainActivity;

import java.util.HashMap;

public class medical_edu {
    /**
     * Exact-match lookup of the medical-education routes, null when unknown.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/medical_edu/main", EduMainActivity.class);
        return map.get(target);
    }
}
