/*
 * Opens the screen behind a tapped admin menu entry. The entry at the tapped position supplies a
 * target class, and the listener decides which extras to attach and whether to wait for a result.
 * It reads the conference id and conference object from the owning AdminPersonnelActivity.
 * Fragment screens and the face-detection route go through Router2, by canonical class name or
 * route string, instead of an explicit Intent. Any class that no branch matches is started plainly
 * with the conference id.
 */
package app.conference.ui.handler;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.mvvm.ui.admin.sign.SignListFragment;
import com.calvera.conference.mvvm.ui.admin.sign.record.ConferenceSignRecordActivity;
import com.calvera.conference.mvvm.ui.admin.sign.statistic.SignStatisticFragment;
import com.calvera.conference.ui.AdminPersonnelActivity;
import com.calvera.conference.ui.ConferenceCheckApprovedActivity;
import com.calvera.conference.ui.ConferenceCheckRejectedActivity;
import com.calvera.conference.ui.ConferenceManagerRegistrationRecordActivity;
import com.calvera.conference.ui.LiveControlActivity;
import com.calvera.conference.ui.ManagerSignTimeActivity;
import com.calvera.conference.ui.ScanQRCodeActivity;

import app.module.conference.ui.item.AdminPersonnelItem;

import app.core.base.util.json.JsonUtils;

import ui.recycler.OnItemClickListener;

import router.RouteRequest;
import router.Router2;

/**
 * 管理人员item点击监听类
 */
public class AdminPersonnelItemClickListener implements OnItemClickListener {

    /**
     * Class of the most recently tapped entry; it is overwritten on every tap that passes the
     * guards.
     */
    public Class targetClass;
    public final AdminPersonnelActivity activity;

    public AdminPersonnelItemClickListener(AdminPersonnelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Ignores taps that arrive when there is no adapter or the list has shrunk; with 5 items,
        // position 5 returns early.
        if (activity.adapter == null || position >= activity.adapter.getItemCount()) {
            return;
        }

        AdminPersonnelItem entry = (AdminPersonnelItem) activity.adapter.getItem(position);

        if (entry == null) {
            return;
        }

        // Every entry must carry a target class, since the shared intent and each branch compare
        // against it.
        targetClass = entry.targetClass;
        // The shared intent targets the entry's class. Branches that build their own intent or
        // navigate through Router2 leave it unused.
        Intent intent = new Intent();
        intent.setClass(activity, targetClass);
        if (ConferenceCheckApprovedActivity.class.equals(targetClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        } else if (ConferenceCheckRejectedActivity.class.equals(targetClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        } else if (ConferenceSignRecordActivity.class.equals(targetClass)) {
            // This branch builds a separate explicit intent, so the shared one is not used here.
            Intent signRecordIntent = new Intent(activity, ConferenceSignRecordActivity.class);
            signRecordIntent.putExtra("conference_id", activity.conferenceId);
            // This branch, the ManagerSignTime branch and the SignListFragment branch cast
            // entry.extra to String. Entries pointing at those classes must carry a String or null
            // extra, or the cast throws ClassCastException.
            signRecordIntent.putExtra("KEY_SIGN_TYPE", (String) entry.extra);
            activity.startActivity(signRecordIntent);
        } else if (ManagerSignTimeActivity.class.equals(targetClass)) {
            // 签到签退时间管理
            intent.putExtra("conference_data", JsonUtils.toJson(activity.conference));
            intent.putExtra("key_state", (String) entry.extra);
            activity.startActivityForResult(intent, 110);
        } else if (SignListFragment.class.equals(targetClass)) {
            // VM版本的签到记录
            RouteRequest request = Router2.build(SignListFragment.class.getCanonicalName());
            request.extras.putString("key_state", (String) entry.extra);
            // The conference object must already be loaded here, because its id is read from it
            // rather than from conferenceId.
            request.extras.putString("conference_id", activity.conference.getId());
            request.navigate(activity);
        } else if (ScanQRCodeActivity.class.equals(targetClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            // Needs both the conference and its base info to be non-null. The result uses request
            // code 10, which the registration record branch also uses.
            intent.putExtra("conference_title", activity.conference.getBaseInfo().getTitle());
            activity.startActivityForResult(intent, 10);
        } else if (LiveControlActivity.class.equals(targetClass)) {
            intent.putExtra("DATA_ID", activity.conferenceId);
            intent.putExtra("DATA_SCOPE", "scope_live_status");
            // The live control screen receives the id under DATA_ID and a DATA_SCOPE of
            // scope_live_status, and is started with request code 37121.
            activity.startActivityForResult(intent, 37121);
        } else if (ConferenceManagerRegistrationRecordActivity.class.equals(targetClass)) {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivityForResult(intent, 10);
        } else if (SignStatisticFragment.class.equals(targetClass)) {
            RouteRequest request = Router2.build(SignStatisticFragment.class.getCanonicalName());
            request.extras.putString("conference_id", activity.conferenceId);
            request.navigate(activity);
        } else if (targetClass.equals(Router2.build("calvera://biz/face/detection?face_type=one2N").route.destination)) {
            RouteRequest request = Router2.build("calvera://biz/face/detection?face_type=one2N");
            request.extras.putString("conference_id", activity.conferenceId);
            request.navigate(activity);
        } else {
            intent.putExtra("conference_id", activity.conferenceId);
            activity.startActivity(intent);
        }
    }
}
