/*
 * Robolectric tests for the identification home tiles and the application status page, driven by
 * the local server's "expertNingxia" data. setUp resets the app and starts the server, and record
 * seeds one application with a status and reject reason before any screen opens. The tiles and
 * what they open change with that record and with whether an account is logged in. Only the first
 * test begins without an account, and it logs in halfway through.
 */
package com.calvera.identificationningxia;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;
import com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusFragment;
import com.calvera.identificationningxia.ui.home.IdentificationHomeFragment;
import com.calvera.user.ui.common.LoginActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.data.Account;
import app.data.AppContext;
import localserver.LocalServer;

import static com.calvera.medicine.nanjing.MedicineNanjingTest.fragment;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.fragmentOf;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.next;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.open;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.openClass;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.row;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExpertCertificationTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // the same toast twice in a row shows once
        app.common.util.ToastUtils.lastMessage = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The id is fixed at "expert-1", which the status page passes on as the record_id extra.
     * rejectReason may be null.
     */
    private void record(String status, String rejectReason) {
        ObjectNode record = server.data.with("expertNingxia").withArray("records").addObject();
        record.put("id", "expert-1").put("status", status).put("message", "审核结果").put("rejectReason", rejectReason)
                .put("name", "张医生").put("gender", "male").put("unitId", "org-1").put("unitName", "宁夏医科大学总医院")
                .put("recommendedMajorId", "major-1").put("recommendedMajors", "内科");
    }

    @Test
    public void homeTileAsksForLoginThenOpensTheForm() throws Exception {
        FragmentActivity activity = open("calvera://biz/identificationningxia/main");
        IdentificationHomeFragment home = fragment(activity);
        // Without a record the list has two rows, and row 1 is the certification tile.
        View tile = row(((com.calvera.identificationningxia.databinding.IdentificationningxiaHomeFragmentBinding) home.binding).recyclerView, 2, 1);
        assertEquals("专家认证", text(tile, R.id.entry_title));

        tile.findViewById(R.id.container).performClick();
        // With no account, the tile leads to LoginActivity instead of the form.
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());

        AppContext.getInstance().setAccount(new Account("auth-u1"));
        // onResume is called by hand so the home reloads its status after login. The click waits
        // for "can_apply", because an earlier click would act on the old status.
        home.onResume();
        AppTestSupport.idleUntil(() -> "can_apply".equals(((com.calvera.identificationningxia.ui.home.IdentificationHomeVM) home.viewModel).getStatus()));
        tile.findViewById(R.id.container).performClick();
        Intent form = next(activity);
        assertEquals(ApplyExpertEditFragment.class.getName(), fragmentOf(form));
        // A new application opens the form with "editable" set.
        assertTrue(form.getBooleanExtra("editable", false));
    }

    @Test
    public void anExpertSeesTheInfoTileAndTheStatusPage() throws Exception {
        record("already", null);
        AppContext.getInstance().setAccount(new Account("auth-u1"));
        FragmentActivity activity = open("calvera://biz/identificationningxia/main");
        IdentificationHomeFragment home = fragment(activity);
        // For an existing expert the list has three rows. Row 2 is the information tile and row 1
        // opens the status page.
        View info = row(((com.calvera.identificationningxia.databinding.IdentificationningxiaHomeFragmentBinding) home.binding).recyclerView, 3, 2);
        assertEquals("个人信息", text(info, R.id.entry_title));
        row(((com.calvera.identificationningxia.databinding.IdentificationningxiaHomeFragmentBinding) home.binding).recyclerView, 3, 1)
                .findViewById(R.id.container).performClick();
        assertEquals(ApplyStatusFragment.class.getName(), fragmentOf(next(activity)));
    }

    @Test
    public void aRejectedApplicationShowsItsReasonAndOpensForEditing() throws Exception {
        record("disapproved", "证书不清晰");
        AppContext.getInstance().setAccount(new Account("auth-u1"));
        FragmentActivity activity = openClass(ApplyStatusFragment.class, null);
        ApplyStatusFragment status = fragment(activity);
        View root = status.binding.getRoot();
        // The message loads on another thread, so the test waits until it ends with the reject
        // reason.
        AppTestSupport.idleUntil(() -> text(root, R.id.status_message).endsWith("证书不清晰"));
        Spanned message = (Spanned) ((TextView) root.findViewById(R.id.status_message)).getText();
        // The first ForegroundColorSpan covers exactly the reject reason. For a rejected record
        // the view button is GONE.
        ForegroundColorSpan red = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0];
        assertEquals("证书不清晰", message.subSequence(message.getSpanStart(red), message.getSpanEnd(red)).toString());
        assertEquals(View.GONE, root.findViewById(R.id.view_button).getVisibility());

        // Editing reopens the form with the record's id and the from_status_page flag.
        root.findViewById(R.id.edit_button).performClick();
        Intent form = next(activity);
        assertEquals(ApplyExpertEditFragment.class.getName(), fragmentOf(form));
        assertEquals("expert-1", form.getStringExtra("record_id"));
        assertTrue(form.getBooleanExtra("from_status_page", false));
    }

    @Test
    public void aRefusedCheckIsToldInsteadOfOpeningTheForm() throws Exception {
        // The applyDenied object makes the server refuse the apply check with this code and
        // message.
        server.data.with("expertNingxia").putObject("applyDenied").put("code", "not_worker").put("message", "请先完成医务人员认证");
        AppContext.getInstance().setAccount(new Account("auth-u1"));
        FragmentActivity activity = open("calvera://biz/identificationningxia/main");
        IdentificationHomeFragment home = fragment(activity);
        // Both conditions are awaited, so the refusal comes from the apply check and not from a
        // different status.
        AppTestSupport.idleUntil(() -> home.errorMessage != null && "can_apply".equals(((com.calvera.identificationningxia.ui.home.IdentificationHomeVM) home.viewModel).getStatus()));
        row(((com.calvera.identificationningxia.databinding.IdentificationningxiaHomeFragmentBinding) home.binding).recyclerView, 2, 1)
                .findViewById(R.id.container).performClick();
        AppTestSupport.idleUntil(() -> "请先完成医务人员认证".equals(ShadowToast.getTextOfLatestToast()));
        // The server's message is shown as a toast, and no activity is started.
        assertFalse(next(activity) != null);
    }
}
