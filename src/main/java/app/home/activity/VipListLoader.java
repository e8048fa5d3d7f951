/*
 * Walks the VIP list for the home activity, skipping entries not shown for the current user. For
 * each "centre" entry that has a picture and passes EntryPrefs.shouldShow, it shows a dialog; a
 * "bottom" entry is picked for the VIP icon. After the loop, the chosen entry (or null) goes into
 * the icon's tag and the activity refreshes its VIP entry.
 */
package app.home.activity;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.calvera.home.databinding.DialogVipMainBinding;
import com.calvera.home.dialog.VipDialog;
import com.calvera.home.model.vo.VipVO;
import com.calvera.home.ui.HomeActivity;

import java.util.List;

import cache.app.prefs.EntryPrefs;

public class VipListLoader implements Runnable {

    public final HomeActivity.VipLoaderCallback owner;
    public final List vipList;

    public VipListLoader(HomeActivity.VipLoaderCallback owner, List vipList) {
        this.owner = owner;
        this.vipList = vipList;
    }

    @Override
    public void run() {
        VipVO iconVO = null;
        for (Object o : vipList) {
            VipVO vipVO = (VipVO) o;
            if (!vipVO.getShowForCurrentUser()) {
                continue;
            }
            if ("centre".equals(vipVO.getLocation())) {
                HomeActivity activity = owner.activity;
                // 弹窗只在有图片且尚未被记录过时显示
                if (vipVO.getShowForCurrentUser() && !TextUtils.isEmpty(vipVO.getPictureUrl())
                        && EntryPrefs.shouldShow(activity, vipVO.getRouter())) {
                    VipDialog dialog = new VipDialog(activity);
                    VipDialogCallback callback = new VipDialogCallback(activity, dialog, vipVO, activity);
                    ViewDataBinding binding = dialog.binding;
                    if (binding != null) {
                        ((DialogVipMainBinding) binding).setCallback(callback);
                    }
                    dialog.vipVM.pictureUrl.setValue(vipVO.getPictureUrl());
                    dialog.show();
                }
            } else if ("bottom".equals(vipVO.getLocation())) {
                // Later bottom entries overwrite earlier ones, so the last visible one in the list
                // wins.
                iconVO = (VipVO) o;
            }
        }
        // Storing null when there is no bottom entry lets VipEntryClickListener ignore clicks.
        owner.activity.vipIcon.setTag(iconVO);
        owner.activity.refreshVipEntry();

    }
}
