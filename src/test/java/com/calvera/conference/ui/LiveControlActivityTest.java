/*
 * Walks the live-broadcast control screen for conference c1 through start, pause and end, and
 * opens its test player, against a local server. Buttons and labels are reached through the
 * data-binding class's bound-view array. Each step is checked both on the status label and on the
 * liveStatus field the server stores for the first conference. Start and end ask for confirmation,
 * which the confirm helper waits for, checks and accepts, while pause does not. On back, the
 * screen returns the final status to its caller.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvera.conference.databinding.ConfActivityLiveControlBindingImpl;
import com.calvera.conference.databinding.ConfActivityLiveControlTestBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveControlActivityTest {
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
     * Reads the status that the screen's requests wrote into the server's first conference.
     */
    private String liveStatus() {
        return server.data.path("conferences").get(0).path("baseInfo").path("liveStatus").asText();
    }

    /**
     * Waits until an AlertDialog is showing, since it appears only after the click is handled; the
     * message check keeps the wrong confirmation from being accepted.
     */
    private static void confirm(String message) throws InterruptedException {
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void startPauseEndTheLiveAndTestPlayIt() throws Exception {
        // as the manager tool list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveControlActivity.class)
                .putExtra("DATA_ID", "c1").putExtra("DATA_SCOPE", "scope_live_status");
        LiveControlActivity activity = Robolectric.buildActivity(LiveControlActivity.class, intent).setup().get();
        // Cast to the binding implementation to reach mboundViews: index 1 is the title, 4 the
        // status label, 5 start, 6 pause, 7 end and 8 test play.
        ConfActivityLiveControlBindingImpl binding = (ConfActivityLiveControlBindingImpl) activity.binding;
        AppTestSupport.idleUntil(() -> "2024年心血管年会".equals(binding.mboundViews[1].getText().toString())
                && "未开始".equals(binding.mboundViews[4].getText().toString()));

        binding.mboundViews[5].performClick();
        confirm("确认开启直播？");
        AppTestSupport.idleUntil(() -> "直播中".equals(binding.mboundViews[4].getText().toString()));
        assertEquals("start", liveStatus());
        // Once the live has started, the start button is hidden.
        assertEquals(View.GONE, binding.mboundViews[5].getVisibility());

        binding.mboundViews[6].performClick();
        // Pause goes through without a confirmation dialog.
        AppTestSupport.idleUntil(() -> "已暂停".equals(binding.mboundViews[4].getText().toString()));
        assertEquals("pause", liveStatus());

        binding.mboundViews[8].performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The test player receives a stream address built from the local host and the conference
        // id.
        assertEquals("rtmp://127.0.0.1/live/c1", play.getStringExtra("DATA_URL"));
        LiveControlTestActivity test = Robolectric.buildActivity(LiveControlTestActivity.class, play).setup().get();
        // With a URL present, the player is already playing after setup.
        assertTrue(((ConfActivityLiveControlTestBinding) test.binding).playerView.isPlaying());

        binding.mboundViews[7].performClick();
        confirm("确认关闭直播？");
        AppTestSupport.idleUntil(() -> "已结束".equals(binding.mboundViews[4].getText().toString()));
        assertEquals("end", liveStatus());
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The extra's key is the DATA_SCOPE value given above, and its value is the last status,
        // end.
        assertEquals("end", shadowOf(activity).getResultIntent().getStringExtra("scope_live_status"));
    }

    @Test
    public void testPlayWithoutAnAddressCloses() throws Exception {
        LiveControlTestActivity test = Robolectric.buildActivity(LiveControlTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveControlTestActivity.class)).setup().get();
        // Without DATA_URL the player finishes during setup and shows the missing-address toast.
        assertTrue(test.isFinishing());
        AppTestSupport.idleUntil(() -> "播放地址不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
