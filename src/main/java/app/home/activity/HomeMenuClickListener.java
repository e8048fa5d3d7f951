/*
 * Works like the entry listener: a click on a menu view reads the MainEntry from the view's tag
 * and hands it, with the home activity, to CommonUtils.jumpToEntryDefault.
 */
package app.home.activity;

import android.view.View;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.ui.HomeActivity;

import app.common.util.CommonUtils;

public class HomeMenuClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainEntry entry = (MainEntry) view.getTag();
        CommonUtils.jumpToEntryDefault(activity, entry);
    }
}
