/*
 * Resolves vip module route urls to classes through a HashMap rebuilt on each call, and returns
 * the exact match for one of eight urls or null. The method and the map use raw Class, so callers
 * get an unchecked type.
 */
package mrouter.compiler.generator;

import com.calvera.vip.ui.MembershipCommitFragment;
import com.calvera.vip.ui.MembershipIntroFragment;
import com.calvera.vip.ui.MembershipMeFragment;
import com.calvera.vip.ui.VipCommitFragment;
import com.calvera.vip.ui.VipIntroFragment;
import com.calvera.vip.ui.VipMeFragment;
import com.calvera.vip.ui.VipRecommendIntroFragment;
import com.calvera.vip.ui.VipRecommendedPrizeFragment;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * vip模块路由表。
 */
public class vip {
    public static Class findActivity(String url) {
        HashMap<String, Class> data = StringUtils.of(
        "calvera://biz/vip/membership/me", MembershipMeFragment.class,
        "calvera://biz/vip/membership/intro", MembershipIntroFragment.class);
        // Keys under vip/vip and vip/membership differ only in that segment: vip/vip/intro gives
        // VipIntroFragment, while vip/membership/intro gives MembershipIntroFragment.
        data.put("calvera://biz/vip/vip/intro", VipIntroFragment.class);
        data.put("calvera://biz/vip/vip/commit", VipCommitFragment.class);
        data.put("calvera://biz/vip/vip/recommendIntro", VipRecommendIntroFragment.class);
        data.put("calvera://biz/vip/vip/recommendPrizeFragment", VipRecommendedPrizeFragment.class);
        data.put("calvera://biz/vip/membership/commit", MembershipCommitFragment.class);
        data.put("calvera://biz/vip/vip/me", VipMeFragment.class);
        return data.get(url);
    }
}
