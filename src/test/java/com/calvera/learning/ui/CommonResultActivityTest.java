/*
 * Checks the learning result screen for learning l1 against a local server that setUp seeds with
 * one schedule for the signed-in user u1. Each test may edit that schedule or the u1 account in
 * server.data, then opens a fresh activity with open(). It waits with idleUntil for the loads to
 * finish before asserting on views, toasts and the records the server writes back.
 * completeWorkerData must run before open() for the profile to count as complete, because the
 * second test shows a screen opened earlier keeps its prompt.
 */
package com.calvera.learning.ui;

import android.view.View;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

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
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonResultActivityTest {
    private LocalServer server;
    /**
     * Kept as a live reference to the node inside server.data, so tests can change finish or
     * applyPoint before opening and read applyPoint after the apply click.
     */
    private ObjectNode schedule;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // Signs in u1 so the screen loads as the same user named by the schedule's userId below.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        // the user has finished 2 of the 3 lessons of l1
        schedule = server.data.withArray("learningSchedules").addObject().put("learningId", "l1").put("userId", "u1")
                .put("finish", true).put("currentFinishSort", 2).put("canApplyCertificate", true);
    }

    @After
    public void tearDown() {
        // Each test gets its own server from setUp, so the one started there is stopped here.
        server.stop();
    }

    /**
     * Finds account u1 in server.data and adds hospital, office, credit number, mobile and name;
     * without them the screen shows tvUserInfoPrompt and keeps the apply button hidden.
     */
    private void completeWorkerData() {
        for (JsonNode account : server.data.path("accounts")) {
            if (account.path("id").asText().equals("u1")) {
                ((ObjectNode) account).put("hospitalName", "市第一人民医院").put("administrativeOfficeName", "急诊科")
                        .put("creditCardNo", "XF0001").putObject("contactInfo").put("mobile", "13800000001");
                ((ObjectNode) account).with("baseInfo").put("name", "张医生");
            }
        }
    }

    private CommonResultActivity open() {
        // The route carries learning_id l1 so the screen asks for the schedule seeded in setUp;
        // setup() drives create, start and resume.
        return Robolectric.buildActivity(CommonResultActivity.class, Router2.build("calvera://biz/learning/result")
                .putExtra("learning_id", "l1")
                .buildIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void showsTheProgressAndAppliesForTheCredits() throws Exception {
        completeWorkerData();
        CommonResultActivity activity = open();
        // The apply button turning visible is the sign that both the schedule and the complete
        // profile have loaded.
        AppTestSupport.idleUntil(() -> activity.tvLearningApplyPoint.getVisibility() == View.VISIBLE);
        assertEquals("急诊医学新进展", activity.tvLearningTitle.getText().toString());
        // Three lessons in total come from the server's data for l1, and 2 finished comes from
        // currentFinishSort.
        assertEquals("学习进度:  总共3课，已学完2课", activity.tvLearningSchedule.getText().toString());
        assertEquals("张医生", activity.tvName.getText().toString());
        assertEquals(View.GONE, activity.tvUserInfoPrompt.getVisibility());

        activity.tvLearningApplyPoint.performClick();
        AppTestSupport.idleUntil(() -> activity.llLearningResultCode.getVisibility() == View.VISIBLE);
        // The server's handler marks the same schedule node, which is why the flag can be read
        // straight from the seeded object.
        assertTrue(schedule.path("applyPoint").asBoolean());
        AppTestSupport.idleUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // XF0001 is the creditCardNo that completeWorkerData put on the account.
        assertEquals("XF0001", activity.tvCredit.getText().toString());
        assertEquals(View.GONE, activity.tvLearningApplyPoint.getVisibility());
        assertEquals(View.VISIBLE, activity.tvLearningGenerateProve.getVisibility());
    }

    @Test
    public void incompleteDataOffersNothingAndAnUnfinishedLearningIsRefused() throws Exception {
        // Set before open() so the first load already reports the learning as unfinished.
        schedule.put("finish", false);
        CommonResultActivity first = open();
        // Waiting for userLearningSchedule as well keeps the GONE check below from running before
        // the schedule has loaded.
        AppTestSupport.idleUntil(() -> first.tvUserInfoPrompt.getVisibility() == View.VISIBLE && first.userLearningSchedule != null);
        assertEquals(View.GONE, first.tvLearningApplyPoint.getVisibility());

        completeWorkerData();
        // A second activity is opened because the first one read the profile before it was
        // completed.
        CommonResultActivity activity = open();
        AppTestSupport.idleUntil(() -> activity.tvLearningApplyPoint.getVisibility() == View.VISIBLE);
        activity.tvLearningApplyPoint.performClick();
        // The button is shown, but applying is refused because finish is still false.
        AppTestSupport.idleUntil(() -> "尚未学完，不能申请学分".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theProofOfAppliedCreditsIsMadeForTheSignedInUser() throws Exception {
        completeWorkerData();
        // With applyPoint already true, the screen opens in the applied state and offers the proof
        // button at once.
        schedule.put("applyPoint", true);
        CommonResultActivity activity = open();
        AppTestSupport.idleUntil(() -> activity.tvLearningGenerateProve.getVisibility() == View.VISIBLE);
        activity.tvLearningGenerateProve.performClick();
        AppTestSupport.idleUntil(() -> activity.personalDataDialog != null && activity.personalDataDialog.isShowing());
        // Confirming the personal data dialog is what asks the server to make the certificate.
        activity.personalDataDialog.findViewById(com.calvera.learning.R.id.conference_dialog_personal_data_confirm).performClick();
        // The proof is opened as a new activity, so its intent marks the end of the flow.
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("u1", server.data.path("creditCertificates").get(0).path("userId").asText());
        android.content.Intent proof = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, proof.getAction());
        // The proof address must point at the local server whose base URL is the app.server.url
        // property; the data string is passed as the message to show it on failure.
        assertTrue(proof.getDataString(), proof.getDataString().startsWith(System.getProperty("app.server.url")));
    }
}
