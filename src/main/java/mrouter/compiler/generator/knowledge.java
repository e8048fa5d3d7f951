package mrouter.compiler.generator;

import com.calvera.knowledge.alliance.ui.activity.TechListActivity;
import com.calvera.knowledge.market.mvvm.ui.KnowledgeMainFragment;
import com.calvera.knowledge.market.mvvm.ui.KnowledgeMainHomeFragment;
import com.calvera.knowledge.market.ui.MyLessonActivity;
import com.calvera.knowledge.recovery.RecoveryMainActivity;
import com.calvera.knowledge.report.ui.ReportListActivity;
import com.calvera.knowledge.skill.SkillDetailActivity;
import com.calvera.knowledge.skill.SkillMainActivity;

import java.util.HashMap;

public class knowledge {
    /**
     * Exact-match lookup, null when unknown. market/main and market/main/home are separate
     * Fragment entries. The account, recovery, skill, alliance and report routes give Activities.
     * The table is rebuilt on each call.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/knowledge/account", MyLessonActivity.class);
        map.put("calvera://biz/knowledge/market/main", KnowledgeMainFragment.class);
        map.put("calvera://biz/knowledge/market/main/home", KnowledgeMainHomeFragment.class);
        map.put("calvera://biz/knowledge/recovery/main", RecoveryMainActivity.class);
        map.put("calvera://biz/knowledge/skill/main", SkillMainActivity.class);
        map.put("calvera://biz/knowledge/skill/detail", SkillDetailActivity.class);
        map.put("calvera://biz/knowledge/alliance/main", TechListActivity.class);
        map.put("calvera://biz/knowledge/report/main", ReportListActivity.class);
        return map.get(target);
    }
}
