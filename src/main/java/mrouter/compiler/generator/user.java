package mrouter.compiler.generator;

import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.MyFavouriteActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;
import com.calvera.user.ui.hospital.DoctorCityActivity;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * Route table for the user module. Each url maps to one class by exact string match.
 */
public class user {
    /**
     * A new map is filled on every call, so each lookup pays for building all five entries. An
     * unlisted or null url returns null.
     */
    public static Class<?> findActivity(String url) {
        HashMap<String, Class<?>> data = StringUtils.of(
                "calvera://biz/user/favorite", MyFavouriteActivity.class,
                "calvera://biz/user/password/modify", PasswordModifyActivity.class
        );
        data.put("calvera://biz/user/hospital/city", DoctorCityActivity.class);
        // The full path including "/apply" is the key, so "organization/search" alone finds
        // nothing.
        data.put("calvera://biz/user/organization/search/apply", OrganizationSearchActivity.class);
        data.put("calvera://biz/user/login", LoginActivity.class);
        return data.get(url);
    }
}
