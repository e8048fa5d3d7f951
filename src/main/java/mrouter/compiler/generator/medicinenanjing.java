/*
 * Looks up medicinenanjing route urls in a three-entry HashMap that is built anew on each call,
 * and returns the mapped class or null.
 */
package mrouter.compiler.generator;

import com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditFragment;
import com.calvera.medicine.nanjing.ui.article.list.MedicineArticleListFragment;
import com.calvera.medicine.nanjing.ui.main.MedicineMainFragment;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * medicinenanjing 模块路由表
 */
public class medicinenanjing {
    public static Class<?> findActivity(String url) {
        // The map and return type use Class<?> where master and vip use raw Class, so callers here
        // receive a wildcard class.
        HashMap<String, Class<?>> data = StringUtils.of(
                "calvera://biz/medicinenanjing/apply/info", MedicineApplyEditFragment.class,
                "calvera://biz/medicinenanjing/article/list", MedicineArticleListFragment.class
        );
        data.put("calvera://biz/medicinenanjing/main", MedicineMainFragment.class);
        return data.get(url);
    }
}
