/*
 * Opens the home entry stored in the clicked view's tag by passing it to
 * CommonUtils.jumpToEntryDefault; every bound view must carry a MainEntry tag, since the cast is
 * unchecked.
 */
package app.home.activity;

import android.view.View;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.ui.HomeActivity;

import app.common.util.CommonUtils;

public class HomeEntryClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeEntryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainEntry entry = (MainEntry) v.getTag();
        CommonUtils.jumpToEntryDefault(activity, entry);
    }
}
