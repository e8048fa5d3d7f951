package mrouter.compiler.generator;

import com.calvera.setting.ui.AccountSettingActivity;

import java.util.HashMap;

public class setting {
    /**
     * Exact-match lookup of the settings routes, null when unknown.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/setting/account", AccountSettingActivity.class);
        return map.get(target);
    }
}
