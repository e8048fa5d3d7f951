/*
 * Robolectric tests of the valrerix credit-learning screens, run against a `LocalServer` that is
 * started fresh for each test after the app is reset. They cover searching projects, applying for
 * credits and starting to learn, the sign-in and medical-worker checks, the jump to registration,
 * and buying a learning card from a deep link. Each screen is a `FragmentContainerActivity` whose
 * fragment sits in `android.R.id.content`. Tests drive that fragment, its view model and its
 * adapters, and wait with `idleUntil` for asynchronous loads. They then assert both the UI state
 * and the JSON data kept by the server.
 */
package com.calvera.valrerix;

import app.conference.resource.common.pay.helper.PaymentHelper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateVM;
import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateFragment;
import com.calvera.valrerix.databinding.ValrerixFragmentOrderCreateListBinding;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.baseresource.common.open.CommonOpenActivity;
import android.widget.TextView;
import android.net.Uri;
import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.html.h5.H5Activity;
import com.calvera.valrerix.ui.detail.ValrerixDetailFragment;
import com.calvera.valrerix.ui.detail.ValrerixDetailVM;
import com.calvera.valrerix.ui.main.ValrerixMainFragment;
import com.calvera.valrerix.ui.record.list.ValrerixRecordListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ValrerixTest {
    /**
     * Created in `setUp` and stopped in `tearDown`. Tests read its `data` tree to check what was
     * stored and write into it to seed a case.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // The app is reset before the server starts, and each test gets its own server.
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates and fully sets up a container activity for the intent, so its fragment exists by the
     * time this returns.
     */
    static FragmentContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentContainerActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Same fixed user as elsewhere (id u1, auth-u1), plus a user type. Tests pass "doctor" to pass
     * the medical-worker check and "visitor" to fail it.
     */
    static void signIn(String userType) {
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        doctor.setUserType(userType);
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @Test
    public void searchAProjectApplyAndStartLearning() throws Exception {
        signIn("doctor");
        FragmentContainerActivity main = open(Router2.build("calvera://biz/valrerix/main").buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixMainFragment list = fragment(main);
        // The main list first shows two projects from the server.
        AppTestSupport.idleUntil(() -> list.listAdapter.getItemCount() == 2);

        list.binding.searchEdit.setText("糖尿病");
        // Searching with the keyword narrows the list to the single matching project.
        list.search();
        AppTestSupport.idleUntil(() -> list.listAdapter.getItemCount() == 1);
        RecyclerView rows = list.binding.recyclerView;
        // Measuring and laying out the RecyclerView by hand creates its view holders, so
        // `findViewHolderForAdapterPosition(0)` finds a row to click instead of returning null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Clicking the row starts the detail screen. Its intent is taken from the main page's
        // queue and opened as a new container activity.
        FragmentContainerActivity detailPage = open(shadowOf(main).getNextStartedActivity());
        ValrerixDetailFragment detail = fragment(detailPage);
        ValrerixDetailVM vm = (ValrerixDetailVM) detail.viewModel;
        // Before applying, the detail button reads 申请学分, and the project name comes from the
        // server.
        AppTestSupport.idleUntil(() -> "申请学分".equals(vm.buttonName.getValue()));
        assertEquals("糖尿病规范化管理", vm.projectName.getValue());

        // The first `onDone` applies. The button turns to 开始学习 and the server holds exactly one
        // record.
        detail.onDone();
        AppTestSupport.idleUntil(() -> "开始学习".equals(vm.buttonName.getValue()));
        assertEquals(1, server.data.path("valrerix").path("records").size());

        // 已注册华医网：以它的 scheme 打开学习
        detail.onDone();
        // `peek` waits without taking the intent off the queue, so the next line can still read it
        // with `getNextStartedActivity`.
        AppTestSupport.idleUntil(() -> shadowOf(detailPage).peekNextStartedActivity() != null);
        assertEquals("valrerix://learn", shadowOf(detailPage).getNextStartedActivity().getDataString());

        // The record list, opened by its route, shows the new record with the status text 未学习.
        FragmentContainerActivity recordPage = open(Router2.build("calvera://biz/valrerix/record").buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixRecordListFragment records = fragment(recordPage);
        AppTestSupport.idleUntil(() -> records.listAdapter.getItemCount() == 1);
        assertEquals("未学习", records.listAdapter.items.get(0).statusText.getValue());
    }

    @Test
    public void applyingNeedsASignedInMedicalWorker() throws Exception {
        // Opened by the fragment's class name with project id v1, and with no user signed in.
        FragmentContainerActivity page = open(Router2.build(ValrerixDetailFragment.class.getName()).putExtra("id", "v1").buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixDetailFragment detail = fragment(page);
        AppTestSupport.idleUntil(() -> "申请学分".equals(((ValrerixDetailVM) detail.viewModel).buttonName.getValue()));
        // With no user signed in, `onDone` starts the user module's login activity instead of
        // applying.
        detail.onDone();
        AppTestSupport.idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("com.calvera.user.ui.common.LoginActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // After signing in as a visitor, the same action shows the not-a-medical-worker dialog,
        // and no record reaches the server.
        signIn("visitor");
        detail.onDone();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还不是医务人员，请认证为医务人员后再试。", ((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        assertEquals(0, server.data.path("valrerix").path("records").size());
    }

    @Test
    public void notRegisteredOpensTheRegistrationPage() throws Exception {
        signIn("doctor");
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.path("valrerix").path("status")).put("hasRegisterValrerix", false);
        // `with` and `withArray` create the nodes when they are absent. The seeded record with
        // status "learning" makes the detail button read 开始学习.
        server.data.with("valrerix").withArray("records").addObject().put("projectId", "v1").put("status", "learning");
        FragmentContainerActivity page = open(Router2.build(ValrerixDetailFragment.class.getName()).putExtra("id", "v1").buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixDetailFragment detail = fragment(page);
        AppTestSupport.idleUntil(() -> "开始学习".equals(((ValrerixDetailVM) detail.viewModel).buttonName.getValue()));
        detail.onDone();
        // The registration page is started from the application context, so the application's
        // shadow is checked rather than the page's.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/valrerix/register", started.getStringExtra("url"));
    }

    private static FragmentContainerActivity openOrderByDeepLink(String idCard) throws Exception {
        Uri link = Uri.parse("calvera://open").buildUpon().appendQueryParameter("projectId", "v1").appendQueryParameter("idCard", idCard).build();
        CommonOpenActivity opener = Robolectric.buildActivity(CommonOpenActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        AppTestSupport.idleUntil(() -> shadowOf(opener).peekNextStartedActivity() != null);
        Intent order = shadowOf(opener).getNextStartedActivity();
        // Clears the opener's queue after taking the order intent, so nothing the opener started
        // is left behind. The order intent is then opened as its own container page.
        shadowOf(opener).clearNextStartedActivities();
        return open(order);
    }

    @Test
    public void buysALearningCardFromTheDeepLink() throws Exception {
        signIn("doctor");
        // With this ID card number the flow reaches card selection, while the next test's number
        // 640100000000000000 gets the certification dialog.
        FragmentContainerActivity page = openOrderByDeepLink("640100199001011234");
        ValrerixOrderCreateFragment order = fragment(page);
        ValrerixOrderCreateVM vm = (ValrerixOrderCreateVM) order.viewModel;
        // the cards load on opening and again for the signed-in user; the second load replaces the list
        AppTestSupport.idleUntil(() -> app.data.AppContext.getInstance().config.okHttpClient.dispatcher().runningCallsCount() == 0
                && order.cardAdapter.getItemCount() == 2);
        // The project name and the card prices come from the server. Card 1 has an original price
        // of 100.
        assertEquals("项目名称：心血管疾病诊疗进展", vm.projectName.getValue());
        assertEquals("原价：¥100", order.cardAdapter.items.get(1).originalPriceText.getValue());

        // Submitting before a card is picked only shows the 请先选择学习卡 toast.
        order.submitOrder();
        AppTestSupport.idleUntil(() -> "请先选择学习卡".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView cards = ((ValrerixFragmentOrderCreateListBinding) order.binding).recyclerView;
        // Manual measure and layout make row 1's view holder exist so that it can be clicked to
        // select that card.
        cards.measure(0, 0);
        cards.layout(0, 0, 480, 800);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        order.submitOrder();
        // With a card selected, submitting starts the payment screen for a result. The created
        // order travels in the `PaymentHelper.EXTRA_ORDER` extra.
        AppTestSupport.idleUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(page).getNextStartedActivityForResult().intent;
        SingleBusinessOrderDTO created = (SingleBusinessOrderDTO) pay.getSerializableExtra(PaymentHelper.EXTRA_ORDER);
        assertEquals("学习卡（2学分）", created.title);
        // The price is a floating-point value, so it is compared with a tolerance of 0.001.
        assertEquals(55, created.price, 0.001);

        // 支付成功后关闭
        shadowOf(page).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra(PaymentHelper.EXTRA_STATUS, PaymentHelper.STATUS_SUCCESS));
        // Feeding back `RESULT_OK` with the success status finishes the order page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNonMedicalWorkerIsSentToCertificationBeforeBuying() throws Exception {
        signIn("doctor");
        FragmentContainerActivity page = openOrderByDeepLink("640100000000000000");
        ValrerixOrderCreateFragment order = fragment(page);
        // The dialog appears by itself after the page opens, so the test waits until it is showing
        // rather than clicking anything.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还不是医务人员，请认证为医务人员后再试。", ((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        assertEquals("去认证", ((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_positive)).getText().toString());
        // While the user is not certified, `checkCanSubmit` refuses.
        assertFalse(order.checkCanSubmit());
    }
}
