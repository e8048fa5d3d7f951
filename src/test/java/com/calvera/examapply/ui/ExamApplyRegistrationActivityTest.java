/*
 * Robolectric tests of the exam registration detail screen, run against a local server with a
 * doctor "u1" saved as the signed-in user before each test. Each test opens the screen through
 * `open` and waits for the asynchronous load from the server. The tests check the shown detail and
 * photos, confirming the cancel action, a reviewed registration that has no cancel option, and a
 * registration that the server does not return for this user. The server is stopped after each
 * test.
 */
package com.calvera.examapply.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.model.user.entity.Doctor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamApplyRegistrationActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        // Started after the app reset, so every test reads a fresh copy of the server's data; the
        // cancel test checks that copy afterwards.
        server = AppTestSupport.startServer();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // Saved before any activity starts, so the registration requests run as user "u1".
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The id and status go in through the route request as extras; the int `EXAM_TYPE` is added to
     * the Intent that request builds. `setup()` takes the activity through create, start and
     * resume before it is returned.
     */
    private static ExamApplyRegistrationActivity open(String id, int type, String status) {
        return Robolectric.buildActivity(ExamApplyRegistrationActivity.class, Router2.build("calvera://biz/examApply/registration")
                .putExtra("EXAM_ID", id).putExtra("APPLY_STATUS", status)
                .buildIntent(RuntimeEnvironment.getApplication()).putExtra("EXAM_TYPE", type)).setup().get();
    }

    @Test
    public void showsTheRegistrationWithItsPhotosAndCancelsIt() throws Exception {
        ExamApplyRegistrationActivity activity = open("qe1", 0, "等待审核");
        ViewGroup rows = activity.binding.layoutImages.flexboxImages;
        // The photos arrive after the server responds, so the test polls until both rows exist
        // before it reads any bound text.
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 2);
        // The title joins the exam name with the status given at open time, in full-width
        // parentheses.
        assertEquals("护士执业资格考试（等待审核）", activity.binding.tvExam.getText().toString());
        assertTrue(activity.binding.tvPersonal.getText().toString().contains("姓名：张敏"));
        // The first row holds two photo items; the second row's first item carries its own section
        // title.
        assertEquals(2, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals("学历证书", ((TextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(0).findViewById(com.calvera.examapply.R.id.tv_title)).getText().toString());
        // While a registration is still pending, the toolbar's summary text offers the cancel
        // action.
        assertEquals("撤销报名", activity.toolbarBinding.summaryView.getText().toString());

        // The option view opens a confirmation dialog; only its positive button sends the cancel
        // to the server.
        activity.toolbarBinding.optionView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The activity finishes only after the cancel request completes, so this wait also covers
        // the server round trip.
        AppTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("取消报名", shadowOf(activity).getResultIntent().getStringExtra("exam_apply_status"));
        // The server's stored record changes too, not only the result handed back to the caller.
        assertEquals("已撤销", server.data.path("qualificationExaminations").get(0).path("status").asText());
    }

    @Test
    public void aReviewedRegistrationOffersNoCancelAndSectionsFold() throws Exception {
        ExamApplyRegistrationActivity activity = open("qe2", 2, "审核通过");
        // The detail is set from a background load; the extra main-looper idle then runs the view
        // updates posted after it.
        AppTestSupport.idleUntil(() -> activity.viewModel.detail.get() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("医师资格考试（审核通过）", activity.binding.tvExam.getText().toString());
        // A status other than pending hides the toolbar option, so there is nothing to cancel.
        assertEquals(View.GONE, activity.toolbarBinding.optionView.getVisibility());
        // the first header folds the personal section
        ((View) activity.binding.tvPersonal.getParent()).findViewById(com.calvera.examapply.R.id.tv_toggle_first).performClick();
        // The fold is applied on the main looper, so it is idled before visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.tvPersonal.getVisibility());
    }

    @Test
    public void anotherUsersRegistrationIsNotShown() throws Exception {
        // Id "qe9" is not in the signed-in user's data; the screen shows a toast instead of a
        // detail, and a null status is accepted.
        open("qe9", 0, null);
        AppTestSupport.idleUntil(() -> "报名不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
