/*
 * Runs the conference sign-up screen end to end against a local server. open logs in a doctor,
 * builds the screen from a router URI for conference c1, and waits until the conference, the
 * user's record and the stay section are loaded. The first test works through each validation
 * toast of submit (join type, stay, then dates) and confirms the commitment dialog. It then pays
 * the order from the balance on the pay screen, hands the pay result back, and cancels, checking
 * the server data after each step. The second test logs in as u9 and expects the limit dialog
 * instead.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.cmpt.pay.BasePayActivity;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.calvera.conference.R;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.AppTestSupport;
import app.conference.dialog.PromiseErrorHandler;
import app.common.account.LoginChecker;
import app.widget.dialog.CommonDialog;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignupInformationActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // the handler is one per process: a dialog that an earlier test left open still counts
        java.lang.reflect.Field showing = PromiseErrorHandler.class.getDeclaredField("isDialogShowing");
        showing.setAccessible(true);
        showing.set(PromiseErrorHandler.GET, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every user gets the same auth code, and only the id differs. The method returns only after
     * the conference and record are set and the stay section is visible, so a caller's taps act on
     * a loaded screen.
     */
    private static SignupInformationActivity open(String userId) throws Exception {
        Doctor doctor = new Doctor();
        doctor.setId(userId);
        doctor.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        Intent intent = Router2.build("calvera://biz/conference/apply/manager").putExtra("conference_id", "c1")
                .buildIntent(RuntimeEnvironment.getApplication());
        SignupInformationActivity activity = Robolectric.buildActivity(SignupInformationActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> activity.conference != null && activity.record != null
                && activity.stayInfoView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void submitAndExpect(SignupInformationActivity activity, String toast) throws Exception {
        // Recorded toasts are cleared first, so only a toast raised by this submit can end the
        // wait.
        ShadowToast.reset();
        activity.submitButton.performClick();
        AppTestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Dates are counted from the current day when the test runs, so the past and future rules hold
     * on any run; for example, -1 is yesterday.
     */
    private static void pickDate(SignupInformationActivity activity, int id, int daysFromToday) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void signUpOnSiteChecksTheStayPaysAndCancels() throws Exception {
        SignupInformationActivity activity = open("u1");
        assertEquals("2024年心血管年会", ((TextView) activity.findViewById(R.id.conf_signup_title)).getText().toString());
        submitAndExpect(activity, "请选择报名方式");
        activity.sceneOption.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conf_signup_scene_checked).getVisibility());
        submitAndExpect(activity, "请选择住宿情况");

        activity.tvStaySituation.performClick();
        // Item 1 in the stay list is the single-room choice that the next assertion reads back.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("单住", activity.tvStaySituation.getText().toString());
        submitAndExpect(activity, "请选择入住日期");
        // With check-in yesterday and check-out in two days, the check-in rule fails first. Moving
        // check-in to +3 puts check-out (+2) before it, which fails the second rule. Check-out at
        // +4 passes both rules.
        pickDate(activity, R.id.conf_signup_arrival_date, -1);
        pickDate(activity, R.id.conf_signup_check_out_date, 2);
        submitAndExpect(activity, "入住日期不能小于当前日期");
        pickDate(activity, R.id.conf_signup_arrival_date, 3);
        submitAndExpect(activity, "退房日期不能小于入住日期");
        pickDate(activity, R.id.conf_signup_check_out_date, 4);

        activity.submitButton.performClick();
        // Once validation passes, the commitment dialog appears, and its positive button lets the
        // sign-up go on.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("报名后请按时参会，无故缺席将记为失约。", ((TextView) confirm.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        confirm.findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();

        // the order goes to the pay screen; balance pays it
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The pay screen is started for a result under request code 289, and the same intent is
        // used to hand the result back.
        assertEquals(289, started[0].requestCode);
        BasePayActivity pay = Robolectric.buildActivity(BasePayActivity.class, started[0].intent).setup().get();
        // The balance loads asynchronously, so the test waits for its value of 50 before choosing
        // the payment.
        AppTestSupport.idleUntil(() -> pay.vm.balance.get() == 50);
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding;
        // The generated binding views are clicked by field name. The last one becomes enabled only
        // after the earlier choices, so the test waits for that before tapping it.
        binding.mboundView19.performClick();
        binding.mboundView29.performClick();
        AppTestSupport.idleUntil(() -> binding.mboundView28.isEnabled());
        binding.mboundView28.performClick();
        AppTestSupport.idleUntil(pay::isFinishing);
        // The two activities were built separately, so the pay screen's result code and intent are
        // delivered to the sign-up screen by hand.
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        AppTestSupport.idleUntil(() -> "取消报名".equals(activity.submitButton.getText().toString()));
        JsonNode records = server.data.path("conferenceApplyRecords");
        // The newest apply record is the last element of the array.
        JsonNode record = records.get(records.size() - 1);
        assertEquals("u1", record.path("userId").asText());
        assertEquals("wait", record.path("status").asText());
        assertEquals("单住", record.path("staySituation").asText());
        // The balance drops from 50 to 20, so the sign-up order cost 30.
        assertEquals(20, server.data.path("payAccounts").get(0).path("balance").asDouble(), 0.001);

        submitAndExpect(activity, "取消报名成功");
        AppTestSupport.idleUntil(() -> "我要报名".equals(activity.submitButton.getText().toString()));
        // The node read before the cancel now shows "cancel", so the server updated the stored
        // record in place.
        assertEquals("cancel", record.path("status").asText());
    }

    @Test
    public void aUserWithBrokenPromisesGetsTheLimitDialog() throws Exception {
        // Only the user id differs from the first test.
        SignupInformationActivity activity = open("u9");
        activity.liveOption.performClick();
        activity.submitButton.performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("限制报名提示", ((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_title)).getText().toString());
        assertEquals("您近期有失约记录，暂时不能报名此会议", ((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
    }
}
