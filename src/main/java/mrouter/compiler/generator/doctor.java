package mrouter.compiler.generator;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.ui.AccountDocActivity;
import com.calvera.doctor.ui.AccountInfoActivity;
import com.calvera.doctor.ui.ApplyEditNewActivity;
import com.calvera.doctor.ui.ApplyRecordListActivity;
import com.calvera.doctor.ui.DoctorDetailActivity;
import com.calvera.doctor.ui.DoctorMajorTypeActivity;
import com.calvera.doctor.ui.DoctorOfficeActivity;
import com.calvera.doctor.ui.DoctorSearchActivity;
import com.calvera.doctor.ui.DoctorWishActivity;

import java.util.HashMap;

public class doctor {
    /**
     * Exact-match lookup; unknown targets return null. doctor/apply, doctor/apply/deprecated and
     * doctor/apply/record/list are distinct keys, so a route with extra segments never falls back
     * to a shorter one.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/doctor/filter/office", DoctorOfficeActivity.class);
        map.put("calvera://biz/doctor/apply/record/list", ApplyRecordListActivity.class);
        map.put("calvera://biz/doctor/filter/doctormajortype", DoctorMajorTypeActivity.class);
        map.put("calvera://biz/doctor/info/account", AccountDocActivity.class);
        map.put("calvera://biz/doctor/search", DoctorSearchActivity.class);
        // The deprecated route still resolves to its own activity, separate from doctor/apply.
        map.put("calvera://biz/doctor/apply/deprecated", ApplyEditNewActivity.class);
        map.put("calvera://biz/doctor/info/user", AccountInfoActivity.class);
        map.put("calvera://biz/doctor/detail", DoctorDetailActivity.class);
        map.put("calvera://biz/doctor/wish", DoctorWishActivity.class);
        map.put("calvera://biz/doctor/apply", DoctorApplyActivity.class);
        return map.get(target);
    }
}
