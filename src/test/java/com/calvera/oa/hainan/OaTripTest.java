/*
 * Robolectric tests cover the business-trip application form reached from the punch card's trip
 * entry. The first test submits an empty form to get the applicant prompt. It then fills the form
 * through the view model and bindings, checks that the days dialog rejects a value that is not a
 * half-day step, confirms, and searches the records in support.server's JSON data for the stored
 * trip. The second test feeds invalid day strings to the dialog and checks that leaveDays stays
 * empty. OaBusinessPageTest.button finds the submit button and OaOvertimeTest.findEdit finds the
 * dialog's text field.
 */
package com.calvera.oa.hainan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentTripDetailBinding;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardFragmentBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailFragment;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM;
import com.calvera.oa.hainan.ui.trip.detail.OATripDetailFragment;
import com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaTripTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void aBusinessTripIsAppliedForFromThePunchCard() throws Exception {
        FragmentContainerActivity card = support.open(PunchCardDetailFragment.class.getCanonicalName() + "?organizationType=association");
        PunchCardDetailFragment punch = (PunchCardDetailFragment) card.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> "出差申请".equals(((PunchCardDetailVM) punch.viewModel).businessName.getValue()));
        ((OaHainanPunchcardFragmentBinding) punch.binding).tripEntry.performClick();
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(card).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The submit button is found by its beginNode tag inside the container, so the wait
        // includes it as well. Reading it before then would give null.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OATripDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "beginNode") != null);
        OATripDetailFragment form = (OATripDetailFragment) page.detailFragment;
        OATripDetailVM vm = form.viewModel;
        OaHainanFragmentTripDetailBinding binding = form.binding;
        View submit = OaBusinessPageTest.button(page.binding.getRoot(), "beginNode");
        // With no applicant set, submitting only shows the applicant prompt toast.
        submit.performClick();
        AppTestSupport.idleUntil(() -> "请选择出差申请人".equals(ShadowToast.getTextOfLatestToast()));

        TripPersonDTO person = new TripPersonDTO();
        person.setId("u1");
        person.setName("张医生");
        ArrayList<TripPersonDTO> persons = new ArrayList<>();
        persons.add(person);
        // Applicants are set straight through updatePersons instead of the picker screens.
        vm.updatePersons(persons);
        binding.targetLocation.setText("北京");
        // Both dates go directly into the view-model LiveData. Only the number of days is entered
        // through its dialog.
        vm.beginDate.setValue("2026-12-20");
        vm.endDate.setValue("2026-12-22");
        binding.leaveDays.performClick();
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // 2.3 is not a whole or half number, so the positive button shows the wrong-days toast and
        // does not store the value.
        OaOvertimeTest.findEdit(days.getWindow().getDecorView()).setText("2.3");
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "请输入正确的天数".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is fetched again from ShadowDialog after the field is clicked, rather than
        // reusing the earlier reference.
        binding.leaveDays.performClick();
        days = (AlertDialog) ShadowDialog.getLatestDialog();
        OaOvertimeTest.findEdit(days.getWindow().getDecorView()).setText("3");
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A whole number is accepted and shown in the leaveDays field exactly as typed.
        AppTestSupport.idleUntil(() -> "3".equals(binding.leaveDays.getText().toString()));
        binding.businessRemark.setText("参加学术会议");
        // The second submit opens a confirmation dialog, and only its confirm button sends the
        // record.
        submit.performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(confirm).contains("您是否确定当前操作？"));
        HomeTestSupport.withText(confirm, "确定").performClick();
        // created() is polled until the record appears. The remark typed above is what identifies
        // the new record among the others.
        AppTestSupport.idleUntil(() -> created() != null);
        assertEquals("北京", created().path("targetLocation").asText());
        // tripApplyIds holds the applicant id set through updatePersons, read as text.
        assertEquals("u1", created().path("tripApplyIds").asText());
        assertEquals("2026-12-20", created().path("tripBeginDate").asText());
    }

    @Test
    public void aDurationThatIsNoNumberOrNoHalfDayIsNotStored() throws Exception {
        FragmentContainerActivity card = support.open(PunchCardDetailFragment.class.getCanonicalName() + "?organizationType=association");
        PunchCardDetailFragment punch = (PunchCardDetailFragment) card.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> "出差申请".equals(((PunchCardDetailVM) punch.viewModel).businessName.getValue()));
        ((OaHainanPunchcardFragmentBinding) punch.binding).tripEntry.performClick();
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(card).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OATripDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "beginNode") != null);
        OATripDetailFragment form = (OATripDetailFragment) page.detailFragment;
        // A word that is not a number and a value with two decimals must both leave leaveDays
        // empty.
        for (String days : new String[]{"两天", "2.55"}) {
            form.binding.leaveDays.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            OaOvertimeTest.findEdit(dialog.getWindow().getDecorView()).setText(days);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper once lets any posted update land before the assertion runs.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", form.viewModel.leaveDays.getValue());
        }
    }

    /**
     * Returns the first record of type businessTrips whose remark equals the one the first test
     * types, or null while none exists. path() returns a missing node instead of null, so absent
     * keys make the loop find nothing rather than throw.
     */
    private JsonNode created() {
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if ("businessTrips".equals(item.path("type").asText()) && "参加学术会议".equals(item.path("businessRemark").asText())) return item;
        }
        return null;
    }
}
