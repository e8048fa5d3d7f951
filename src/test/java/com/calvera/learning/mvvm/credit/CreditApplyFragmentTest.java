/*
 * Tests applying for a learning project's credits through CreditApplyFragment, hosted in
 * FragmentContainerActivity and backed by a local server. open signs in a user of the given type,
 * routes to the fragment for project "l4" and waits until its title has loaded; confirm clicks
 * apply and accepts the confirmation dialog. Tests change server data before opening the page to
 * choose the case, and read it afterwards to see what the app sent.
 */
package com.calvera.learning.mvvm.credit;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.fasterxml.jackson.databind.node.ObjectNode;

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
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditApplyFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The user type decides which branch the apply click takes: a doctor gets the confirmation
     * dialog, a visitor gets the certification prompt.
     */
    private static CreditApplyFragment open(String userType) throws Exception {
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        doctor.setUserType(userType);
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        Intent intent = Router2.build(CreditApplyFragment.class.getCanonicalName()).putExtra("learning_id", "l4")
                .buildIntent(RuntimeEnvironment.getApplication());
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // The container hosts one fragment, so index 0 is the page under test.
        CreditApplyFragment page = (CreditApplyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Apply must not be clicked before the project has loaded; the title prefix shows that it
        // has.
        AppTestSupport.idleUntil(() -> page.titleView.getText().toString().startsWith("心血管疾病诊治"));
        return page;
    }

    private static void confirm(CreditApplyFragment page) {
        page.applyView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aDoctorAppliesForTheCreditsOfAFinishedProject() throws Exception {
        ((ObjectNode) server.data.path("learningSchedules").get(0)).put("finish", true);
        CreditApplyFragment page = open("doctor");
        confirm(page);
        AppTestSupport.idleUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已申请学分", page.applyView.getText().toString());
        // The server recorded the application on the same schedule entry.
        assertTrue(server.data.path("learningSchedules").get(0).path("applyPoint").asBoolean());
    }

    @Test
    public void anUnfinishedProjectIsRefusedAndAVisitorIsSentToCertify() throws Exception {
        CreditApplyFragment page = open("doctor");
        confirm(page);
        AppTestSupport.idleUntil(() -> "尚未学完，不能申请学分".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the server left the schedule without an application.
        assertFalse(server.data.path("learningSchedules").get(0).path("applyPoint").asBoolean());

        CreditApplyFragment visitor = open("visitor");
        // A visitor's click opens a plain dialog rather than the AlertDialog, so its button is
        // found by view id below.
        visitor.applyView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        Intent next = shadowOf(visitor.getActivity()).getNextStartedActivity();
        // The dialog's positive button sends the visitor to the doctor certification screen,
        // checked by class name.
        assertEquals("com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity", next.getComponent().getClassName());
    }
}
