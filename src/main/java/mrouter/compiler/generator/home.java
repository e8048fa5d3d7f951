/*
 * Maps home route strings to screen classes, and returns null for any other target.
 */
package mrouter.compiler.generator;

import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.main.HomeFragment;

import java.util.HashMap;

public class home {
    public static Class<?> findActivity(String target) {
        // home/main returns an activity, while the two hainan routes return fragment classes.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/home/main", HomeActivity.class);
        map.put("calvera://biz/home/hainan/main/unit", HomeUnitFragment.class);
        map.put("calvera://biz/home/hainan/main/old", HomeFragment.class);
        return map.get(target);
    }
}
