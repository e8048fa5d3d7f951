/*
 * Resolves membership route urls to classes from a four-entry HashMap that starts empty on each
 * call and is filled with put; unmatched urls return null.
 */
package mrouter.compiler.generator;

import com.calvera.membership.ui.committee.certificates.CertificateListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;

import java.util.HashMap;

/**
 * 会员路由表。
 */
public class membership {
    public static Class<?> findActivity(String url) {
        HashMap<String, Class<?>> data = new HashMap<>();
        data.put("calvera://biz/membership/certificates/mine", CertificateListFragment.class);
        data.put("calvera://biz/membership/apply", MemberApplyFragment.class);
        data.put("calvera://biz/membership/apply/result", ApplyStatusFragment.class);
        data.put("calvera://biz/membership/main", MemberMainActivity.class);
        return data.get(url);
    }
}
