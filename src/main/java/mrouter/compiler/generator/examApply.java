/*
 * Maps three exam application route strings to activity classes, and returns null for any other
 * target.
 */
package mrouter.compiler.generator;

import com.calvera.examapply.ui.ExamApplyCheckActivity;
import com.calvera.examapply.ui.ExamApplyCommandNextActivity;
import com.calvera.examapply.ui.ExamApplyRegistrationActivity;

import java.util.HashMap;

public class examApply {
    /**
     * Returns a raw Class, unlike most of the other tables; the map is rebuilt on every call.
     */
    public static Class findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/examApply/registration", ExamApplyRegistrationActivity.class);
        map.put("calvera://biz/examApply/check", ExamApplyCheckActivity.class);
        map.put("calvera://biz/examApply/command/next", ExamApplyCommandNextActivity.class);
        return map.get(target);
    }
}
