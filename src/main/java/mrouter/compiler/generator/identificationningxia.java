/*
 * Maps the single identificationningxia route string to its home fragment class, and returns null
 * for any other target.
 */
package mrouter.compiler.generator;

import com.calvera.identificationningxia.ui.home.IdentificationHomeFragment;

import java.util.HashMap;

public class identificationningxia {
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/identificationningxia/main", IdentificationHomeFragment.class);
        return map.get(target);
    }
}
