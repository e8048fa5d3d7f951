/*
 * Tests the page where a project's learning application is reviewed, submitted and withdrawn,
 * against a local server with a signed-in doctor. Each test seeds or stops the server first, opens
 * a fragment through FragmentContainerActivity and waits for page.info, which the page fills from
 * the server. The action button submits when nothing is pending and withdraws when a review is
 * waiting; the server data is read afterwards to confirm what was sent.
 */
package com.calvera.learning.mvvm.learning.applycheck;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.learning.R;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningApplyCheckFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // Setup signs in a doctor, so every test here works as that user.
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        doctor.setUserType("doctor");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <F> F fragmentOf(Intent intent) {
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aProjectNeedingReviewIsAppliedForThenWithdrawn() throws Exception {
        ((ObjectNode) server.data.path("learnings").get(0)).put("enableApplyReview", true).put("applyReviewStatus", "disapproved");
        LearningDetailFragment detail = fragmentOf(Router2.build("calvera://biz/learning/detail").putExtra("learning_id", "l1")
                .buildIntent(RuntimeEnvironment.getApplication()));
        AppTestSupport.idleUntil(() -> detail.viewModel.learning != null);
        // Bindings are executed so the action view is bound to the loaded project before it is
        // clicked.
        detail.binding.executePendingBindings();
        detail.binding.tvAction.performClick();
        Intent next = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals("l1", next.getStringExtra("learning_id"));

        // The intent the detail page started is reused, so the review page gets the same
        // learning_id.
        LearningApplyCheckFragment page = fragmentOf(next);
        AppTestSupport.idleUntil(() -> page.info != null);
        assertEquals("未通过", page.statusView.getText().toString());
        // The info rows number their labels from 1.
        assertEquals("1. 姓名", text(page.infoList.getChildAt(0), R.id.tv_name));
        assertEquals("张医生", text(page.infoList.getChildAt(0), R.id.tv_detail));
        assertEquals("请补充执业证书", text(page.recordList.getChildAt(0), R.id.tv_remark));

        // The first click submits again; the page then shows the pending status, a second record
        // and the withdraw label.
        page.actionView.performClick();
        AppTestSupport.idleUntil(() -> "审核中".equals(page.statusView.getText().toString()));
        assertEquals(2, page.recordList.getChildCount());
        // The new record at the top has no remark, so its remark view is hidden.
        assertEquals(View.GONE, page.recordList.getChildAt(0).findViewById(R.id.tv_remark).getVisibility());
        assertEquals("撤销申请", page.actionView.getText().toString());
        // The second click withdraws the pending application, and the server marks the record as
        // withdrawn.
        page.actionView.performClick();
        AppTestSupport.idleUntil(() -> "未申请".equals(page.statusView.getText().toString()));
        JsonNode review = server.data.path("learningReviews").get(0);
        assertEquals("已撤销", review.path("records").get(0).path("statusText").asText());
    }

    @Test
    public void aWaitingApplicationIsNotSentTwice() throws Exception {
        ((ObjectNode) server.data.path("learningReviews").get(0)).put("status", "wait");
        LearningApplyCheckFragment page = fragmentOf(Router2.build(LearningApplyCheckFragment.class.getCanonicalName())
                .putExtra("learning_id", "l1").buildIntent(RuntimeEnvironment.getApplication()));
        AppTestSupport.idleUntil(() -> page.info != null);
        // the page still shows the application as not sent when the server waits on one
        page.info.status = null;
        // Because the status was cleared, the click sends the application and the server refuses
        // it with a toast.
        page.actionView.performClick();
        AppTestSupport.idleUntil(() -> "申请已提交，不能重复申请".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request added no record.
        assertEquals(1, server.data.path("learningReviews").get(0).path("records").size());
    }

    @Test
    public void theActionBeforeTheInfoHasComeDoesNothing() throws Exception {
        // With the server stopped, the info load cannot complete, so page.info stays null.
        server.stop();
        LearningApplyCheckFragment page = fragmentOf(Router2.build(LearningApplyCheckFragment.class.getCanonicalName())
                .putExtra("learning_id", "l1").buildIntent(RuntimeEnvironment.getApplication()));
        page.actionView.performClick();
        // The click before the info arrives leaves info unset and throws nothing.
        assertNull(page.info);
        // Restarted so tearDown stops a running server rather than the one this test already
        // stopped.
        server = AppTestSupport.startServer();
    }
}
