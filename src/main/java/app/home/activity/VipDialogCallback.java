/*
 * Handles the two buttons of the VIP dialog built by VipListLoader. Confirming with the box
 * checked records the entry's router, plus a fixed "importantPerson" key, in EntryPrefs, which is
 * the store VipListLoader checks before showing the dialog; it also hides the activity's VIP icon.
 * The detail button closes the dialog and opens the VIP detail page.
 */
package app.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.calvera.home.dialog.VipDialog;
import com.calvera.home.dialog.vm.DialogVipVM;
import com.calvera.home.model.vo.VipVO;
import com.calvera.home.ui.HomeActivity;

import app.home.dialog.callback.DialogCallback;
import cache.app.prefs.EntryPrefs;

public class VipDialogCallback extends DialogCallback {

    public final HomeActivity activity;
    public final VipDialog dialog;
    public final VipVO vip;
    public final Context context;

    public VipDialogCallback(HomeActivity activity, VipDialog dialog, VipVO vipVO, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.vip = vipVO;
        this.context = context;
    }

    @Override
    public void onConfirm(DialogVipVM data) {
        if (data.checked.get() && !TextUtils.isEmpty(vip.getRouter())) {
            EntryPrefs.record(context, vip.getRouter());
            EntryPrefs.record(context, "importantPerson");
            if (null != activity.vipIcon) {
                activity.vipIcon.setVisibility(View.GONE);
            }
        }
        // Runs whether or not anything was recorded, so confirming with the box unchecked only
        // closes the dialog.
        dialog.dismiss();
    }

    @Override
    public void onDetailClick(View v, DialogVipVM data) {
        dialog.dismiss();
        HomeActivity.openVipDetail(activity, vip);
    }
}
