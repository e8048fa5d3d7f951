/*
 * Opens VIP detail for the bottom entry that VipListLoader stored as the VIP icon's tag; the
 * instanceof check makes a click do nothing when that tag is null.
 */
package app.home.activity;

import android.view.View;

import com.calvera.home.model.vo.VipVO;
import com.calvera.home.ui.HomeActivity;

public class VipEntryClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public VipEntryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.vipIcon.getTag() instanceof VipVO) {
            VipVO vipVO = (VipVO) activity.vipIcon.getTag();
            HomeActivity.openVipDetail(activity, vipVO);
        }
    }
}
