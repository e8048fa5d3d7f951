/*
 * Opens the conference-learning screen the way home entries are followed, then checks its two tabs
 * and one conference's list of study files. A MainEntry with the conference_learning key goes
 * through CommonUtils.jumpToEntry from a bare activity, and the started intent is built into the
 * real screen. The first tab lists conferences with their file counts and the second the user's
 * own. Clicking a row in the first tab opens that conference's files.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ui.fragement.ConferenceStudyListFragment;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConferenceLearningMainActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // A logged-in user with an id and auth code is needed for the my-conferences tab.
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void learningTabsAndAConferencesStudyFiles() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setKey("conference_learning");
        entry.setName("会议学习");
        entry.setDefaultPositionKey("top");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The entry's name becomes the screen title, checked below.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        Intent started = shadowOf(home).getNextStartedActivity();
        ConferenceLearningMainActivity activity = Robolectric.buildActivity(ConferenceLearningMainActivity.class, started).setup().get();
        assertEquals("会议学习", activity.getTitle().toString());

        ConferenceStudyListFragment all = (ConferenceStudyListFragment) activity.fragments.get(0);
        // Each row shows the conference title followed by its file count.
        AppTestSupport.idleUntil(() -> all.adapter != null && all.adapter.getCount() == 1);
        assertEquals("2024年心血管年会（2份资料）", all.adapter.getItem(0));

        // my conferences: none signed up yet
        activity.viewPager.setCurrentItem(1);
        // Waits for the indicator to follow the pager to tab 1 before the second fragment is read.
        AppTestSupport.idleUntil(() -> activity.indicator.selected == 1);
        ConferenceStudyListFragment mine = (ConferenceStudyListFragment) activity.fragments.get(1);
        AppTestSupport.idleUntil(() -> mine.adapter != null);
        // One more idle pass, so the count below is the server's answer and not an adapter still
        // waiting for it.
        AppTestSupport.idleUntil(() -> true);
        assertEquals(0, mine.adapter.getCount());

        ((ListView) all.getView()).performItemClick(null, 0, 0);
        Intent files = shadowOf(activity).getNextStartedActivity();
        StudyDataDetailActivity detail = Robolectric.buildActivity(StudyDataDetailActivity.class, files).setup().get();
        AppTestSupport.idleUntil(() -> detail.files.size() == 2);
        assertEquals("会议日程", detail.files.get(0).name);
        // Both files arrive on the first page, so no further page is offered.
        assertFalse(detail.list.hasMore);
    }
}
