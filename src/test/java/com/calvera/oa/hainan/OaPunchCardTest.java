/*
 * Robolectric tests drive the punch-card screens through HomeTestSupport. Each screen is opened in
 * a FragmentContainerActivity, and the test waits with AppTestSupport.idleUntil until the screen's
 * view-model LiveData has settled before it asserts anything. One test punches in and then follows
 * the record entry to the user's own monthly list. The other opens the admin tab, sets a single
 * day and reads every person's row.
 */
package com.calvera.oa.hainan;

import android.content.Intent;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardFragmentBinding;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailFragment;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM;
import com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListFragment;
import com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM;
import com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListFragment;
import com.calvera.oa.hainan.ui.punchcard.record.tab.PunchCardRecordTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaPunchCardTest {
    /**
     * Created before each test and closed after it. Every screen in a test is opened or launched
     * through it.
     */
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
    public void punchingMarksTodayAndOwnRecordsListTheMonth() throws Exception {
        // The route is the fragment's canonical class name plus a query string that sets
        // organizationType.
        FragmentContainerActivity activity = support.open(PunchCardDetailFragment.class.getCanonicalName() + "?organizationType=association");
        PunchCardDetailFragment fragment = (PunchCardDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        PunchCardDetailVM vm = (PunchCardDetailVM) fragment.viewModel;
        // The user name is the signal that the first load has finished, so the punch status and
        // business name checked next are read after the load.
        AppTestSupport.idleUntil(() -> "张医生".equals(vm.userName.getValue()));
        assertEquals("未打卡", vm.workPunchStatus.getValue());
        assertEquals("出差申请", vm.businessName.getValue());

        ((OaHainanPunchcardFragmentBinding) fragment.binding).punch.performClick();
        // The wait accepts either the work status or the off status turning to the punched state,
        // and the toast must also carry the success text. Waiting on the toast alone could return
        // before the status LiveData changes.
        AppTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("打卡成功")
                && (vm.workPunchStatus.getValue().startsWith("已打卡") || vm.offPunchStatus.getValue().startsWith("已打卡")));

        ((OaHainanPunchcardFragmentBinding) fragment.binding).recordEntry.performClick();
        // The record entry starts a new activity rather than swapping fragments. Robolectric
        // records that Intent, the test checks its target fragment name and user id, and then
        // launches it by hand.
        Intent self = shadowOf(activity).getNextStartedActivity();
        assertEquals(PunchCardSelfRecordListFragment.class.getName(), self.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        assertEquals("u1", self.getStringExtra("oa_user_id"));
        FragmentContainerActivity records = support.launch(FragmentContainerActivity.class, self);
        PunchCardSelfRecordListFragment list = (PunchCardSelfRecordListFragment) records.getSupportFragmentManager().getFragments().get(0);
        // The expected row count depends on the month: three rows when the current month equals
        // the one in the comparison, otherwise one. In both cases the last row must start with
        // today's month and day.
        boolean december = new SimpleDateFormat("yyyy.MM").format(new Date()).equals("2026.12");
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == (december ? 3 : 1));
        assertTrue(list.adapter.items.get(list.adapter.getItemCount() - 1).dateText.getValue().startsWith(new SimpleDateFormat("MM.dd").format(new Date())));
    }

    @Test
    public void adminSeesEveryonesRecordsOfAChosenDay() throws Exception {
        FragmentContainerActivity activity = support.open(PunchCardRecordTabFragment.class.getCanonicalName());
        // The tab fragment attaches its list as a child fragment. Waiting for exactly one child
        // keeps the cast below from running before that list exists.
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size() == 1);
        PunchCardRecordListFragment list = (PunchCardRecordListFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        PunchCardRecordListVM vm = (PunchCardRecordListVM) list.viewModel;
        // yearMonth is given a full day rather than a year and month. The list then shows two
        // people: the first with the fixture doctor's name, the second with no off punch.
        vm.yearMonth.setValue("2026.12.14");
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 2);
        assertEquals("张医生", list.adapter.items.get(0).name.getValue());
        assertEquals("未打卡", list.adapter.items.get(1).offStatus.getValue());
    }
}
