/*
 * Exercises the conference detail screen for a logged-in medical-worker user against a local
 * server whose data a test may edit before opening the screen. Each test opens the screen through
 * the router with a conference id and waits for the loaded conference or a dialog. It then clicks
 * buttons and checks the started intents, dialogs, toasts and server records. Conferences c1, c2,
 * c3 and c9 cover the normal, cancelled, doctor-only and missing cases. The sign-in tests follow
 * the started intents on into the QR code, scan and success screens.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.conference.R;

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
import app.conference.ui.handler.ProveInfoDialog;
import app.widget.dialog.CommonDialog;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConferenceDetailActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // Saved as the logged-in user before any screen opens; u1 is the id that the sign-in code
        // and the server's join and certificate records are matched against.
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        user.setUserType("medical_worker");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the intent through the router, as the app does, so the route must resolve to
     * ConferenceDetailActivity; setup runs the activity through create, start and resume.
     */
    private static ConferenceDetailActivity open(String id) {
        Intent intent = Router2.build("calvera://biz/conference/detail").putExtra("conference_id", id)
                .buildIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ConferenceDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailWithStudyFilesFloatingButtonAndSignUp() throws Exception {
        ConferenceDetailActivity activity = open("c1");
        // Waits for all three together, since none of them is ready when the screen first appears.
        AppTestSupport.idleUntil(() -> activity.conference != null && activity.studyFileCount == 2
                && activity.floatingButton.getVisibility() == View.VISIBLE);
        assertEquals("2024年心血管年会", ((TextView) activity.findViewById(R.id.conf_detail_title)).getText().toString());
        // The label embeds the file count in full-width parentheses, here 2.
        assertEquals("学习资料（2）", activity.studyFileView.getText().toString());
        assertEquals("会议指南", activity.floatingButton.getText().toString());

        activity.studyFileView.performClick();
        assertTrue(activity.studyFilePopup.isShowing());
        // The popup keeps the server's file order; index 1 is the second file.
        assertEquals("讲义汇编", activity.studyFilePopup.adapter.files.get(1).name);

        activity.floatingButton.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        // The guide opens in the shared HTML screen with a uri built from the local server's
        // address and the conference id.
        assertEquals("http://127.0.0.1/conference/c1/guide.html", page.getStringExtra("uri"));

        activity.findViewById(R.id.conf_detail_signup).performClick();
        Intent signup = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignupInformationActivity.class.getName(), signup.getComponent().getClassName());
        // Sign-up passes the conference id on to the form.
        assertEquals("c1", signup.getStringExtra("conference_id"));
    }

    @Test
    public void doctorOnlyCancelledAndFailedConferences() throws Exception {
        ConferenceDetailActivity doctorOnly = open("c3");
        AppTestSupport.idleUntil(() -> doctorOnly.conference != null);
        // c3 accepts only doctors, so sign-up asks first, and the dialog's positive button leads
        // to the doctor application.
        doctorOnly.findViewById(R.id.conf_detail_signup).performClick();
        CommonDialog prompt = (CommonDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        // the doctor application, for result 11, where this version has its screen
        if (Router2.build("calvera://biz/doctor/apply").isValid()) {
            assertEquals(11, shadowOf(doctorOnly).getNextStartedActivityForResult().requestCode);
        }

        ConferenceDetailActivity cancelled = open("c2");
        // Opening c2 shows its own dialog without a click; comparing with prompt keeps the earlier
        // c3 dialog from satisfying the wait.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog() != prompt);
        ShadowDialog.getLatestDialog().findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        // Confirming the cancelled-conference dialog closes the screen.
        assertTrue(cancelled.isFinishing());

        // no study files: a long toast and the count 0
        ConferenceDetailActivity missing = open("c9");
        // The server does not know c9, so the load fails and its message is shown as a toast.
        AppTestSupport.idleUntil(() -> "会议不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("学习资料（0）", missing.studyFileView.getText().toString());
        // the failed load offers a retry
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog retry = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        retry.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Retrying loads c9 again and fails again, so a fresh AlertDialog replaces the one that
        // was clicked.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != retry && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
    }

    @Test
    public void creditProofListsPersonsOrShowsTheConference() throws Exception {
        ConferenceDetailActivity activity = open("c1");
        AppTestSupport.idleUntil(() -> activity.conference != null);
        activity.findViewById(R.id.conf_detail_prove).performClick();
        // The dialog appears only after a server reply, hence the wait rather than an immediate
        // check.
        AppTestSupport.idleUntil(() -> activity.proveDialog != null && activity.proveDialog.isShowing());
        // The rows sit in the first child of the dialog's content view; child 2 is the phone line
        // and child 3 the view whose click closes the dialog.
        android.view.ViewGroup rows = (android.view.ViewGroup) activity.proveDialog.findViewById(android.R.id.content);
        rows = (android.view.ViewGroup) rows.getChildAt(0);
        assertEquals("手机号  13800000001", ((TextView) rows.getChildAt(2)).getText().toString());
        rows.getChildAt(3).performClick();
        assertTrue(!activity.proveDialog.isShowing());

        // the proof created: the conference is shown again
        server.data.withArray("creditCertificates").addObject().put("projectId", "c1").put("userId", "u1");
        // Cleared so the wait below can pass only once the conference is set again.
        activity.conference = null;
        activity.findViewById(R.id.conf_detail_prove).performClick();
        AppTestSupport.idleUntil(() -> activity.conference != null);
    }

    @Test
    public void attendeeShowsTheSignInCode() throws Exception {
        ConferenceDetailActivity detail = open("c1");
        // No wait for the load here; the QR code button starts its screen straight away.
        detail.findViewById(R.id.conf_detail_qrcode).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, started).setup().get();
        // The tip dialog shows first and is dismissed before the code is read.
        activity.tipDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !activity.tipDialog.isShowing());
        // the code holds the user id that the manager's scan signs in
        android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable) activity.codeView.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // Reduces the bitmap to pure black and white. A pixel counts as dark only when it is not
        // transparent and its red channel is below 128, so a transparent background reads as
        // white, not black. For example, 0x00000000 becomes white and 0xFF202020 becomes black.
        for (int i = 0; i < pixels.length; i++) {
            boolean dark = android.graphics.Color.alpha(pixels[i]) != 0 && android.graphics.Color.red(pixels[i]) < 128;
            pixels[i] = dark ? 0xFF000000 : 0xFFFFFFFF;
        }
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // Decoding with the ZXing reader shows that the code holds u1, the id saved in setUp.
        assertEquals("u1", new com.google.zxing.qrcode.QRCodeReader().decode(image).getText());
    }

    @Test
    public void attendeeScansTheConferenceCodeAndSeesTheSignTime() throws Exception {
        // A join record for c3 with signIn false lets the scan of c3 succeed; the node is kept so
        // that the time the server writes into it can be read.
        com.fasterxml.jackson.databind.node.ObjectNode joined = server.data.withArray("conferenceJoinRecords").addObject()
                .put("conferenceId", "c3").put("userId", "u1").put("signIn", false);
        ConferenceDetailActivity detail = open("c1");
        detail.findViewById(R.id.conf_detail_scan_sign).performClick();
        // The scan screen is built from the intent the detail screen started.
        ConfUserSignInActivity scan = Robolectric.buildActivity(ConfUserSignInActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Taken before the scan, so the server's sign-in time in milliseconds must be no earlier
        // than this.
        long before = System.currentTimeMillis();
        // Feeds the decoded text straight in without the camera; the text is the conference id.
        scan.handleResult(new com.google.zxing.Result("c3", null, null, com.google.zxing.BarcodeFormat.QR_CODE));
        AppTestSupport.idleUntil(scan::isFinishing);
        long signedAt = joined.path("signInTime").asLong();
        assertTrue(signedAt >= before);
        QRCodeSuccessActivity success = Robolectric.buildActivity(QRCodeSuccessActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        // The expected string uses the success screen's own dateFormat, so it matches whatever
        // locale and time zone that formatter uses.
        String expected = "签到时间:" + success.dateFormat.format(new java.util.Date(signedAt));
        AppTestSupport.idleUntil(() -> expected.equals(success.signTimeText.getText().toString()));

        // a conference the user did not join: the message, and closing it goes back
        ConfUserSignInActivity other = Robolectric.buildActivity(ConfUserSignInActivity.class).setup().get();
        // u1 has no join record for c2, so the result dialog shows the not-joined message.
        other.handleResult(new com.google.zxing.Result("c2", null, null, com.google.zxing.BarcodeFormat.QR_CODE));
        AppTestSupport.idleUntil(() -> other.resultDialog != null);
        assertEquals("您未参加此会议", ((TextView) other.resultDialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        other.resultDialog.dismiss();
        // Dismissing the dialog directly, without any button, also closes the scan screen.
        AppTestSupport.idleUntil(other::isFinishing);
    }

    @Test
    public void personalDataReminderBeforeSignUp() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.path("conferences").get(0).path("applyInfo"))
                .put("personalDataReminder", "请核对您的单位与职称");
        ConferenceDetailActivity activity = open("c1");
        AppTestSupport.idleUntil(() -> activity.conference != null);
        activity.findViewById(R.id.conf_detail_signup).performClick();
        // With a reminder set, sign-up shows the reminder instead of starting the form.
        assertTrue(activity.reminderDialog.isShowing());
        assertEquals("请核对您的单位与职称", ((TextView) activity.reminderDialog.findViewById(R.id.conference_dialog_personal_remainder_modify)).getText().toString());
        activity.reminderDialog.findViewById(R.id.conference_dialog_personal_remainder_confirm).performClick();
        assertTrue(!activity.reminderDialog.isShowing());
        // Confirming closes the reminder and then starts the form.
        assertEquals(SignupInformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
