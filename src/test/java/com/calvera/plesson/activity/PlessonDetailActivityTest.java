/*
 * Tests the lesson detail page, which is opened through the router with a "plesson_id" extra,
 * against a fresh local server. The main path clicks a locked part, confirms the order dialog and
 * waits for the pay activity to start with the order price. It then marks the orders paid on the
 * server, returns a success result, and expects the parts to unlock and a part click to start the
 * player. The other tests check the dialog for a lesson applied from the list, and that a missing
 * id closes the page.
 */
package com.calvera.plesson.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.BasePayActivity;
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
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.conference.resource.common.pay.helper.PaymentHelper;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlessonDetailActivityTest {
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
     * Returns the controller rather than the activity, so a test can pause and resume the page
     * around a result.
     */
    private static ActivityController<PlessonDetailActivity> open(String id) {
        return Robolectric.buildActivity(PlessonDetailActivity.class, Router2.build("calvera://biz/plesson/detail")
                .putExtra("plesson_id", id).buildIntent(RuntimeEnvironment.getApplication())).setup();
    }

    /**
     * The RecyclerView has no size until it is measured and laid out. Without this,
     * findViewHolderForAdapterPosition finds no holder for the row.
     */
    private static void clickPart(PlessonDetailActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void orderPayAndPlayAnUnlockedPart() throws Exception {
        ActivityController<PlessonDetailActivity> controller = open("pl1");
        PlessonDetailActivity activity = controller.get();
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals("急救技能公开课", activity.detailVm.title.get());

        clickPart(activity, 0);
        AlertDialog order = (AlertDialog) ShadowDialog.getLatestDialog();
        order.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult pay = null;
        // Placing the order involves the server asynchronously, so this polls for up to 10 seconds
        // and idles the main looper each round. If nothing starts in that time, pay stays null and
        // the next assertion throws.
        for (long end = System.currentTimeMillis() + 10000; pay == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pay = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(BasePayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The order sent to the pay screen carries a price of 30.0, compared with a tolerance of
        // 0.001.
        assertEquals(30.0, ((SingleBusinessOrderDTO) pay.intent.getSerializableExtra(PaymentHelper.EXTRA_ORDER)).price, 0.001);

        // paid: back on the page the lesson reloads with its parts unlocked
        for (JsonNode item : server.data.path("payOrders")) ((ObjectNode) item).put("status", "paid");
        // Pausing before the result and resuming after it mirrors the page coming back from the
        // pay screen.
        controller.pause();
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra(PaymentHelper.EXTRA_STATUS, PaymentHelper.STATUS_SUCCESS));
        controller.resume();
        // The reload is done once the lesson no longer needs applying and the first part's
        // unlockState is 1.
        AppTestSupport.idleUntil(() -> !activity.detailVm.needApply && activity.adapter.items.get(0).unlockState.get() == 1);
        clickPart(activity, 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlessonPlayActivity.class.getName(), play.getComponent().getClassName());
        // The second part of lesson pl1 plays its own video URL.
        assertEquals("http://127.0.0.1/video/pl1-2.mp4", play.getStringExtra("URL"));
    }

    @Test
    public void aLessonAppliedFromTheListSendsTheUserBack() throws Exception {
        // Lesson pl2 has a single part, and clicking it shows a dialog telling the user to apply
        // from the list page.
        PlessonDetailActivity activity = open("pl2").get();
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 1);
        clickPart(activity, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请返回列表页面申请学习", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void withoutALessonIdThePageCloses() throws Exception {
        // The intent has no "plesson_id" extra, so the page shows the "课程Id不存在" toast and
        // finishes.
        PlessonDetailActivity activity = Robolectric.buildActivity(PlessonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlessonDetailActivity.class)).setup().get();
        AppTestSupport.idleUntil(() -> "课程Id不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }
}
