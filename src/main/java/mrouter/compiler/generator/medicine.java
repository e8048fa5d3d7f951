/*
 * Resolves medicine module route urls to classes by exact string match against a three-entry map
 * rebuilt on every call, and returns null for unknown urls.
 */
package mrouter.compiler.generator;

import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;
import com.calvera.medicine.ui.magazine.main.MagazineMainActivity;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailFragment;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * medicine 模块路由表。
 */
public class medicine {
    public static Class findActivity(String url) {
        HashMap<String, Class> data = StringUtils.of(
        "calvera://biz/medicine/appraisal/main", AppraisalMainActivity.class,
        "calvera://biz/medicine/magazine/main", MagazineMainActivity.class);
        data.put("calvera://biz/medicine/conference/detail", MeetingDetailFragment.class);
        // Keys are compared with equals, so a url with a trailing slash or a query string returns
        // null.
        return data.get(url);
    }
}
