/*
 * Maps three doctor route strings to activity classes, and returns null for any other target.
 */
package mrouter.compiler.generator;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.ui.ApplyRecordListActivity;
import com.calvera.doctor.ui.DoctorOfficeActivity;

import java.util.HashMap;

public class doctor {
    public static Class<?> findActivity(String target) {
        // The map is rebuilt on every call, and lookups need an exact string match.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/doctor/filter/office", DoctorOfficeActivity.class);
        map.put("calvera://biz/doctor/apply/record/list", ApplyRecordListActivity.class);
        map.put("calvera://biz/doctor/apply", DoctorApplyActivity.class);
        return map.get(target);
    }
}
