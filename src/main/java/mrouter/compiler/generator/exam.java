/*
 * Resolves exam route strings to screen classes, and returns null for any target not listed.
 */
package mrouter.compiler.generator;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusFragment;
import com.calvera.exam.offline.activity.ExamMainActivity;
import com.calvera.exam.online.activity.OnlineExamMainActivity;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;
import com.calvera.exam.xuzhou.ui.tab.ExamTabFragment;

import java.util.HashMap;

public class exam {
    public static Class<?> findActivity(String target) {
        // Lookups need an exact match, so exam/main returns the activity, while exam/main/jiaozuo
        // and exam/main/xuzhou return separate fragment classes; callers must handle both kinds.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/exam/question/online", OnlineExamQuestionActivity.class);
        map.put("calvera://biz/exam/online/main", OnlineExamMainActivity.class);
        map.put("calvera://biz/exam/main", ExamMainActivity.class);
        map.put("calvera://biz/exam/main/jiaozuo", ExamJiaozuoStatusFragment.class);
        map.put("calvera://biz/exam/main/xuzhou", ExamTabFragment.class);
        return map.get(target);
    }
}
