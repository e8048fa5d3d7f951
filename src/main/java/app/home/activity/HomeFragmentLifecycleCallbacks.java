/*
 * Adjusts the status bar for whichever home tab fragment is currently selected. It ignores
 * callbacks for fragments whose tag differs from the tab host's current tab tag, and it leaves the
 * "personal" tab alone. Other tabs get light status bar mode on resume and, when their view is
 * created, extra top padding equal to the system status bar height.
 */
package app.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvera.home.ui.HomeActivity;

import app.common.util.StatusBarUtils;

public class HomeFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final HomeActivity activity;

    /**
     * Cached system status bar height in pixels; 0 means it has not been looked up yet, so the
     * resource lookup runs only on the first view creation.
     */
    public int statusBarHeight = 0;

    public HomeFragmentLifecycleCallbacks(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        String currentTag = activity.tabHost.getCurrentTabTag();
        boolean isItem = TextUtils.equals(f.getTag(), currentTag);
        if (!isItem) {
            return;
        }
        if (!TextUtils.equals(currentTag, "personal")) {
            StatusBarUtils.setLightMode(activity);
        }
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);

        if (statusBarHeight == 0) {
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }

        String currentTag = activity.tabHost.getCurrentTabTag();

        boolean isItem = TextUtils.equals(f.getTag(), currentTag);
        if (!isItem) {
            return;
        }

        if (!TextUtils.equals(currentTag, "personal")) {

            String tag = null;
            // A view with no tag or a non-String tag leaves tag as null here, because the cast
            // error is swallowed.
            try {
                tag = (String) f.getView().getTag();
            } catch (Exception ignored) {}

            // The "fake_status" tag marks a view that is already padded, so a repeated callback
            // does not add the status bar height twice.
            if (!TextUtils.equals(tag, "fake_status")) {
                View view = f.getView();
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
                view.setTag("fake_status");
            }
        }
    }
}
