/*
 * Checks the "my conferences" screen that the home entry opens, with user u1 logged in on a fresh
 * local server. The first test adds two apply records for u1, one approved and one with status
 * cancel. It opens the screen through CommonUtils.jumpToEntry from a bare activity and expects the
 * apply fragment to list one conference and to open its detail with that conference's id. The
 * second test builds the screen with no entry data and expects the empty view and the default
 * title.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ui.fragement.ConferenceApplyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.CommonUtils;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyConferenceActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        // The saved user's id, u1, is the userId that the apply records below must match.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myConferencesFromTheHomeEntry() throws Exception {
        // Two records for u1: c1 approved through scene, and c3 with status cancel through live.
        // The fragment is awaited at exactly one item, so only one of them is expected in the
        // list.
        server.data.withArray("conferenceApplyRecords").addObject().put("conferenceId", "c1").put("userId", "u1")
                .put("joinType", "scene").put("status", "approved");
        server.data.withArray("conferenceApplyRecords").addObject().put("conferenceId", "c3").put("userId", "u1")
                .put("joinType", "live").put("status", "cancel");
        MainEntry entry = new MainEntry();
        entry.setKey("my_conference");
        entry.setName("我的会议");
        entry.setDefaultPositionKey("top");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen that jumpToEntry started is read from the home activity's shadow and built
        // from that same intent, so the entry's name reaches the title.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ConferenceManagerActivity.class.getName(), started.getComponent().getClassName());
        ConferenceManagerActivity activity = Robolectric.buildActivity(ConferenceManagerActivity.class, started).setup().get();
        assertEquals("我的会议", activity.getTitle().toString());

        ConferenceApplyFragment fragment = activity.applyFragment;
        // Loading is asynchronous, so the test polls until one item arrives; its title comes from
        // the server's data for c1.
        AppTestSupport.idleUntil(() -> fragment.items.size() == 1);
        assertEquals("2024年心血管年会", fragment.items.get(0).title);
        RecyclerView list = fragment.list;
        // The list is laid out by hand so that the holder at position 0 exists before it is
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the conference id under the "conference_id" extra.
        assertEquals("c1", detail.getStringExtra("conference_id"));
    }

    @Test
    public void noConferenceShowsTheEmptyView() throws Exception {
        // Built with no intent, so no entry name is passed.
        ConferenceManagerActivity activity = Robolectric.buildActivity(ConferenceManagerActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> activity.applyFragment.emptyView.getVisibility() == View.VISIBLE);
        // no entry data: the default title
        assertEquals("我的会议", activity.getTitle().toString());
    }
}
