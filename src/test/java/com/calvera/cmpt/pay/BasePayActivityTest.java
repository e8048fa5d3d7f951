/*
 * Exercises the pay screen against a local server and a local pay backend. A test creates an order
 * in the server data, and open() converts it to the client DTO, adds the balance and point alerts,
 * and starts payment through PaymentHelper. It waits for the user's marks to load, and the test
 * then clicks the generated binding views. handle() passes the screen's result Intent back through
 * PaymentHelper into the callback, which stores the outcome in the result field. Order status and
 * account balances are read back from the same server data that the server updates.
 */
package com.calvera.cmpt.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.calvera.baseresource.common.pay.model.PayAlertDTO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.core.base.util.json.JsonUtils;
import app.data.Account;
import app.data.AppContext;
import lib.core.pay.common.result.PaymentCallback;
import localserver.LocalServer;
import localserver.PayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasePayActivityTest {
    private LocalServer server;
    /**
     * Filled by the callback in handle(): "paid", "failed " plus the message, or "cancelled".
     */
    private String result;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // A logged-in account is set before any pay screen opens.
        AppContext.getInstance().setAccount(new Account("auth-u1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the pay screen the way the callers do (PaymentHelper from an activity) for a new order.
     */
    private BasePayActivity open(ObjectNode created) throws Exception {
        // The order JSON from the server is mapped to the DTO, and the two alert messages are set
        // on the client side. The Intent that startPayment opens for a result is then used to
        // build the pay activity.
        SingleBusinessOrderDTO order = JsonUtils.MAPPER.treeToValue(created, SingleBusinessOrderDTO.class);
        order.setBalanceAlert(PayAlertDTO.msg("余额不足", "余额不足，请选择其它支付渠道"));
        order.setPointAlert(PayAlertDTO.msg("积分不足", "积分不足，请选择其它支付渠道"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentHelper.startPayment(host, order, 289);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        BasePayActivity pay = Robolectric.buildActivity(BasePayActivity.class, intent).setup().get();
        // Marks are loaded from the server asynchronously; a value of 100 shows the account has
        // loaded before any click.
        AppTestSupport.idleUntil(() -> pay.vm.userMarks.get() == 100);
        return pay;
    }

    private void handle(BasePayActivity pay) {
        // Reads the result Intent the pay activity set and turns it into exactly one callback.
        PaymentHelper.handleResult(shadowOf(pay).getResultIntent(), new PaymentCallback() {
            @Override
            public void onSucceeded() {
                result = "paid";
            }

            @Override
            public void onFailed(String message) {
                result = "failed " + message;
            }

            @Override
            public void onCancelled() {
                result = "cancelled";
            }
        });
    }

    @Test
    public void balancePayNeedsTheAgreementAndTakesTheBalance() throws Exception {
        ObjectNode order = PayServer.createOrder(server.data, "年会报名", 30, 20, "alipay", "balance", "marks");
        BasePayActivity pay = open(order);
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding;
        assertEquals("年会报名", binding.mboundView1.getText().toString());
        assertEquals(View.GONE, binding.mboundView13.getVisibility());
        // For this order, mboundView13 is hidden and mboundView19 is shown.
        assertEquals(View.VISIBLE, binding.mboundView19.getVisibility());

        binding.mboundView19.performClick();
        // Clicking row 19 checks mboundView21. The confirm view mboundView28 stays disabled until
        // mboundView29 is clicked, which the test name ties to the agreement.
        AppTestSupport.idleUntil(() -> binding.mboundView21.isChecked());
        assertFalse(binding.mboundView28.isEnabled());
        binding.mboundView29.performClick();
        AppTestSupport.idleUntil(() -> binding.mboundView28.isEnabled());
        binding.mboundView28.performClick();
        AppTestSupport.idleUntil(pay::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        handle(pay);
        assertEquals("paid", result);
        // The order node is the same object the server holds, so the status the server wrote is
        // visible here directly.
        assertEquals("paid", order.path("status").asText());
        // The account balance in the server data drops to 20 after paying.
        assertEquals(20, server.data.path("payAccounts").get(0).path("balance").asDouble(), 0.001);
    }

    @Test
    public void alipayAnswersUnpaidUntilATestSetsItPaid() throws Exception {
        ObjectNode order = PayServer.createOrder(server.data, "直播报名", 10, 0, "alipay", "wxpay");
        BasePayActivity pay = open(order);
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding;
        binding.mboundView10.performClick();
        binding.mboundView29.performClick();
        AppTestSupport.idleUntil(() -> binding.mboundView28.isEnabled());
        binding.mboundView28.performClick();
        // The first pay attempt answers unpaid, which shows the cancel toast and keeps the screen
        // open.
        AppTestSupport.idleUntil(() -> "您取消了支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        // Only the next PayTask answer is paid, so the second confirm succeeds and the screen
        // finishes.
        PayTask.answerNextAsPaid();
        binding.mboundView28.performClick();
        AppTestSupport.idleUntil(pay::isFinishing);
        handle(pay);
        assertEquals("paid", result);
    }

    @Test
    public void tooFewMarksShowTheOrdersAlertAndBackCancels() throws Exception {
        ObjectNode order = PayServer.createOrder(server.data, "学分申请", 0, 500, "marks", "alipay");
        BasePayActivity pay = open(order);
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding;
        // no cash price: the online rows are hidden, only marks pay is offered
        assertEquals(View.GONE, binding.mboundView7.getVisibility());
        binding.mboundView22.performClick();
        binding.mboundView29.performClick();
        AppTestSupport.idleUntil(() -> binding.mboundView28.isEnabled());
        binding.mboundView28.performClick();
        // Paying with too few marks shows the order's point alert in an AlertDialog, which appears
        // asynchronously.
        AppTestSupport.idleUntil(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("积分不足，请选择其它支付渠道", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The failed attempt leaves the order unpaid and the account's 100 marks untouched.
        assertEquals("unpaid", order.path("status").asText());
        assertEquals(100, server.data.path("payAccounts").get(0).path("marks").asDouble(), 0.001);

        // Backing out of the screen produces a result that PaymentHelper reports as cancelled.
        pay.onBackPressed();
        handle(pay);
        assertEquals("cancelled", result);
    }
}
