/*
 * Covers the leave and overtime forms reached from the OA home, whose adapter lists four entries.
 * Entry 1 opens the overtime form and entry 0 opens the leave form. Each test launches the started
 * container by hand, fills the form through its views or view model, and submits. It then finds
 * the created record in the server data by its remark. Two tests check that a day count made of
 * only a decimal point leaves the count empty.
 */
package com.calvera.oa.hainan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentOvertimeDetailBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAskLeaveDetailBinding;
import com.calvera.oa.hainan.ui.OAEnterIOMainActivity;
import com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailFragment;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailFragment;
import com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaOvertimeTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // The user is saved before any page is launched, so each form starts with u1 signed in.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void anOvertimeApplicationIsFilledInFromTheHomeAndSent() throws Exception {
        OAEnterIOMainActivity home = support.launch(OAEnterIOMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OAEnterIOMainActivity.class).putExtra("organizationType", "association"));
        // The four home entries load asynchronously, and indexing them is only safe once they are
        // present.
        AppTestSupport.idleUntil(() -> home.itemAdapter.getItemCount() == 4);
        // Entry 1 starts the overtime form; the started intent is then taken from the home's
        // shadow.
        home.onItemClick(home.itemAdapter.items.get(1));
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(home).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for the detail fragment, its view and the submit button, because the container
        // fills them in later.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAOvertimeDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "beginNode") != null);
        assertEquals("加班申请", page.getToolbarVM().title.get());
        OAOvertimeDetailFragment form = (OAOvertimeDetailFragment) page.detailFragment;
        OAOvertimeDetailVM vm = (OAOvertimeDetailVM) form.viewModel;
        View submit = OaBusinessPageTest.button(page.binding.getRoot(), "beginNode");
        // With no overtime people set, submitting stops with a toast.
        submit.performClick();
        AppTestSupport.idleUntil(() -> "请选择加班人员".equals(ShadowToast.getTextOfLatestToast()));

        TripPersonDTO person = new TripPersonDTO();
        person.setId("u2");
        person.setName("李医生");
        ArrayList<TripPersonDTO> persons = new ArrayList<>();
        persons.add(person);
        // The people are set straight on the view model, bypassing any picker, and the bound label
        // then shows the one name.
        vm.setTripPersons(persons);
        OaHainanFragmentOvertimeDetailBinding binding = (OaHainanFragmentOvertimeDetailBinding) form.binding;
        AppTestSupport.idleUntil(() -> "李医生".equals(binding.persons.getText().toString()));
        binding.targetLocation.setText("急诊科");
        // The dates are set as raw instants on the view model. The end is 86,400,000 ms, exactly
        // one day, after the begin.
        vm.businessBeginDate.setValue(new Date(1765843200000L));
        vm.businessEndDate.setValue(new Date(1765929600000L));
        binding.leaveDay.performClick();
        // The day count is typed into an AlertDialog, and findEdit locates its input inside the
        // dialog window.
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(days.getWindow().getDecorView()).setText("1.5");
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "1.5".equals(binding.leaveDay.getText().toString()));
        binding.businessRemark.setText("夜间急诊加班");
        // The second submit shows a confirm dialog instead of sending at once, so the send only
        // happens after its confirm button is pressed.
        submit.performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(confirm).contains("您是否确定当前操作？"));
        HomeTestSupport.withText(confirm, "确定").performClick();
        AppTestSupport.idleUntil(() -> created() != null);
        JsonNode record = created();
        assertEquals("急诊科", record.path("targetLocation").asText());
        // The record holds the chosen person's id, u2, not the name.
        assertEquals("u2", record.path("tripApplyIds").asText());
        assertEquals(1.5, record.path("leaveDay").asDouble(), 0);
        // After submission the record sits on flow node n2.
        assertEquals("n2", record.path("currentFlowNodeId").asText());
    }

    @Test
    public void aLeaveDayOfOnlyAPointIsLeftEmpty() throws Exception {
        OAEnterIOMainActivity home = support.launch(OAEnterIOMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OAEnterIOMainActivity.class).putExtra("organizationType", "association"));
        AppTestSupport.idleUntil(() -> home.itemAdapter.getItemCount() == 4);
        home.onItemClick(home.itemAdapter.items.get(1));
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(home).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAOvertimeDetailFragment && page.detailFragment.getView() != null);
        OaHainanFragmentOvertimeDetailBinding binding = (OaHainanFragmentOvertimeDetailBinding) ((OAOvertimeDetailFragment) page.detailFragment).binding;
        // Each step types an input and names the expected label. "1.5" is kept, but "." alone
        // reverts the label to its placeholder, showing that the earlier 1.5 is not kept.
        for (String[] step : new String[][]{{"1.5", "1.5"}, {".", "加班天数（天）"}}) {
            binding.leaveDay.performClick();
            AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
            findEdit(days.getWindow().getDecorView()).setText(step[0]);
            days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // step is a fresh loop variable on each pass, so the lambda can capture it.
            AppTestSupport.idleUntil(() -> step[1].equals(binding.leaveDay.getText().toString()));
        }
    }

    private JsonNode created() {
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if ("workOverTime".equals(item.path("type").asText()) && "夜间急诊加班".equals(item.path("businessRemark").asText())) return item;
        }
        return null;
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * EditText among its children in child order. It returns null when there is none.
     */
    static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aLeaveIsAppliedForFromTheHome() throws Exception {
        OAEnterIOMainActivity home = support.launch(OAEnterIOMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OAEnterIOMainActivity.class).putExtra("organizationType", "association"));
        AppTestSupport.idleUntil(() -> home.itemAdapter.getItemCount() == 4);
        // Entry 0 starts the leave form.
        home.onItemClick(home.itemAdapter.items.get(0));
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(home).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAAskLeaveDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "beginNode") != null);
        assertEquals("请假申请", page.getToolbarVM().title.get());
        OaHainanFragmentAskLeaveDetailBinding form = ((OAAskLeaveDetailFragment) page.detailFragment).binding;
        // The fields are filled through their bound views.
        form.leaveType.setText("事假");
        form.beginDate.setText("2026-12-20");
        form.endDate.setText("2026-12-21");
        form.leaveDay.setText("2");
        form.detailRemark.setText("家中有事");
        OaBusinessPageTest.button(page.binding.getRoot(), "beginNode").performClick();
        // Waits both for the record and for the page to finish.
        AppTestSupport.idleUntil(() -> leave() != null && activity.isFinishing());
        assertEquals("事假", leave().path("leaveType").asText());
        assertEquals("2026-12-21", leave().path("businessEndDate").asText());
        // The typed "2" is stored as the number 2.0.
        assertEquals(2.0, leave().path("leaveDay").asDouble(), 0);
        assertEquals("n2", leave().path("currentFlowNodeId").asText());
        assertEquals("leave", leave().path("type").asText());
    }

    @Test
    public void aLeaveFormTakesAPointAloneAsNoDayCount() throws Exception {
        OAEnterIOMainActivity home = support.launch(OAEnterIOMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OAEnterIOMainActivity.class).putExtra("organizationType", "association"));
        AppTestSupport.idleUntil(() -> home.itemAdapter.getItemCount() == 4);
        home.onItemClick(home.itemAdapter.items.get(0));
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(home).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAAskLeaveDetailFragment && page.detailFragment.getView() != null);
        OAAskLeaveDetailFragment form = (OAAskLeaveDetailFragment) page.detailFragment;
        form.binding.leaveDay.setText("2");
        // Typing "2" and then "." must clear the value to null instead of keeping 2.
        form.binding.leaveDay.setText(".");
        assertEquals(null, form.viewModel.detail.getValue().getLeaveDay());
    }

    /**
     * Matches on the remark alone, not on type, so the remark must be unique among the records.
     */
    private JsonNode leave() {
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if ("家中有事".equals(item.path("businessRemark").asText())) return item;
        }
        return null;
    }
}
