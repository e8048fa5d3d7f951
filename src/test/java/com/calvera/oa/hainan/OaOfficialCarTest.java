/*
 * Tests the official-car application form, opened by route in start_my mode. setUp waits until the
 * container holds the car detail fragment and its submit button. One test checks a car, picks its
 * driver in the driver selector page, passes the result back by hand and submits. The other
 * submits a car with begin and end days, then opens that car's timeline and expects both its
 * earlier use and the new one. Server records are read from the support object's JSON data.
 */
package com.calvera.oa.hainan;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.databinding.OaHainanFragmentDriverSelectorBinding;
import com.calvera.oa.hainan.ui.driverselector.DriverSelectorFragment;
import com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailFragment;
import com.calvera.oa.hainan.ui.timeline.OAUseTimelineListFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaOfficialCarTest {
    private HomeTestSupport support;
    /**
     * The activity, container and form are all set in setUp, so every test starts on a loaded
     * form.
     */
    private FragmentContainerActivity activity;
    private OACommonInfoContainerFragment page;
    private OAOfficialCarsDetailFragment form;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        activity = support.open("calvera://biz/oa_hainan/other/detail?intent_Pending_type=useCar&intent_oa_querytype=start_my&organizationType=association");
        page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The cast on the next line is only valid once the container has swapped in the car detail
        // fragment.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAOfficialCarsDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "beginNode") != null);
        form = (OAOfficialCarsDetailFragment) page.detailFragment;
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Finds a view by id inside the index-th row of the cars list. It throws if the list has fewer
     * rows, since getChildAt returns null.
     */
    private View car(int index, int view) {
        return ((ViewGroup) form.getView().findViewById(R.id.cars)).getChildAt(index).findViewById(view);
    }

    @Test
    public void aCarIsCheckedWithItsDriverAndApplied() throws Exception {
        // The second row's check label shows that car's plate, which confirms both fixture cars
        // were rendered.
        assertEquals("琼A67890", ((TextView) car(1, R.id.car_check)).getText().toString());
        // Picking a driver before checking the car is refused with a toast.
        car(0, R.id.car_driver).performClick();
        AppTestSupport.idleUntil(() -> "请先选择车辆！".equals(ShadowToast.getTextOfLatestToast()));

        car(0, R.id.car_check).performClick();
        car(0, R.id.car_driver).performClick();
        // The driver picker is captured as an intent and launched by hand, because the shadow does
        // not start it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(DriverSelectorFragment.class.getName(), picker.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        FragmentContainerActivity selector = support.launch(FragmentContainerActivity.class, picker);
        DriverSelectorFragment drivers = (DriverSelectorFragment) selector.getSupportFragmentManager().getFragments().get(0);
        // The selector's bean list loads asynchronously; two beans means its data has arrived.
        AppTestSupport.idleUntil(() -> ((DriverSelectorVM) drivers.viewModel).getBeans().size() == 2);
        OaHainanFragmentDriverSelectorBinding binding = (OaHainanFragmentDriverSelectorBinding) drivers.binding;
        binding.department.performClick();
        // Entry 0 is chosen for the department first, and then entry 1 for the driver.
        OaDriverSelectorTest.choose(drivers, 0);
        binding.driver.performClick();
        OaDriverSelectorTest.choose(drivers, 1);
        binding.confirm.performClick();
        // Manually launched activities do not return results on their own, so the selector's
        // result code and intent are handed to the form here, with request code 22.
        form.onActivityResult(22, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("黄师傅", ((TextView) car(0, R.id.car_driver)).getText().toString());

        OaBusinessPageTest.button(page.binding.getRoot(), "beginNode").performClick();
        AppTestSupport.idleUntil(() -> created() != null);
        // The executor ids on the record come out as s1 for this car and driver.
        assertEquals("s1", created().path("currentExecuteBasicPersonIds").asText());
        // After a successful submit the toast appears and the page finishes.
        AppTestSupport.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
    }

    @Test
    public void aCarsUsesAreShownOnItsTimeline() throws Exception {
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // The user is saved after setUp has already opened the form, so it only affects later
        // calls.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        car(0, R.id.car_check).performClick();
        // Sets begin day 20 and end day 21 of the same month; the end label is awaited below
        // before submitting.
        pick(R.id.car_begin, 20);
        pick(R.id.car_end, 21);
        AppTestSupport.idleUntil(() -> "结束日期：2026-12-21".equals(((TextView) form.getView().findViewById(R.id.car_end)).getText().toString()));
        OaBusinessPageTest.button(page.binding.getRoot(), "beginNode").performClick();
        // Jackson's findParent returns the first node that has the field, so non-null means some
        // stored record now pairs a car with a driver.
        AppTestSupport.idleUntil(() -> support.server.data.path("oaHainan").path("records").findParent("carsAndDriversChoose") != null);

        car(0, R.id.car_timeline).performClick();
        FragmentContainerActivity timeline = support.launch(FragmentContainerActivity.class, shadowOf(activity).getNextStartedActivity());
        OAUseTimelineListFragment list = (OAUseTimelineListFragment) timeline.getSupportFragmentManager().getFragments().get(0);
        // Two rows are expected: the car's use already in the data and the one just submitted,
        // running from midnight to midnight.
        AppTestSupport.idleUntil(() -> list.list.getChildCount() == 2);
        assertTrue(HomeTestSupport.texts(list.list).contains("琼A12345  李主任  2026-12-08 09:00 ~ 2026-12-08 17:00"));
        assertTrue(HomeTestSupport.texts(list.list).contains("琼A12345  张医生  2026-12-20 00:00 ~ 2026-12-21 00:00"));
    }

    /**
     * Must follow a click that opens a DatePickerDialog. The year and month index 11 are fixed,
     * and only the day varies.
     */
    private void pick(int row, int day) {
        form.getView().findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Matches a use-car record whose choice field joins the plate and driver id dr2 with a colon.
     * It returns null until the submit lands.
     */
    private JsonNode created() {
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if ("useCar".equals(item.path("type").asText()) && "琼A12345:dr2".equals(item.path("carsAndDriversChoose").asText())) return item;
        }
        return null;
    }
}
