/*
 * Resolves certificate route strings to activity classes, and returns null for any target not
 * listed.
 */
package mrouter.compiler.generator;

import com.calvera.certificate.expert.ui.ExpertActivity;
import com.calvera.certificate.expert.ui.ExpertCommandHintActivity;
import com.calvera.certificate.expert.ui.ExpertListActivity;
import com.calvera.certificate.ui.CertificateMainActivity;
import com.calvera.demonstration.ui.DemonstrateActivity;

import java.util.HashMap;

public class certificate {
    public static Class findActivity(String target) {
        // One entry returns a class from the demonstration package, so this table reaches outside
        // the certificate package. The map is rebuilt on each call, and lookups need an exact
        // string match.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/certificate/main", CertificateMainActivity.class);
        map.put("calvera://biz/certificate/demonstration/main", DemonstrateActivity.class);
        map.put("calvera://biz/certificate/account/expert", ExpertActivity.class);
        map.put("calvera://biz/certificate/expert/list", ExpertListActivity.class);
        map.put("calvera://biz/certificate/expert/apply/main", ExpertCommandHintActivity.class);
        return map.get(target);
    }
}
