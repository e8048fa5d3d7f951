/*
 * Checks the to-do list container for a logged-in user. It launches the list on the to-do query,
 * reads the count badges on three tabs, and uses the third tab's title and date filter, including
 * the check that the start date comes before the end date. It then clicks the one row left after
 * filtering and checks the detail intent that the list starts. A login user is saved before each
 * test, and the per-test support object is closed afterwards.
 */
package com.calvera.oa.hainan;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.databinding.OaHainanPendFragmentListBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;
import com.calvera.oa.hainan.ui.pending.OADailyOfficeWorkPendingListFragment;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaListTest {
    /**
     * Created fresh in setUp and closed in tearDown, so no test sees another's launched pages or
     * server state.
     */
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // Runs before any page is launched, so the list starts with user u1 already signed in.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Must be called right after a click that shows a DatePickerDialog, because it casts the
     * latest dialog. The month is zero-based as in DatePickerDialog, so 11 is the twelfth month.
     * Pressing the positive button hands the date to the field's listener.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void toDoTabsShowCountsAndTheDailyListFiltersByTitleAndDates() throws Exception {
        // The query type given here is expected back unchanged in the detail intent asserted at
        // the end of the test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OAListContainerActivity.class)
                .putExtra("intent_oa_querytype", "need_to_done").putExtra("organizationType", "association");
        OAListContainerActivity list = support.launch(OAListContainerActivity.class, intent);
        // Index 2 is the daily-work tab, which the pager is expected to open on.
        OADailyOfficeWorkPendingListFragment daily = (OADailyOfficeWorkPendingListFragment) list.fragments.get(2);
        // Waits for the rows and for the badge together, since both load asynchronously; the badge
        // must read 5, the same as the row count.
        AppTestSupport.idleUntil(() -> daily.listAdapter != null && daily.listAdapter.getItemCount() == 5
                && list.tabLayout.badge(2).isShown() && "5".contentEquals(list.tabLayout.badge(2).getText()));
        assertEquals(2, list.viewPager.getCurrentItem());
        // The other two tabs carry their own counts, 2 and 1, which are not shown as rows here.
        assertEquals("2", list.tabLayout.badge(0).getText().toString());
        assertEquals("1", list.tabLayout.badge(1).getText().toString());

        OaHainanPendFragmentListBinding binding = daily.binding;
        // Setting the title only fills the field; nothing is filtered until the query button is
        // clicked.
        binding.editTitle.setText("张医生");
        // The end date is picked first, so choosing a later start day (20 against 10) must raise
        // the toast that start must be before end.
        binding.endDate.performClick();
        pickDate(2026, 11, 10);
        binding.startDate.performClick();
        pickDate(2026, 11, 20);
        AppTestSupport.idleUntil(() -> "开始时间必须小于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        // A start date in month index 10, one month before the end, passes the check.
        binding.startDate.performClick();
        pickDate(2026, 10, 1);
        binding.query.performClick();
        // Title and both dates together leave exactly one record, r1.
        AppTestSupport.idleUntil(() -> daily.listAdapter.getItemCount() == 1);
        assertEquals("r1", daily.listAdapter.items.get(0).id.getValue());

        // RecyclerView only creates child views during layout, so without measure and layout
        // getChildAt(0) would return null.
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1000, 1000);
        binding.recyclerView.getChildAt(0).performClick();
        // The shadow records the started intent instead of launching it, so its extras can be read
        // directly.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(OACommonInfoContainerFragment.class.getName(), opened.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // The pending type comes from row r1's own kind, not from the tab.
        assertEquals("leave", opened.getStringExtra("intent_Pending_type"));
        assertEquals("r1", opened.getStringExtra("intent_id"));
        assertEquals("need_to_done", opened.getStringExtra("intent_oa_querytype"));
    }
}
