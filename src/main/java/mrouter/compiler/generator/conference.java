/*
 * Resolves conference route strings to screen classes, and returns null for any target not listed.
 */
package mrouter.compiler.generator;

import com.calvera.conference.mvvm.ui.credit.tatb.CreditApplyRecordTabFragment;
import com.calvera.conference.mvvm.ui.photo.LivePhotoFragment;
import com.calvera.conference.mvvm.ui.room.list.ConfRoomListFragment;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.ConferenceLearningMainActivity;
import com.calvera.conference.ui.ConferenceManagerActivity;
import com.calvera.conference.ui.ConferenceTakePlaceApplyRecordsActivity;
import com.calvera.conference.ui.SignupInformationActivity;
import com.calvera.conference.ui.fragement.ConferenceExpertListFragment;

import java.util.HashMap;

public class conference {
    public static Class<?> findActivity(String target) {
        // The map is rebuilt on every call. It mixes activities with fragments: the expert list,
        // credit apply records, room list and photo list entries return Fragment classes, so
        // callers must handle both kinds. Matching is exact, so the shorter live/experts route
        // does not match the live/room/list or live/photo/list routes, and each route has its own
        // entry.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/conference/main/conference_learning", ConferenceLearningMainActivity.class);
        map.put("calvera://biz/conference/replace_auditing_list", ConferenceTakePlaceApplyRecordsActivity.class);
        map.put("calvera://biz/conference/live/experts", ConferenceExpertListFragment.class);
        map.put("calvera://biz/conference/apply/manager", SignupInformationActivity.class);
        map.put("calvera://biz/conference/account/manager", ConferenceManagerActivity.class);
        map.put("calvera://biz/conference/detail", ConferenceDetailActivity.class);
        map.put("calvera://biz/conference/credit/apply/records", CreditApplyRecordTabFragment.class);
        map.put("calvera://biz/conference/live/room/list", ConfRoomListFragment.class);
        map.put("calvera://biz/conference/live/photo/list", LivePhotoFragment.class);
        return map.get(target);
    }
}
