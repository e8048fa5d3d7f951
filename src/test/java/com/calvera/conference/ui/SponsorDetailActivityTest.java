/*
 * Covers sponsoring a conference. The sponsor screen refuses an empty amount and a lone decimal
 * point. With 500 entered, it starts the pay screen for a result. The test pays there, marks the
 * server's orders paid, and returns the pay result, then expects a success toast and the screen to
 * finish. The new sponsorship must appear first in the sponsor list with amount 500. Setup gives
 * the app an account with an auth code rather than a saved login user.
 */
package com.calvera.conference.ui;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.calvera.cmpt.pay.BasePayActivity;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.calvera.conference.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.data.Account;
import app.data.AppContext;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SponsorDetailActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        AppContext.getInstance().setAccount(new Account("auth-u1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sponsorAndPayThenItIsListed() throws Exception {
        SponsorDetailActivity activity = Robolectric.buildActivity(SponsorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SponsorDetailActivity.class).putExtra("conference_id", "c1")).setup().get();
        // With the amount input still empty, submit only raises the amount prompt.
        activity.findViewById(R.id.conf_sponsor_submit).performClick();
        AppTestSupport.idleUntil(() -> "请输入赞助金额".equals(ShadowToast.getTextOfLatestToast()));
        activity.amountInput.setText("500");
        activity.findViewById(R.id.conf_sponsor_submit).performClick();

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The single-element array carries the started intent out of the polling lambda.
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        BasePayActivity pay = Robolectric.buildActivity(BasePayActivity.class, started[0].intent).setup().get();
        // The pay title is a sponsorship prefix joined to the title of conference c1.
        assertEquals("赞助：2024年心血管年会", pay.vm.title.get());
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding;
        binding.mboundView10.performClick();
        binding.mboundView29.performClick();
        AppTestSupport.idleUntil(() -> binding.mboundView28.isEnabled());
        // unpaid until a test sets the stand-in paid; the server marks the order paid as Alipay would tell it
        PayTask.answerNextAsPaid();
        binding.mboundView28.performClick();
        AppTestSupport.idleUntil(pay::isFinishing);
        // Every order in payOrders is marked, not only the new one, and this happens before
        // receiveResult, so whatever the sponsor screen reads after the result sees the paid
        // status.
        server.data.path("payOrders").forEach(order -> ((com.fasterxml.jackson.databind.node.ObjectNode) order).put("status", "paid"));
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        AppTestSupport.idleUntil(() -> "赞助成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());

        MySponsorActivity mine = Robolectric.buildActivity(MySponsorActivity.class).setup().get();
        // The list still shows a first page of ten rows, and the new sponsorship sits at position
        // 0 with the entered amount.
        AppTestSupport.idleUntil(() -> mine.adapter.getItemCount() == 10);
        assertEquals("2024年心血管年会", mine.adapter.items.get(0).conferenceTitle);
        assertEquals(500, mine.adapter.items.get(0).amount, 0.001);
    }

    @Test
    public void aLoneDecimalPointAsksForTheAmount() throws Exception {
        SponsorDetailActivity activity = Robolectric.buildActivity(SponsorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SponsorDetailActivity.class).putExtra("conference_id", "c1")).setup().get();
        // A lone "." counts as no amount and gives the same prompt as empty input.
        activity.amountInput.setText(".");
        activity.findViewById(R.id.conf_sponsor_submit).performClick();
        AppTestSupport.idleUntil(() -> "请输入赞助金额".equals(ShadowToast.getTextOfLatestToast()));
    }
}
