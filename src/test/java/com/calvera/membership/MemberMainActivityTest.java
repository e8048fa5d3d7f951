/*
 * Tests the membership main screen under Robolectric against a local server that each test seeds,
 * with a logged-in doctor saved in setUp and the server stopped in tearDown. Each test builds
 * MemberMainActivity, waits for its entries, banner and membership status to load, and then checks
 * what the main button and the entry taps do. The three cases are a user who has not applied, an
 * approved member and a user who is not a medical worker. Status and branch lines are read by
 * child position in the root layout, so the tests rely on that layout order.
 */
package com.calvera.membership;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.membership.ui.committee.certificates.CertificateListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.main.MemberMainItemVM;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;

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
import localserver.LocalServer;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberMainActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // Only id, auth code and user type are set; unlike the apply test, nothing here checks
        // prefilled personal data.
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

    static String text(android.app.Dialog dialog, int id) {
        // The dialog must hold a TextView with this id; if it does not, the cast or getText fails
        // and the test fails with that exception.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEntriesStatusAndSendsANonMemberToApply() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberMainActivity.class).putExtra("entry", "membership20240808");
        MemberMainActivity activity = Robolectric.buildActivity(MemberMainActivity.class, intent).setup().get();
        // Waits for two entries, one banner image and the not-applied status together, since these
        // arrive from separate loads.
        AppTestSupport.idleUntil(() -> activity.entryAdapter.getItemCount() == 2 && activity.binding.banner.images.size() == 1
                && "入会状态：未申请".equals(statusOf(activity)));
        MemberMainItemVM activityEntry = activity.entryAdapter.items.get(0);
        // The branch line is the root's third child and the status line its second, as statusOf
        // reads it.
        TextView branch = (TextView) ((android.view.ViewGroup) activity.binding.getRoot()).getChildAt(2);
        // The entry count and the branch line come in later than the first wait's data, so they
        // get their own wait.
        AppTestSupport.idleUntil(() -> Integer.valueOf(3).equals(activityEntry.count.getValue())
                && "所在分会：心血管分会".equals(branch.getText().toString()));
        assertEquals("会员活动", activityEntry.title.getValue());
        assertEquals("申请入会", activity.binding.mainButton.getText().toString());

        // 非会员点入口：先申请入会
        RecyclerView entries = activity.binding.recyclerView;
        entries.measure(0, 0);
        // RecyclerView creates view holders only during layout; without it
        // findViewHolderForAdapterPosition returns null.
        entries.layout(0, 0, 480, 800);
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A non-member's tap on an entry opens a dialog instead of starting any page.
        assertEquals("您还不是会员，请先申请入会", text(ShadowDialog.getLatestDialog(), com.calvera.ningxia.R.id.dialog_message));
    }

    static String statusOf(MemberMainActivity activity) {
        return ((TextView) ((android.view.ViewGroup) activity.binding.getRoot()).getChildAt(1)).getText().toString();
    }

    @Test
    public void aMemberOpensAnEntryAndViewsTheApplication() throws Exception {
        // An approved application record is what makes the screen treat the user as a member.
        server.data.with("membership").putObject("applyRecord").put("id", "a1").put("status", "approved");
        MemberMainActivity activity = Robolectric.buildActivity(MemberMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberMainActivity.class)).setup().get();
        AppTestSupport.idleUntil(() -> activity.entryAdapter.getItemCount() == 2 && activity.viewModel.isApproved()
                && "入会状态：已入会".equals(statusOf(activity)));
        assertEquals("查看申请", activity.binding.mainButton.getText().toString());
        RecyclerView entries = activity.binding.recyclerView;
        entries.measure(0, 0);
        entries.layout(0, 0, 480, 800);
        // For a member the second entry starts the certificate list directly.
        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent certificates = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateListFragment.class.getName(), certificates.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        activity.binding.mainButton.performClick();
        Intent status = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyStatusFragment.class.getName(), status.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void aNonMedicalWorkerIsSentToCertification() throws Exception {
        // The role check answers that the user is not a medical worker.
        server.data.with("membership").put("medicalWorker", false);
        MemberMainActivity activity = Robolectric.buildActivity(MemberMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberMainActivity.class)).setup().get();
        // The wait is for the check request to succeed; its negative answer is what makes the main
        // button show the certification dialog.
        AppTestSupport.idleUntil(() -> activity.viewModel.roleCheck.getValue() != null && activity.viewModel.roleCheck.getValue().isSucceed());
        activity.binding.mainButton.performClick();
        assertEquals("请先认证为医务人员", text(ShadowDialog.getLatestDialog(), com.calvera.ningxia.R.id.dialog_message));
    }
}
