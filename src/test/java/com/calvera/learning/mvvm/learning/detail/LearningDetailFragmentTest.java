/*
 * Tests the learning project detail page against a local server: reaching it from the list,
 * showing lesson states, applying and paying, confirming personal data for a credit certificate,
 * and the branches for a visitor and for a signed-out user. openDetail routes to the page for a
 * project id, waits until the project has loaded and executes pending bindings so the views show
 * the loaded values. signIn saves a user whose type chooses the apply branch. The payment test
 * plays the payment screen's part by marking the server's orders paid and delivering a success
 * result to the detail activity.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.learning.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.conference.resource.common.pay.helper.PaymentHelper;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningDetailFragmentTest {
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
     * Unchecked cast: the caller names the fragment type it expects at index 0 of the container.
     */
    private static <F> F fragmentOf(Intent intent) {
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void openAProjectFromTheListAndSeeItsLessons() throws Exception {
        // The main list shows four projects; the first row opens project "l1".
        LearningListFragment list = fragmentOf(Router2.build("calvera://biz/learning/main?list_type=main").buildIntent(RuntimeEnvironment.getApplication()));
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 4);
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        // Height 1600 lays out enough rows for the first one to have a holder.
        rows.layout(0, 0, 480, 1600);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals("l1", next.getStringExtra("learning_id"));

        LearningDetailFragment detail = fragmentOf(next);
        // Both the three lessons and the title have to arrive before the page is read, since they
        // can finish loading at different times.
        AppTestSupport.idleUntil(() -> detail.resourceAdapter.getItemCount() == 3 && "急诊医学新进展".equals(detail.viewModel.title.getValue()));
        View page = detail.binding.getRoot();
        // Data-bound text views show loaded values only after the pending bindings have run.
        detail.binding.executePendingBindings();
        assertEquals("有效期：2024-03-01 至 2024-12-31", text(page, R.id.tv_valid_time));
        assertEquals("主办方：省医学会", text(page, R.id.tv_sponsor));
        assertEquals("128人学习", text(page, R.id.tv_learning_count));
        assertEquals("申请学习", text(page, R.id.tv_action));

        RecyclerView lessons = detail.binding.resourceList;
        lessons.measure(0, 0);
        lessons.layout(0, 0, 480, 1600);
        View first = lessons.findViewHolderForAdapterPosition(0).itemView;
        // Lesson headers are numbered from "01".
        assertEquals("01", text(first, R.id.header));
        assertEquals("已学完", text(first, R.id.tv_resource_status));
        assertEquals("视频大小：50.00M", text(first, R.id.tv_resource_size));
        assertEquals("学习中", text(lessons.findViewHolderForAdapterPosition(1).itemView, R.id.tv_resource_status));
        View third = lessons.findViewHolderForAdapterPosition(2).itemView;
        // The third lesson is locked until the one before it is finished, and clicking it repeats
        // its status text as a toast.
        assertEquals("待解锁，请先学完上一课", text(third, R.id.tv_resource_status));
        third.performClick();
        AppTestSupport.idleUntil(() -> "待解锁，请先学完上一课".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void signIn() {
        signIn("doctor");
    }

    /**
     * The user type given here decides the apply branch; the no-argument form signs in a doctor.
     */
    private static void signIn(String userType) {
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        doctor.setUserType(userType);
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    private static LearningDetailFragment openDetail(String id) throws Exception {
        LearningDetailFragment detail = fragmentOf(Router2.build("calvera://biz/learning/detail").putExtra("learning_id", id)
                .buildIntent(RuntimeEnvironment.getApplication()));
        // The project is loaded once viewModel.learning is set; bindings are executed after that
        // so views match it.
        AppTestSupport.idleUntil(() -> detail.viewModel.learning != null);
        detail.binding.executePendingBindings();
        return detail;
    }

    @Test
    public void applyAndPayForAProject() throws Exception {
        signIn();
        LearningDetailFragment detail = openDetail("l1");
        assertEquals(View.VISIBLE, detail.binding.tvAction.getVisibility());
        detail.binding.tvAction.performClick();
        ShadowActivity.IntentForResult pay = null;
        // Polls for up to 10 seconds, idling the main looper every 10 ms, until the apply click
        // starts the payment screen for a result.
        for (long end = System.currentTimeMillis() + 10000; pay == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pay = shadowOf(detail.getActivity()).getNextStartedActivityForResult();
        }
        // The order built for the payment screen carries the project's title and its id as
        // domainId.
        SingleBusinessOrderDTO order = (SingleBusinessOrderDTO) pay.intent.getSerializableExtra(PaymentHelper.EXTRA_ORDER);
        assertEquals("急诊医学新进展", order.title);
        assertEquals("l1", order.domainId);

        // paid: the project reloads and is being learnt, the apply button goes
        for (JsonNode item : server.data.path("payOrders")) ((ObjectNode) item).put("status", "paid");
        // Plays the payment screen's side by returning RESULT_OK with a success status to the
        // detail activity.
        shadowOf(detail.getActivity()).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra(PaymentHelper.EXTRA_STATUS, PaymentHelper.STATUS_SUCCESS));
        AppTestSupport.idleUntil(() -> Boolean.TRUE.equals(detail.viewModel.learningVisible.getValue()));
        detail.binding.executePendingBindings();
        // Once the project is being learned, the apply action is hidden and the lesson content is
        // shown.
        assertEquals(View.GONE, detail.binding.tvAction.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.contentLayout.getVisibility());
    }

    @Test
    public void confirmThePersonalDataAndGetTheCreditCertificate() throws Exception {
        signIn();
        LearningDetailFragment detail = openDetail("l4");
        // Project "l4" offers the credit certificate action only after its state has loaded.
        AppTestSupport.idleUntil(() -> Boolean.TRUE.equals(detail.viewModel.applyCertVisible.getValue()));
        detail.binding.executePendingBindings();
        View apply = detail.binding.getRoot().findViewById(R.id.tv_apply_cert);
        assertEquals(View.VISIBLE, apply.getVisibility());
        apply.performClick();
        AppTestSupport.idleUntil(() -> detail.personalDataDialog != null && detail.personalDataDialog.isShowing());
        LinearLayout rows = detail.personalDataDialog.findViewById(R.id.learing_dialog_personal_data_container);
        // Each personal data row is a LinearLayout whose second child holds the value, shown after
        // a separator.
        assertEquals(" : 张医生", ((TextView) ((LinearLayout) rows.getChildAt(0)).getChildAt(1)).getText().toString());
        detail.personalDataDialog.findViewById(R.id.conference_dialog_personal_data_confirm).performClick();
        AppTestSupport.idleUntil(() -> "学分证明已生成".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming the dialog makes the server record a certificate for "l4".
        assertEquals("l4", server.data.path("creditCertificates").get(0).path("projectId").asText());
    }

    @Test
    public void applyWithoutAMedicalIdentityAsksForIt() throws Exception {
        // A visitor is not a certified medical worker, so apply shows the certification prompt
        // instead of creating an order.
        signIn("visitor");
        LearningDetailFragment detail = openDetail("l1");
        detail.binding.tvAction.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("申请学习需要先认证医务人员身份", ((TextView) dialog.findViewById(com.calvera.learning.R.id.dialog_message)).getText().toString());
        dialog.findViewById(com.calvera.learning.R.id.dialog_positive).performClick();
        // The positive button closes the prompt, and no payment order reaches the server.
        assertFalse(dialog.isShowing());
        assertEquals(0, server.data.path("payOrders").size());
    }

    @Test
    public void applyWhileSignedOutOpensTheLogin() throws Exception {
        // After resetApp no user is signed in, so the apply click starts the login screen.
        LearningDetailFragment detail = openDetail("l1");
        detail.binding.tvAction.performClick();
        assertEquals("com.calvera.user.ui.common.LoginActivity", shadowOf(detail.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
