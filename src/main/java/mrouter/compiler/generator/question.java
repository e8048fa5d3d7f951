/*
 * Resolves question module route urls to classes from a HashMap rebuilt on every call. Two routes
 * seed it through StringUtils.of, six more are put in, and findActivity returns the exact match or
 * null.
 */
package mrouter.compiler.generator;

import com.calvera.question.mvvm.ui.list.HotQuestionFragment;
import com.calvera.question.ui.AccountConsultActivity;
import com.calvera.question.ui.ConsultEditListActivity;
import com.calvera.question.ui.ConsultListActivity;
import com.calvera.question.ui.ConsultationGuidanceActivity;
import com.calvera.question.ui.DoctorConsultActivity;
import com.calvera.question.ui.ShowConsultationPhotoActivity;
import com.calvera.question.ui.fragment.ConsultFragment;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * 咨询模块的路由表。
 */
public class question {
    public static Class<?> findActivity(String url) {
        HashMap<String, Class<?>> data = StringUtils.of(
                "calvera://biz/question/search/list", ConsultListActivity.class,
                "calvera://biz/question/account/user", AccountConsultActivity.class);
        // list/home/fragment and list/fragment are separate keys, and because matching is by whole
        // string, neither url resolves to the other's class.
        data.put("calvera://biz/question/list/home/fragment", ConsultFragment.class);
        data.put("calvera://biz/question/raise/guide", ConsultationGuidanceActivity.class);
        // The detail url resolves to ConsultEditListActivity, so this path segment does not follow
        // the class name.
        data.put("calvera://biz/question/detail", ConsultEditListActivity.class);
        data.put("calvera://biz/question/photo/show", ShowConsultationPhotoActivity.class);
        data.put("calvera://biz/question/account/doctor", DoctorConsultActivity.class);
        data.put("calvera://biz/question/list/fragment", HotQuestionFragment.class);
        return data.get(url);
    }
}
