/*
 * Rebuilds the live screen's tabs from a server list of page settings. onNext keeps the list and
 * onComplete does the work. Each known page type adds one fragment to activity.fragments and one
 * tab, in the same order, so tab index N matches pager page N. LivePagerAdapter reads that shared
 * list.
 */
package app.conference.ui.handler;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.dto.LivePageSettingDTO;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import com.calvera.conference.ui.fragement.ConfHtmlFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConfLivePageSubscriber implements Observer {

    private final ConfLiveVideoActivity activity;

    /**
     * Stays null until onNext delivers a list. If an error arrives, or no item arrives, onComplete
     * leaves the tabs as they are.
     */
    private List<LivePageSettingDTO> pageSettings;

    public ConfLivePageSubscriber(ConfLiveVideoActivity activity) {
        this.activity = activity;
        this.pageSettings = null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object apiResponse) {
        pageSettings = ((JSONResultO) apiResponse).getList(LivePageSettingDTO.class);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        if (pageSettings != null) {
            activity.tabLayout.removeAllTabs();
            // The selection listener is detached while tabs are removed and added, so those
            // changes do not reach it. It is attached again after the adapter is refreshed.
            activity.tabLayout.removeOnTabSelectedListener(activity.tabSelectedListener);
            activity.fragments.clear();
            for (LivePageSettingDTO dto : pageSettings) {
                boolean added = true;
                if (dto.getType().equals("signIn")) {
                    activity.fragments.add(activity.signFragment);
                } else if (dto.getType().equals("expert")) {
                    activity.fragments.add(activity.expertFragment);
                } else if (dto.getType().equals("room")) {
                    activity.fragments.add(activity.roomFragment);
                } else if (dto.getType().equals("group")) {
                    activity.fragments.add(activity.groupFragment);
                } else if (dto.getType().equals("html")) {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new ConfHtmlFragment();
                    bundle.putString("KEY_HTML", dto.getContent());
                    fragment.setArguments(bundle);
                    activity.fragments.add(fragment);
                } else {
                    // Unknown types add neither a fragment nor a tab. This keeps the two sequences
                    // aligned.
                    added = false;
                }
                if (added) {
                    TabLayout.Tab tab = activity.tabLayout.newTab();
                    tab.setText(dto.getTitle());
                    activity.tabLayout.addTab(tab);
                }
            }
            // Makes the pager read the rebuilt activity.fragments again through LivePagerAdapter.
            activity.pagerAdapter.notifyDataSetChanged();
            activity.tabLayout.addOnTabSelectedListener(activity.tabSelectedListener);
        }
    }
}
