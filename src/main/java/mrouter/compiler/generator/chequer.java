package mrouter.compiler.generator;

import com.calvera.chequer.ui.detail.ChequerDetailFragment;
import com.calvera.chequer.ui.history.list.HistoryListFragment;
import com.calvera.chequer.ui.list.ChequerListFragment;

import java.util.HashMap;

/**
 * Maps three chequer route strings to classes, and returns null for any other target.
 */
public class chequer {
    public static Class<?> findActivity(String target) {
        // Every class here is a fragment, so callers of findActivity must handle a Fragment class
        // in return.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/chequer/detail", ChequerDetailFragment.class);
        map.put("calvera://biz/chequer/main", ChequerListFragment.class);
        map.put("calvera://biz/chequer/history", HistoryListFragment.class);
        return map.get(target);
    }
}
