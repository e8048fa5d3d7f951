/*
 * Resolves learning route strings to screen classes, and returns null for any target not listed.
 */
package mrouter.compiler.generator;

import com.calvera.learning.mvvm.expert.list.LearningExpertListFragment;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;
import com.calvera.learning.mvvm.main.LearningMainActivity;
import com.calvera.learning.ui.CommonResultActivity;

import java.util.HashMap;

public class learning {
    public static Class<?> findActivity(String target) {
        // learning/main returns a list fragment, while the longer learning/main/jilin returns an
        // activity; because matching is exact, neither route can be reached through the other.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/learning/detail", LearningDetailFragment.class);
        map.put("calvera://biz/learning/main", LearningListFragment.class);
        map.put("calvera://biz/learning/result", CommonResultActivity.class);
        map.put("calvera://biz/learning/expert/list", LearningExpertListFragment.class);
        map.put("calvera://biz/learning/main/jilin", LearningMainActivity.class);
        return map.get(target);
    }
}
