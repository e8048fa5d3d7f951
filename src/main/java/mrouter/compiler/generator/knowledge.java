/*
 * Maps three knowledge route strings to activity classes, and returns null for any other target.
 */
package mrouter.compiler.generator;

import com.calvera.knowledge.report.ui.ReportListActivity;
import com.calvera.knowledge.skill.SkillDetailActivity;
import com.calvera.knowledge.skill.SkillMainActivity;

import java.util.HashMap;

public class knowledge {
    public static Class<?> findActivity(String target) {
        // The map is rebuilt on every call, and lookups need an exact string match.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/knowledge/skill/main", SkillMainActivity.class);
        map.put("calvera://biz/knowledge/skill/detail", SkillDetailActivity.class);
        map.put("calvera://biz/knowledge/report/main", ReportListActivity.class);
        return map.get(target);
    }
}
