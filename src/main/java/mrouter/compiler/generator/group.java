/*
 * Resolves group route strings to activity classes, and returns null for any target not listed.
 */
package mrouter.compiler.generator;

import com.calvera.group.ui.GroupActivity;
import com.calvera.group.ui.GroupMainActivity;
import com.calvera.group.ui.GroupSearchActivity;
import com.calvera.group.ui.MyGroupActivity;
import com.calvera.group.ui.PostActivity;
import com.calvera.meeting.ui.MeetingOrgWorkActivity;
import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;
import com.calvera.meeting.ui.MeetingSignRecordActivity;

import java.util.HashMap;

public class group {
    public static Class<?> findActivity(String target) {
        // Three entries under the group/meeting and group/org_work routes return classes from the
        // meeting package, so this table reaches beyond the group package. The map is rebuilt on
        // every call, and keys need an exact string match.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/group/post/detail", PostActivity.class);
        map.put("calvera://biz/group/search", GroupSearchActivity.class);
        map.put("calvera://biz/group/main", GroupMainActivity.class);
        map.put("calvera://biz/group/detail", GroupActivity.class);
        map.put("calvera://biz/group/account", MyGroupActivity.class);
        map.put("calvera://biz/group/meeting/sign/scan", MeetingSignManagerScanQRActivity.class);
        map.put("calvera://biz/group/meeting/sign/record", MeetingSignRecordActivity.class);
        map.put("calvera://biz/group/org_work/list", MeetingOrgWorkActivity.class);
        return map.get(target);
    }
}
