/*
 * Maps three valrerix route strings to classes, and returns null for any other target.
 */
package mrouter.compiler.generator;

import com.calvera.valrerix.ui.main.ValrerixMainFragment;
import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateFragment;
import com.calvera.valrerix.ui.record.list.ValrerixRecordListFragment;

import java.util.HashMap;

public class valrerix {
    public static Class<?> findActivity(String target) {
        // Every class here is a fragment, so callers of findActivity must handle a Fragment class
        // in return.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/valrerix/order/create", ValrerixOrderCreateFragment.class);
        map.put("calvera://biz/valrerix/record", ValrerixRecordListFragment.class);
        map.put("calvera://biz/valrerix/main", ValrerixMainFragment.class);
        return map.get(target);
    }
}
