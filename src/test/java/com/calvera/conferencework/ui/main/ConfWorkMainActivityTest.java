/*
 * Exercises the work-conference module with user u1 logged in on a local server: listing by type
 * tabs, opening a detail, voting within a choice limit, and signing in by scan. detail builds the
 * detail screen for an id and waits for the view model's detail to load. tap clicks a button,
 * checks which activity it started, and builds that activity from the same intent so that its
 * extras arrive. The scan test passes each value to a scanner view through
 * AdminPersonnelActivityTest.show, using a camera whose preview size is set from that test's SIZE.
 */
package com.calvera.conferencework.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ui.AdminPersonnelActivityTest;
import com.calvera.conferencework.ui.bottomsheet.ConfWorkDetailBottomDialogActiivity;
import com.calvera.conferencework.ui.detail.ConfWorkDetailActivity;
import com.calvera.conferencework.ui.fragement.voteresult.ConfWorkVoteResultListFragment;
import com.calvera.conferencework.ui.fragement.voting.ConfWorkVotingOptionsFragment;
import com.calvera.conferencework.ui.scan.ConfWorkScanQRCodeActivity;
import com.calvera.conferencework.ui.scan.ConfWorkUserScanQRCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.CommonUtils;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfWorkMainActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ConfWorkDetailActivity detail(String id) throws Exception {
        ConfWorkDetailActivity activity = Robolectric.buildActivity(ConfWorkDetailActivity.class,
                new Intent().putExtra("workConferenceId", id)).setup().get();
        // It returns only once workDetail is non-null, so callers can read the detail views at
        // once.
        AppTestSupport.idleUntil(() -> activity.viewModel.workDetail != null);
        return activity;
    }

    /**
     * The screen that the button starts.
     */
    private static <T extends Activity> T tap(Activity from, View button, Class<T> type) {
        button.performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void typeTabsListTheirConferencesAndOpenTheDetail() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setKey("jobmeetings2");
        entry.setName("会议与选举");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        ConfWorkMainActivity activity = Robolectric.buildActivity(ConfWorkMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("会议与选举", activity.getTitle().toString());
        assertEquals("投票选举", activity.tabLayout.title(1).getText().toString());
        // The first tab's list loads asynchronously and is expected to hold one conference.
        AppTestSupport.idleUntil(() -> activity.fragments.get(0).listView.getCount() == 1);
        assertEquals("2024年第一季度工作会议", activity.fragments.get(0).listView.getItemAtPosition(0));

        activity.tabLayout.getChildAt(1).performClick();
        ConfWorkListFragment votes = activity.fragments.get(1);
        // The second fragment's listView can be null until its view exists after the tab is
        // selected, so the wait checks it for null before counting.
        AppTestSupport.idleUntil(() -> votes.listView != null && votes.listView.getCount() == 1);
        assertTrue(activity.tabLayout.getChildAt(1).isSelected());
        // A null view and id 0 are enough to fire the item click for position 0.
        votes.listView.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfWorkDetailActivity.class.getName(), started.getComponent().getClassName());
        ConfWorkDetailActivity detail = detail(started.getStringExtra("workConferenceId"));
        // The detail title puts the name and the place on two lines.
        assertEquals("医师协会理事换届选举\n学术报告厅", detail.titleView.getText().toString());
        assertEquals(View.VISIBLE, detail.voteButton.getVisibility());
        assertEquals(View.GONE, detail.manageButton.getVisibility());

        // Built with no workConferenceId extra, the detail screen finishes at once and shows a
        // toast.
        assertTrue(Robolectric.buildActivity(ConfWorkDetailActivity.class).setup().get().isFinishing());
        AppTestSupport.idleUntil(() -> "未获取到id".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void voteWithinTheChoiceLimitOnce() throws Exception {
        ConfWorkDetailActivity detail = detail("wc2");
        ConfWorkDetailBottomDialogActiivity sheet = tap(detail, detail.voteButton, ConfWorkDetailBottomDialogActiivity.class);
        // The sheet has two tabs: the voting options at index 0 and the results at index 1.
        assertEquals(2, sheet.binding.tabLayout.getTabCount());
        ConfWorkVotingOptionsFragment voting = (ConfWorkVotingOptionsFragment) sheet.fragments.get(0);
        AppTestSupport.idleUntil(() -> voting.optionBoxes.size() == 3);
        assertEquals("最多可选2项", voting.hintView.getText().toString());

        voting.submitButton.performClick();
        AppTestSupport.idleUntil(() -> "请选择投票选项".equals(ShadowToast.getTextOfLatestToast()));
        // Checking all three boxes exceeds the limit of 2. The server's voters list stays empty,
        // so the ballot is refused before anything is recorded.
        for (int i = 0; i < 3; i++) voting.optionBoxes.get(i).setChecked(true);
        voting.submitButton.performClick();
        AppTestSupport.idleUntil(() -> "最多可选2项".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data.at("/workConferences/1/vote/voters").size());

        voting.optionBoxes.get(2).setChecked(false);
        voting.submitButton.performClick();
        AppTestSupport.idleUntil(() -> sheet.isFinishing() && "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the ballot for options 0 and 1, the server holds counts of 4 and 2; the results
        // tab later shows that same 4 for the first entry.
        assertEquals(4, server.data.at("/workConferences/1/vote/options/0/count").asInt());
        assertEquals(2, server.data.at("/workConferences/1/vote/options/1/count").asInt());

        // the results tab, and a second ballot refused
        ConfWorkDetailBottomDialogActiivity again = tap(detail, detail.voteButton, ConfWorkDetailBottomDialogActiivity.class);
        ConfWorkVoteResultListFragment results = (ConfWorkVoteResultListFragment) again.fragments.get(1);
        AppTestSupport.idleUntil(() -> results.listView != null && results.listView.getCount() == 3);
        assertEquals("王主任：4票", results.listView.getItemAtPosition(0));
        ConfWorkVotingOptionsFragment second = (ConfWorkVotingOptionsFragment) again.fragments.get(0);
        // vote is set once loading finishes, and only then do the already-voted hint and the
        // disabled button apply.
        AppTestSupport.idleUntil(() -> second.vote != null);
        assertEquals("您已投票", second.hintView.getText().toString());
        assertFalse(second.submitButton.isEnabled());
        // Clearing voted on the local copy and calling submit directly skips the disabled button,
        // so the server's own duplicate check answers, and option 2 stays at 0.
        second.vote.voted = false;
        second.optionBoxes.get(2).setChecked(true);
        second.submit();
        AppTestSupport.idleUntil(() -> "您已投过票".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data.at("/workConferences/1/vote/options/2/count").asInt());
    }

    private static Camera camera() {
        // The preview size is set to the SIZE used by AdminPersonnelActivityTest, and one camera
        // serves every scan in the test.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(AdminPersonnelActivityTest.SIZE, AdminPersonnelActivityTest.SIZE);
        camera.setParameters(parameters);
        return camera;
    }

    @Test
    public void managerScansAttendeesAndAttendeeScansTheConference() throws Exception {
        ConfWorkDetailActivity detail = detail("wc1");
        assertEquals(View.GONE, detail.voteButton.getVisibility());
        ConfWorkScanQRCodeActivity scan = tap(detail, detail.manageButton, ConfWorkScanQRCodeActivity.class);
        Camera camera = camera();
        AdminPersonnelActivityTest.show(scan.scannerView, camera, "u3");
        // The scanned attendee's name and unit appear in the dialog, and the server has already
        // stored u3 as the first sign-in.
        AppTestSupport.idleUntil(() -> scan.signInDialog != null && scan.signInDialog.alertDialog.isShowing());
        assertEquals("王医生", scan.signInDialog.nameView.getText().toString());
        assertEquals("单位：中医院", scan.signInDialog.unitView.getText().toString());
        assertEquals("u3", server.data.at("/workConferences/0/signIns/0").asText());
        scan.signInDialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Scanning is paused while the dialog shows, and confirming it resumes scanning.
        AppTestSupport.idleUntil(() -> !scan.scanPaused);

        // someone already signed in, then someone not at the conference: scanning goes on
        AdminPersonnelActivityTest.show(scan.scannerView, camera, "u3");
        // A repeat scan of u3 resumes scanning without adding a second sign-in.
        AppTestSupport.idleUntil(() -> !scan.scanPaused);
        assertEquals(1, server.data.at("/workConferences/0/signIns").size());
        AdminPersonnelActivityTest.show(scan.scannerView, camera, "u2");
        // u2 is not an attendee of this conference, so the scan raises the error toast and
        // scanning resumes.
        AppTestSupport.idleUntil(() -> !scan.scanPaused && "签到异常！".equals(ShadowToast.getTextOfLatestToast()));

        // On the attendee's own scan screen, scanning the conference id wc1 finishes the screen
        // and appends u1 as the second sign-in.
        ConfWorkUserScanQRCodeActivity own = tap(detail, detail.signInButton, ConfWorkUserScanQRCodeActivity.class);
        AdminPersonnelActivityTest.show(own.scannerView, camera, "wc1");
        AppTestSupport.idleUntil(own::isFinishing);
        assertEquals("u1", server.data.at("/workConferences/0/signIns/1").asText());

        // the server out of reach: the manager's scanning goes on
        server.stop();
        AdminPersonnelActivityTest.show(scan.scannerView, camera, "u1");
        AppTestSupport.idleUntil(() -> !scan.scanPaused);
    }
}
