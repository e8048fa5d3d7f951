/*
 * Resolves oa_hainan route urls to classes through a HashMap built on each call. Two routes go to
 * StringUtils.of, six more are added with put, and findActivity returns the match or null. The
 * table mixes activity and fragment classes taken from both hainan and yancheng packages.
 */
package mrouter.compiler.generator;

import com.calvera.oa.hainan.simple.ui.document.tab.DocumentTabActivity;
import com.calvera.oa.hainan.ui.OAEnterIOMainActivity;
import com.calvera.oa.hainan.ui.OAEnterInMainActivity;
import com.calvera.oa.hainan.ui.OAEnterOutMainActivity;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;
import com.calvera.oa.yancheng.ui.OAPermissionCheckActivity;
import com.calvera.oa.yancheng.ui.document.detail.DocumentDetailFragment;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * oa_hainan 模块路由表。
 */
public class oa_hainan {
    public static Class<?> findActivity(String url) {
        HashMap<String, Class<?>> data = StringUtils.of(
        "calvera://biz/oa_hainan/main/io", OAEnterIOMainActivity.class,
        "calvera://biz/oa_hainan/main/list", OAListContainerActivity.class);
        data.put("calvera://biz/oa_hainan/main/out", OAEnterOutMainActivity.class);
        data.put("calvera://biz/oa_hainan/main/in", OAEnterInMainActivity.class);
        data.put("calvera://biz/oa_hainan/other/detail", OACommonInfoContainerFragment.class);
        data.put("calvera://biz/oa_hainan/simple/list", DocumentTabActivity.class);
        // Both yancheng keys sit under the oa_hainan prefix but resolve to classes imported from
        // com.calvera.oa.yancheng, so those classes are tied to these imports, not to the urls.
        data.put("calvera://biz/oa_hainan/yancheng/main", OAPermissionCheckActivity.class);
        data.put("calvera://biz/oa_hainan/yancheng/detail", DocumentDetailFragment.class);
        return data.get(url);
    }
}
