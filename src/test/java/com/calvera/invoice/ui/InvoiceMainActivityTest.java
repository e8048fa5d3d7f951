/*
 * Robolectric tests for the invoice module against the local server's "invoice" data. They cover
 * InvoicePrepareFragment filling invoice info for one order or for chosen orders,
 * InvoiceMainActivity's invoice list with the record detail it opens, and adding and removing
 * titles in the title picker. setUp resets the app, starts the server and saves a logged-in
 * doctor. prepare builds whichever activity an intent names and returns the fragment at
 * android.R.id.content, and pick taps an item on the fragment's current picker dialog.
 */
package com.calvera.invoice.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.invoice.ui.prepare.InvoicePrepareFragment;
import com.calvera.invoice.ui.record.detail.InvoiceRecordDetailFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceMainActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // The doctor with this id and auth code is saved as logged in before any screen opens.
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static InvoicePrepareFragment prepare(Intent intent) {
        // The intent names either InvoiceMainActivity or the fragment container. In both cases the
        // prepare fragment is looked up at android.R.id.content.
        Class<? extends Activity> type = InvoiceMainActivity.class.getName().equals(intent.getComponent().getClassName())
                ? InvoiceMainActivity.class : FragmentContainerActivity.class;
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        return (InvoicePrepareFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * clickOnItem works on the platform AlertDialog, so the fragment's pickerDialog must be a list
     * dialog of that type.
     */
    private static void pick(AlertDialog dialog, int item) {
        shadowOf(dialog).clickOnItem(item);
    }

    @Test
    public void payScreenOrderSavesItsInvoiceInfoAndShowsItAgain() throws Exception {
        // the pay screen's "发票" opens the route with the order id
        Intent intent = Router2.build("calvera://biz/invoice/main").putExtra("orderId", "po1").buildIntent(RuntimeEnvironment.getApplication());
        // The order id "po1" makes the form load that order's class and billing item, which the
        // wait checks.
        InvoicePrepareFragment form = prepare(intent);
        AppTestSupport.idleUntil(() -> "订单分类：会议费".equals(form.classifyText.getText().toString())
                && "开票项目：*会展服务*会议费".equals(form.billingText.getText().toString()));
        form.titleText.performClick();
        // Title item 0 is saved as titleInfoId "t1".
        pick(form.pickerDialog, 0);
        form.emailEdit.setText("zhang@example.cn");
        form.submitButton.performClick();
        // Saving finishes the activity with RESULT_OK.
        AppTestSupport.idleUntil(() -> form.getActivity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form.getActivity()).getResultCode());
        JsonNode saved = server.data.path("invoice").path("preparedInfos").get(0);
        assertEquals("po1", saved.path("moduleOrderId").asText());
        assertEquals("t1", saved.path("titleInfoId").asText());
        assertEquals("b1", saved.path("billingInfoId").asText());
        assertEquals("zhang@example.cn", saved.path("addressEmail").asText());

        // opened again: the saved title and address are shown, and saving updates the same record
        InvoicePrepareFragment again = prepare(intent);
        AppTestSupport.idleUntil(() -> "发票抬头：市人民医院".equals(again.titleText.getText().toString())
                && "zhang@example.cn".equals(again.emailEdit.getText().toString())
                && "开票项目：*会展服务*会议费".equals(again.billingText.getText().toString()));
        again.remarkEdit.setText("会务");
        again.submitButton.performClick();
        AppTestSupport.idleUntil(() -> again.getActivity().isFinishing());
        // Saving again updates the one record instead of adding a second. The remark lands in
        // "zdybz".
        assertEquals(1, server.data.path("invoice").path("preparedInfos").size());
        assertEquals("会务", server.data.path("invoice").path("preparedInfos").get(0).path("zdybz").asText());
    }

    @Test
    public void chosenOrdersGetAnInvoiceThatListsThem() throws Exception {
        // A controller is kept so the activity can be paused and resumed later, which reloads its
        // list.
        ActivityController<InvoiceMainActivity> controller = Robolectric.buildActivity(InvoiceMainActivity.class,
                Router2.build("calvera://biz/invoice/main").buildIntent(RuntimeEnvironment.getApplication())).setup();
        InvoiceMainActivity main = controller.get();
        // The server starts with one invoice.
        AppTestSupport.idleUntil(() -> main.invoiceList.getAdapter() != null && main.invoiceList.getAdapter().getCount() == 1);
        // button1 starts the prepare screen for choosing orders, and that next started activity is
        // built here.
        main.findViewById(android.R.id.button1).performClick();
        InvoicePrepareFragment form = prepare(shadowOf(main).getNextStartedActivity());
        // the first class's orders not yet invoiced
        AppTestSupport.idleUntil(() -> form.orders.size() == 2 && form.orderList.getAdapter() != null
                && "开票项目：*会展服务*会议费".equals(form.billingText.getText().toString()));
        // none chosen: the server's check refuses
        form.submitButton.performClick();
        // The expected toast comes from the server's check, because no order was chosen.
        AppTestSupport.idleUntil(() -> "请选择订单".equals(ShadowToast.getTextOfLatestToast()));

        form.orderList.performItemClick(null, 0, 0);
        form.orderList.performItemClick(null, 1, 1);
        // Both orders are chosen. The detail later shows one at 30.0, so the other is 20.5, and
        // 30.0 + 20.5 gives the 50.5 total.
        AppTestSupport.idleUntil(() -> "合计：¥50.5".equals(form.sumText.getText().toString()));
        form.billingText.performClick();
        // Billing item 1 is "*会展服务*会务费", and title item 1 supplies the buyer name asserted below.
        pick(form.pickerDialog, 1);
        form.titleText.performClick();
        pick(form.pickerDialog, 1);
        form.submitButton.performClick();
        AppTestSupport.idleUntil(() -> form.getActivity().isFinishing());
        JsonNode invoice = server.data.path("invoice").path("invoices").get(0);
        assertEquals("张医生", invoice.path("gmfMcRequest").asText());
        assertEquals("*会展服务*会务费", invoice.path("xmmcRequest").asText());
        // The invoice amount equals the total of the chosen orders.
        assertEquals(50.5, invoice.path("amount").asDouble(), 0.001);

        // back on the list: the new invoice first; it lists its two orders
        controller.pause().resume();
        // After resuming, the list holds two invoices and the new one is at position 0.
        AppTestSupport.idleUntil(() -> main.invoiceList.getAdapter().getCount() == 2);
        main.invoiceList.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, detail).setup().get();
        InvoiceRecordDetailFragment orders = (InvoiceRecordDetailFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppTestSupport.idleUntil(() -> orders.orderList.getAdapter() != null && orders.orderList.getAdapter().getCount() == 2);
        // Each detail line shows the order name, the fee type and the amount.
        assertEquals("2024年心血管年会 报名费  ¥30.0", orders.orderList.getAdapter().getItem(0));
    }

    @Test
    public void titlesAreAddedAndRemovedFromThePicker() throws Exception {
        InvoicePrepareFragment form = prepare(Router2.build("calvera://biz/invoice/main").putExtra("orderId", "po2")
                .buildIntent(RuntimeEnvironment.getApplication()));
        // The title list must be loaded before the picker is opened.
        AppTestSupport.idleUntil(() -> form.viewModel.titleInfoList.getValue() != null && form.viewModel.titleInfoList.getValue().isSucceed());
        form.titleText.performClick();
        AlertDialog picker0 = form.pickerDialog;
        picker0.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button opens a create dialog that replaces pickerDialog, so the test waits
        // for the reference to change.
        AppTestSupport.idleUntil(() -> form.pickerDialog != picker0);
        AlertDialog create = form.pickerDialog;
        android.view.ViewGroup custom = create.findViewById(android.R.id.custom);
        // The name field is the first child of the first child inside the dialog's custom view.
        android.widget.EditText name = (android.widget.EditText) ((android.view.ViewGroup) custom.getChildAt(0)).getChildAt(0);
        name.setText("县医院");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // created: the whole list is loaded again
        AppTestSupport.idleUntil(() -> form.viewModel.titleInfoList.getValue().isSucceed() && form.viewModel.titleInfoList.getValue().getData().size() == 3);

        form.titleText.performClick();
        AlertDialog picker = form.pickerDialog;
        // A long press on item 1 deletes that title. The server keeps 2, and the local list drops
        // it in place, so the new title moves from index 2 to 1.
        picker.getListView().getOnItemLongClickListener().onItemLongClick(picker.getListView(), null, 1, 1);
        // removed on the server, then from the list in place
        AppTestSupport.idleUntil(() -> form.viewModel.titleInfoList.getValue().getData().size() == 2);
        assertEquals(2, server.data.path("invoice").path("titleInfos").size());
        assertEquals("县医院", form.viewModel.titleInfoList.getValue().getData().get(1).getGmfMcRequest());
        // The picker is dismissed once a title is removed.
        assertTrue(!picker.isShowing());
    }
}
