/*
 * Handles one page of the activity list response. The first page replaces the adapter data, and
 * later pages are appended. Both paths update hasMore from the pagination and call onLoadComplete.
 * A failure stops further paging and shows the message.
 */
package app.active.listener;

import android.widget.Toast;

import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.ui.ActiveActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;

import app.common.util.ToastUtils;

import java.util.List;

/**
 * Activity list activity request listener
 */
public class ActiveListListener extends NetResponseListener {

    public final ActiveActivity activity;

    public ActiveListListener(ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO r) {
        // A failure clears hasMore, so paging stops until a later success sets it again.
        activity.hasMore = false;
        activity.onLoadComplete();
        ToastUtils.showToast(activity, r.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO r) {
        // Get pagination information
        PaginationO paginationO = r.getObject(PaginationO.class);
        List<VolunteerActivity> activityList = paginationO.getList(VolunteerActivity.class);

        // Any page above 1 is appended; for example, pageNo 3 adds its rows after pages 1 and 2.
        if (activity.pageNo > 1) {
            activity.adapter.addData(activityList);
        } else {
            activity.adapter.setData(activityList);
            // After a first page, the selection points at row 0 when rows exist and is -1 when the
            // list is empty.
            if (activityList.size() > 0) {
                activity.selectedPosition = 0;
            } else {
                activity.selectedPosition = -1;
            }
        }

        // The last page turns hasMore off.
        activity.hasMore = !paginationO.isLastPage();
        activity.onLoadComplete();
    }
}
