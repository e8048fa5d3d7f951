package mrouter.compiler.generator;

import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.MyFavouriteActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;
import com.calvera.user.ui.hospital.DoctorCityActivity;
import com.calvera.user.ui.hospital.DoctorHospitalActivity;
import com.calvera.user.ui.hospital.HospitalDetailActivity;
import com.calvera.user.ui.hospital.HospitalMapActivity;
import com.calvera.user.ui.hospital.OrganizationDetailActivity;
import com.calvera.user.ui.hospital.OrganizationNearbyActivity;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.calvera.user.ui.location.CurrentCityActivity;
import com.calvera.user.ui.location.SelectAreaActivity;
import com.calvera.user.ui.mail.MsgActivity;
import com.calvera.user.ui.pay.AccountBillActivity;
import com.calvera.user.ui.pay.AccountDonateRecActivity;
import com.calvera.user.ui.pay.DoctorWalletActivity;
import com.calvera.user.ui.pay.PayProtocolHtmlActivity;
import com.calvera.user.ui.pay.point.AccountPointBillActivity;
import com.calvera.user.ui.wechat.BindWXResultActivity;
import com.calvera.user.ui.wechat.ToBindWeChatActivity;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

/**
 * Route table for the user module. Each url maps to one class by exact string match.
 */
public class user {
    /**
     * A new map is filled on every call, so each lookup pays for building all twenty entries. An
     * unlisted or null url returns null.
     */
    public static Class<?> findActivity(String url) {
        HashMap<String, Class<?>> data = StringUtils.of(
                "calvera://biz/user/mail/entry", MsgActivity.class,
                "calvera://biz/user/location/select/area", SelectAreaActivity.class
        );
        data.put("calvera://biz/user/pay/donate/account", AccountDonateRecActivity.class);
        // "pay/point/bill" and "pay/bill" below are different keys. Lookup never falls back to a
        // shorter path.
        data.put("calvera://biz/user/pay/point/bill", AccountPointBillActivity.class);
        data.put("calvera://biz/user/pay/protocol", PayProtocolHtmlActivity.class);
        data.put("calvera://biz/user/wallet", DoctorWalletActivity.class);
        data.put("calvera://biz/user/pay/bill", AccountBillActivity.class);
        // "wx/bind" and "wx/bind/result" are also separate keys, and the longer one is not reached
        // through the shorter.
        data.put("calvera://biz/user/wx/bind", ToBindWeChatActivity.class);
        data.put("calvera://biz/user/wx/bind/result", BindWXResultActivity.class);
        data.put("calvera://biz/user/favorite", MyFavouriteActivity.class);
        data.put("calvera://biz/user/password/modify", PasswordModifyActivity.class);
        data.put("calvera://biz/user/hospital/city", DoctorCityActivity.class);
        // The full path including "/apply" is the key, so "organization/search" alone finds
        // nothing.
        data.put("calvera://biz/user/organization/search/apply", OrganizationSearchActivity.class);
        data.put("calvera://biz/user/organization/nearby", OrganizationNearbyActivity.class);
        data.put("calvera://biz/user/hospital/search/map", HospitalMapActivity.class);
        data.put("calvera://biz/user/hospital/detail", HospitalDetailActivity.class);
        data.put("calvera://biz/user/hospital/doctor", DoctorHospitalActivity.class);
        data.put("calvera://biz/user/organization/detail", OrganizationDetailActivity.class);
        data.put("calvera://biz/user/login", LoginActivity.class);
        data.put("calvera://biz/user/location/change", CurrentCityActivity.class);
        return data.get(url);
    }
}
