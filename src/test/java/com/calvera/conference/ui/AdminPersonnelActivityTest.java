/*
 * Exercises the manager tools reached from a conference's detail screen. A logged-in user whose
 * mobile is listed among the conference's managers sees the manage button; AdminPersonnelActivity
 * then lists tools, and tapping a position starts the screen that tool needs with the conference
 * id. The test walks through sign-out, sign times, statistics, adding staff, registration records
 * with paging and refresh, and on-site payments. The scanning test feeds a generated QR code into
 * ZXingScannerView as a raw preview frame and follows the sign-in and error dialogs.
 */
package com.calvera.conference.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.R;
import com.calvera.conference.mvvm.ui.admin.sign.statistic.SignStatisticFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.CommonUtils;
import localserver.LocalServer;
import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdminPersonnelActivityTest {
    /**
     * Width, height and preview size in pixels of the scanner; one frame holds SIZE × SIZE
     * luminance bytes, 480 × 480 = 230400.
     */
    public static final int SIZE = 480;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // User u1 with mobile 13800000001 is logged in; only adding that mobile to managers makes
        // them a manager of c1.
        Doctor user = new Doctor();
        user.setId("u1");
        user.setMobile("13800000001");
        user.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the detail by route and waits until the conference has loaded, since the manage button
     * depends on it.
     */
    private static ConferenceDetailActivity open(String id) throws Exception {
        Intent intent = Router2.build("calvera://biz/conference/detail").putExtra("conference_id", id)
                .buildIntent(RuntimeEnvironment.getApplication());
        ConferenceDetailActivity detail = Robolectric.buildActivity(ConferenceDetailActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> detail.conference != null);
        return detail;
    }

    /**
     * 480 by 2000 is tall enough to bind every tool up to position 13; the return value is the
     * intent the tap started, or null if none was started.
     */
    private static Intent tap(AdminPersonnelActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.conf_admin_tools);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void managerOpensToolsFromTheDetail() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.path("conferences").get(0)).putArray("managers").add("13800000001");
        ConferenceDetailActivity detail = open("c1");
        View manage = detail.findViewById(R.id.conf_detail_manage);
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(AdminPersonnelActivity.class.getName(), started.getComponent().getClassName());

        AdminPersonnelActivity activity = Robolectric.buildActivity(AdminPersonnelActivity.class, started).setup().get();
        AppTestSupport.idleUntil(() -> activity.conference != null);
        // Position 3 is sign-out, so the sign type extra is signOut.
        Intent signOut = tap(activity, 3);
        assertEquals("signOut", signOut.getStringExtra("KEY_SIGN_TYPE"));
        assertEquals("c1", signOut.getStringExtra("conference_id"));
        // Position 5 opens the sign times for sign-out and passes the whole conference as JSON,
        // which carries its name.
        Intent times = tap(activity, 5);
        assertEquals(ManagerSignTimeActivity.class.getName(), times.getComponent().getClassName());
        assertEquals("sign_out", times.getStringExtra("key_state"));
        assertTrue(times.getStringExtra("conference_data").contains("2024年心血管年会"));
        // Position 8 opens the statistic fragment in the generic container.
        Intent statistic = tap(activity, 8);
        assertEquals(SignStatisticFragment.class.getName(), statistic.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // a tool without a branch of its own: a plain start with the conference id
        Intent addPerson = tap(activity, 11);
        assertEquals(AddPersonActivity.class.getName(), addPerson.getComponent().getClassName());
        assertEquals("c1", addPerson.getStringExtra("conference_id"));
        // a stale position opens nothing
        activity.adapter.listener.onItemClick(activity.adapter, null, 14);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // registration records: three pages by audit status; a page is refreshed when it is shown
        Intent records = tap(activity, 12);
        ConferenceManagerRegistrationRecordActivity tabs = Robolectric.buildActivity(ConferenceManagerRegistrationRecordActivity.class, records).setup().get();
        com.calvera.conference.ui.fragement.ConferenceManagerRegisterAuditStatusFragment approved =
                (com.calvera.conference.ui.fragement.ConferenceManagerRegisterAuditStatusFragment) tabs.fragments.get(1);
        // The first page holds 10 records.
        AppTestSupport.idleUntil(() -> approved.items.size() == 10);
        // One more approved record makes 13 in all, so loading more after the first 10 brings the
        // other 3.
        server.data.withArray("conferenceApplyRecords").addObject().put("conferenceId", "c1").put("status", "approved").put("name", "新医生");
        ((com.calvera.conference.databinding.FragmentManagerRegisterRecordsBinding) approved.binding).refreshLayout.autoLoadMore();
        AppTestSupport.idleUntil(() -> approved.items.size() == 13);
        // A further record is added, but showing the page reloads from page 1, so only the first
        // 10 are shown and pageNo returns to 1.
        server.data.withArray("conferenceApplyRecords").addObject().put("conferenceId", "c1").put("status", "approved").put("name", "后医生");
        tabs.viewPager.setCurrentItem(1);
        AppTestSupport.idleUntil(() -> approved.items.size() == 10 && approved.pageNo == 1);
        assertEquals("陈医生", approved.items.get(0).get("name"));

        // on-site payments: a person's bill in the popup; an unpaid one is confirmed once
        ConferenceScenePayManagementActivity pays = Robolectric.buildActivity(ConferenceScenePayManagementActivity.class, tap(activity, 13)).setup().get();
        AppTestSupport.idleUntil(() -> pays.list.getAdapter() != null && pays.list.getAdapter().getCount() == 2);
        // Tapping a bill shows it in the popup; the first one is unpaid.
        pays.list.performItemClick(null, 0, 0);
        assertTrue(pays.popup.isShowing());
        assertTrue(((android.widget.TextView) pays.popup.findViewById(R.id.conf_scene_pay_info)).getText().toString().contains("状态：未缴费"));
        // Confirming marks it paid on the server, updates the list text and closes the popup.
        pays.popup.findViewById(R.id.conf_scene_pay_confirm).performClick();
        AppTestSupport.idleUntil(() -> "张医生  ¥30.0  已缴费".equals(pays.list.getAdapter().getItem(0)));
        assertEquals("paid", server.data.path("conferenceScenePays").get(0).path("payStatus").asText());
        assertTrue(!pays.popup.isShowing());
        pays.list.performItemClick(null, 1, 1);
        // The confirm button is hidden for the second bill.
        assertEquals(View.GONE, pays.popup.findViewById(R.id.conf_scene_pay_confirm).getVisibility());
    }

    @Test
    public void noManageButtonForOthers() throws Exception {
        ConferenceDetailActivity detail = open("c1");
        assertEquals(View.GONE, detail.findViewById(R.id.conf_detail_manage).getVisibility());
    }

    /**
     * The camera sees the given code inside the viewfinder.
     */
    public static void show(ZXingScannerView scanner, Camera camera, String code) throws Exception {
        // Wraps the camera with id 0 so the scanner can work out its preview geometry.
        scanner.setupLayout(CameraWrapper.getWrapper(camera, 0));
        scanner.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        scanner.layout(0, 0, SIZE, SIZE);
        byte[] frame = new byte[SIZE * SIZE];
        // Starts from an all-white frame: 255 is bright in the luminance plane.
        java.util.Arrays.fill(frame, (byte) 255);
        // The framing rect is in preview coordinates; the QR is sized to its smaller side so it
        // fits inside.
        Rect finder = scanner.getFramingRectInPreview(SIZE, SIZE);
        Bitmap qr = CommonUtils.createQrCode(code, Math.min(finder.width(), finder.height()));
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                // A pixel counts as dark when it is not transparent and its red value is below
                // 128, and is written as 0; the rest is 255.
                boolean dark = Color.alpha(qr.getPixel(x, y)) != 0 && Color.red(qr.getPixel(x, y)) < 128;
                // Row-major offset: with the finder at left 60 and top 60, QR pixel (0, 0) lands
                // at 60 × 480 + 60 = 28860.
                frame[(finder.top + y) * SIZE + finder.left + x] = (byte) (dark ? 0 : 255);
            }
        }
        // Hands the frame to the scanner as if the camera had delivered it, which starts decoding.
        scanner.onPreviewFrame(frame, camera);
    }

    @Test
    public void managerScansAnAttendeesCode() throws Exception {
        // A plain intent with the conference id is enough to open the tools.
        AdminPersonnelActivity tools = Robolectric.buildActivity(AdminPersonnelActivity.class,
                new Intent().putExtra("conference_id", "c1")).setup().get();
        AppTestSupport.idleUntil(() -> tools.conference != null);
        // Position 10 opens the code scanner.
        Intent started = tap(tools, 10);
        assertEquals(ScanQRCodeActivity.class.getName(), started.getComponent().getClassName());

        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, started).setup().get();
        // The preview size is set to SIZE so the frame built in show matches what the scanner
        // expects.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);
        ZXingScannerView scanner = activity.scannerView;
        // u2 attends c1: the server counts one sign-in on that join record and the dialog shows
        // the name and count.
        show(scanner, camera, "u2");
        AppTestSupport.idleUntil(() -> activity.signInResultDialog != null && activity.signInResultDialog.alertDialog.isShowing());
        assertEquals("李医生", activity.signInResultDialog.tvName.getText().toString());
        assertEquals("签到次数:1次", activity.signInResultDialog.tvSignInCount.getText().toString());
        assertEquals(1, server.data.path("conferenceJoinRecords").get(1).path("signInCount").asInt());
        // Closing the result dialog resumes scanning.
        activity.signInResultDialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !activity.scanPaused);

        // someone not at the conference: a message, and its OK scans again
        show(scanner, camera, "u9");
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != activity.signInResultDialog.alertDialog);
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !activity.scanPaused);
    }
}
