/*
 * Maps master module route urls to classes. findActivity builds a fresh HashMap on each call,
 * fills it with seven url-to-class entries and returns the class for an exact url match, or null
 * when the url is absent.
 */
package mrouter.compiler.generator;

import com.calvera.master.mvp.main.MasterMainActivity;
import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;
import com.calvera.master.mvp.master.apply.record.ApplyRecordActivity;
import com.calvera.master.mvp.master.apply.result.ApplyResultInfoActivity;
import com.calvera.master.mvp.master.list.InheritLIstActivity;
import com.calvera.master.mvp.master.list.MasterListActivity;
import com.calvera.master.mvp.message.main.MasterMessageActivity;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * master 模块路由表。
 */
public class master {
    public static Class findActivity(String url) {
        // The first two routes go to StringUtils.of as alternating url and class arguments, and
        // the returned map then takes five more through put, so it must accept writes; the raw
        // Class type leaves callers with an unchecked class.
        HashMap<String, Class> data = StringUtils.of(
        "calvera://biz/master/message/main", MasterMessageActivity.class,
        "calvera://biz/master/apply/master_result", ApplyResultInfoActivity.class);
        data.put("calvera://biz/master/apply/records", ApplyRecordActivity.class);
        data.put("calvera://biz/master/apply/auth_master", ApplyEditActivity.class);
        data.put("calvera://biz/master/list/master", MasterListActivity.class);
        data.put("calvera://biz/master/list/inherit", InheritLIstActivity.class);
        data.put("calvera://biz/master/main", MasterMainActivity.class);
        return data.get(url);
    }
}
