/*
 * Covers the live video screen for conference c5, opened from the conference detail as a user
 * would. It checks watch time kept on the device and reported to the server, tabs, player URLs for
 * live and replay, and the sign-in modes: fast, photo, and face, including the windows that bound
 * them and the late sign-in dialog. The tests change the first liveConferences entry on the server
 * before opening the screen to choose the case. Static state kept by SignInErrorHandler and
 * FileProvider is reset in setUp, and every activity a test opens is destroyed in tearDown so one
 * test cannot affect the next.
 */
package com.calvera.conference.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.cmpt.face.ui.FaceDetectionActivity;
import com.calvera.conference.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.conference.dialog.SignInErrorHandler;
import app.core.conference.util.TimeFormatUtils;
import app.data.AppContext;
import app.core.base.util.json.JsonUtils;
import app.widget.dialog.CommonDialog;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfLiveVideoActivityTest {
    private LocalServer server;
    /**
     * Controllers of every activity a test opened, closed in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // Logs in with a face photo URL, so face sign-in has a registered face;
        // faceCheckAndSignInWindows logs in again without one.
        signIn("http://127.0.0.1/face/u1.jpg");
        // the delayed sign-in dialog of an earlier test is gone with its activity
        java.lang.reflect.Field showing = SignInErrorHandler.class.getDeclaredField("isDialogShowing");
        showing.setAccessible(true);
        // Setting the private flag back to false lets the handler show its dialog again in this
        // test.
        showing.set(SignInErrorHandler.GET, false);
        // and the file provider's roots are those of an earlier test's directories
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Each activity is paused, stopped and destroyed in that order, as on a device.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Logs in user u1 with auth code auth-u1 as a medical worker; a null faceUrl means no face
     * photo is registered.
     */
    private static void signIn(String faceUrl) {
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        user.setUserType("medical_worker");
        user.faceUrl = faceUrl;
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
        // a post left pending by an earlier test would hold back the posted user
        AppContext.getInstance().userLiveData.setValue(user);
    }

    /**
     * The entry served for c5; edits to this node change what the screen loads next.
     */
    private ObjectNode conference() {
        return (ObjectNode) server.data.path("liveConferences").get(0);
    }

    /**
     * The live page as the conference detail screen opens it.
     */
    private ConfLiveVideoActivity openLive() throws Exception {
        // The detail screen must load c5 before its live button can start the live page.
        ActivityController<ConferenceDetailActivity> detail = Robolectric.buildActivity(ConferenceDetailActivity.class,
                new Intent().putExtra("conference_id", "c5")).setup();
        opened.add(detail);
        AppTestSupport.idleUntil(() -> detail.get().conference != null);
        detail.get().findViewById(R.id.conf_detail_live).performClick();
        Intent live = shadowOf(detail.get()).getNextStartedActivity();
        ActivityController<ConfLiveVideoActivity> controller = Robolectric.buildActivity(ConfLiveVideoActivity.class, live).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Waits for the sign-in popup, opens the mode chooser, then clicks each row whose label text
     * equals the name; if none matches, nothing is clicked.
     */
    private static void chooseSignMode(ConfLiveVideoActivity activity, String name) throws Exception {
        AppTestSupport.idleUntil(() -> activity.signInPopup != null && activity.signInPopup.isShowing());
        activity.signInPopup.getContentView().findViewById(R.id.conf_popup_sign_in).performClick();
        ViewGroup modes = activity.signModePopup.findViewById(R.id.conference_dialog_sign_mode_container);
        for (int i = 0; i < modes.getChildCount(); i++) {
            TextView mode = (TextView) ((ViewGroup) modes.getChildAt(i)).getChildAt(0);
            if (mode.getText().toString().equals(name)) mode.performClick();
        }
    }

    /**
     * The most recent sign-in the server stored.
     */
    private JsonNode lastSignIn() {
        JsonNode records = server.data.path("liveSignIns");
        return records.get(records.size() - 1);
    }

    @Test
    public void liveWithWatchTimeAndTabs() throws Exception {
        // 3725 s already watched on this device: the demand is met and sent to the server
        Context app = RuntimeEnvironment.getApplication();
        // 3725 s is 1 h 2 min 5 s (3600 + 120 + 5), under the prefs file and key for user u1 and
        // conference c5.
        app.getSharedPreferences("conference_live_u1", Context.MODE_PRIVATE).edit().putInt("c5_live_total_time", 3725).commit();
        ConfLiveVideoActivity activity = openLive();
        // Four tabs means the page settings have loaded; watchTime TRUE means the stored time met
        // the demand.
        AppTestSupport.idleUntil(() -> activity.tabLayout.getTabCount() == 4 && activity.conference.getWatchTime() == Boolean.TRUE);
        // The stored time was sent to the server under the user's auth code.
        assertEquals(3725, conference().path("watchTimes").path("auth-u1").asInt());
        assertEquals("1小时2分钟5秒", activity.eligibleTimeText.getText().toString());
        // the seconds played since are counted on top
        assertEquals(TimeFormatUtils.formatDuration(3725 + activity.watchTimeSeconds), activity.liveTimeText.getText().toString());
        assertEquals("rtmp://127.0.0.1/live/c5", activity.livePlayerView.url);
        // the credit note shows once per conference
        assertTrue(activity.creditNoteDialog.dialog.isShowing());
        // tabs from the page settings; the unknown "vote" is left out
        assertEquals("展厅", activity.tabLayout.getTabAt(2).getText().toString());
        // Tab 2 is the exhibition hall; selecting it moves the pager and loads the two halls.
        activity.tabLayout.getTabAt(2).select();
        AppTestSupport.idleUntil(() -> activity.viewPager.getCurrentItem() == 2 && activity.roomFragment.adapter != null
                && activity.roomFragment.adapter.getCount() == 2);
        assertEquals("二号展厅", activity.roomFragment.adapter.getItem(1));

        // the live ends: refresh plays the replay, whose sign-in asks for a photo in a dialog
        conference().with("baseInfo").put("liveStatus", "end");
        activity.refreshText.performClick();
        AppTestSupport.idleUntil(() -> "review".equals(activity.joinType));
        assertEquals("http://127.0.0.1/live/c5/replay.mp4", activity.livePlayerView.url);
    }

    @Test
    public void signInFastAndByPhoto() throws Exception {
        ConfLiveVideoActivity activity = openLive();
        // Fast sign-in in the current window: a toast, hasSignedIn set, and a record with way
        // fast_sign_in.
        chooseSignMode(activity, "快速签到");
        AppTestSupport.idleUntil(() -> "您已签到成功".equals(ShadowToast.getTextOfLatestToast()) && activity.hasSignedIn);
        assertEquals("fast_sign_in", lastSignIn().path("way").asText());
        AppTestSupport.idleUntil(() -> activity.signFragment.stateText != null
                && "本时间段已签到".equals(activity.signFragment.stateText.getText().toString()));
        // A successful sign-in closes the mode chooser.
        assertFalse(activity.signModePopup.isShowing());

        // the next window: a photo through the camera, uploaded after the non-wifi question
        conference().with("applyInfo").set("signInDates", JsonUtils.MAPPER.readTree("[[1700000000000, 1700000001000], ["
                + (System.currentTimeMillis() - 1000) + ", 4102444800000]]"));
        // Camera and storage permissions and mounted storage let the photo path start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clearing hasSignedIn and checking the period again shows the sign-in popup for the new
        // window.
        activity.hasSignedIn = false;
        activity.checkSignInPeriod(true);
        chooseSignMode(activity, "拍照签到");
        // The dialog asking for a photo is confirmed, which starts the camera.
        ShadowDialog.getLatestDialog().findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // 0x1002 is the request code of the camera photo.
        assertEquals(0x1002, camera.requestCode);
        // The camera result carries no data, so the photo is written to the file the activity gave
        // the camera: a 64 × 64 JPEG.
        try (FileOutputStream out = new FileOutputStream(activity.capturedPhotoFile)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Before uploading, an AlertDialog asks about a non-wifi connection; its positive button
        // goes ahead.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("sign_in", lastSignIn().path("way").asText());
        // A photo sign-in stores the uploaded image's id.
        assertTrue(lastSignIn().hasNonNull("imageId"));
    }

    @Test
    public void faceCheckAndSignInWindows() throws Exception {
        // face sign-in offered but no face photo registered: register first
        signIn(null);
        ConfLiveVideoActivity activity = openLive();
        AppTestSupport.idleUntil(() -> activity.signInPopup != null && activity.signInPopup.isShowing());
        android.view.View signInButton = activity.signInPopup.getContentView().findViewById(R.id.conf_popup_sign_in);
        // With no face photo registered, the click closes the popup and opens the face check
        // dialog instead of the mode chooser.
        signInButton.performClick();
        assertFalse(activity.signInPopup != null && activity.signInPopup.isShowing());
        assertTrue(activity.faceCheckDialog.isShowing());
        assertEquals("请先完成人脸照片的验证再报名", activity.faceCheckDialog.viewModel.content.get());
        // Confirming starts face registration with request code 0x123.
        activity.faceCheckDialog.findViewById(R.id.conf_check_confirm).performClick();
        ShadowActivity.IntentForResult face = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FaceDetectionActivity.class.getName(), face.intent.getComponent().getClassName());
        assertEquals(0x123, face.requestCode);

        // the window closed before the click, or none is set
        activity.signInDates = new ArrayList<>();
        activity.signInDates.add(Arrays.asList(new Date(1700000000000L), new Date(1700000001000L)));
        signInButton.performClick();
        AppTestSupport.idleUntil(() -> "不在签到时间内".equals(ShadowToast.getTextOfLatestToast()));
        // An empty list means no window is set, which has its own message.
        activity.signInDates.clear();
        signInButton.performClick();
        AppTestSupport.idleUntil(() -> "未设置签到时间".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void faceSignInOncePerWindow() throws Exception {
        ConfLiveVideoActivity activity = openLive();
        // Face sign-in starts FaceDetectionActivity with request code 0x1003 and conference c5.
        chooseSignMode(activity, "人脸签到");
        ShadowActivity.IntentForResult face = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0x1003, face.requestCode);
        assertEquals("c5", face.intent.getStringExtra("conference_id"));
        // the stand-in face screen answers the image of the face
        ActivityController<FaceDetectionActivity> detection = Robolectric.buildActivity(FaceDetectionActivity.class, face.intent).setup();
        // Clicking the content and its first child makes the detection screen set its result
        // intent with the image id.
        detection.get().findViewById(android.R.id.content).performClick();
        ((ViewGroup) detection.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent answer = shadowOf(detection.get()).getResultIntent();
        // Delivering that result signs in with way live_face_sign_in and the same image id.
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, answer);
        AppTestSupport.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("live_face_sign_in", lastSignIn().path("way").asText());
        assertEquals(answer.getStringExtra("image_id"), lastSignIn().path("imageId").asText());

        // a second face sign-in in the same window is refused and offered again
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, answer);
        AppTestSupport.idleUntil(() -> activity.faceResultDialog != null && activity.faceResultDialog.isShowing());
        assertEquals("本时间段已签到", activity.faceResultDialog.viewModel.content.get());
        assertEquals("重新签到", activity.faceResultDialog.viewModel.confirmText.get());
        assertEquals(1, server.data.path("liveSignIns").size());
    }

    @Test
    public void delayedSignInError() throws Exception {
        // With a 10 minute limit, signing in now counts as late, which the dialog text reports.
        conference().put("signInLateMinutes", 10);
        ConfLiveVideoActivity activity = openLive();
        // fast sign-in too late: the delay dialog, and the page stays
        chooseSignMode(activity, "快速签到");
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        CommonDialog delay = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("延迟签到提示", ((TextView) delay.findViewById(com.calvera.ningxia.R.id.dialog_title)).getText().toString());
        assertEquals("签到时间开始已超过10分钟，本次签到不计入学分",
                ((TextView) delay.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        delay.findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        // After the fast sign-in's delay dialog the page stays open and no sign-in is stored.
        assertFalse(activity.isFinishing());
        assertTrue(server.data.path("liveSignIns").isMissingNode() || server.data.path("liveSignIns").size() == 0);

        // the photo sign-in too late closes the page
        activity.uploadSignInImage(activity.getFileStreamPath("none.jpg"));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != delay && ShadowDialog.getLatestDialog() instanceof CommonDialog);
        // After the photo sign-in's delay dialog, its positive button closes the page.
        ShadowDialog.getLatestDialog().findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignInEntryWithOneDateIsPassedOver() throws Exception {
        // The first entry has a single date; the screen skips it and still offers sign-in for the
        // second, whole window.
        conference().with("applyInfo").set("signInDates", JsonUtils.MAPPER.readTree("[[4102444800000], [1700000000000, 4102444800000]]"));
        ConfLiveVideoActivity activity = openLive();
        AppTestSupport.idleUntil(() -> activity.signInPopup != null && activity.signInPopup.isShowing());
    }

    @Test
    public void replayAndLiveStatusRules() throws Exception {
        // an ended live with a replay: the sign-in is asked in a dialog, then by the mode chooser
        conference().with("baseInfo").put("liveStatus", "end");
        ConfLiveVideoActivity replay = openLive();
        AppTestSupport.idleUntil(() -> replay.signInDialog != null && replay.signInDialog.isShowing());
        assertEquals("review", replay.joinType);
        assertEquals("http://127.0.0.1/live/c5/replay.mp4", replay.livePlayerView.url);
        replay.signInDialog.findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
        assertTrue(replay.signModePopup.isShowing());

        // an unknown live status, or no conference, closes the page
        conference().with("baseInfo").put("liveStatus", "unknown");
        ConfLiveVideoActivity unknown = openLive();
        AppTestSupport.idleUntil(() -> "直播状态异常!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unknown.isFinishing());
        // An intent without conference_id gives no conference to load, so the page shows a toast
        // and finishes.
        ConfLiveVideoActivity none = Robolectric.buildActivity(ConfLiveVideoActivity.class, new Intent()).setup().get();
        AppTestSupport.idleUntil(() -> "未获取到会议信息!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(none.isFinishing());
    }
}
