package mrouter.compiler.generator;

import com.calvera.article.medical.MedicalLawCaseMainActivity;
import com.calvera.article.medical.MedicalMainActivity;
import com.calvera.article.ui.ArticleActivity;
import com.calvera.article.ui.ArticleDetailActivity;
import com.calvera.article.ui.ArticleHtmlActivity;

import java.util.HashMap;

public class article {
    /**
     * Returns the screen class registered for an exact route string, or null when none matches. No
     * prefix, query or trailing-slash matching; the map is rebuilt on each call.
     */
    public static Class findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/article/html", ArticleHtmlActivity.class);
        map.put("calvera://biz/article/detail", ArticleDetailActivity.class);
        map.put("calvera://biz/article/list", ArticleActivity.class);
        map.put("calvera://biz/article/medical/law_case/main", MedicalLawCaseMainActivity.class);
        map.put("calvera://biz/article/medical/main", MedicalMainActivity.class);
        return map.get(target);
    }
}
