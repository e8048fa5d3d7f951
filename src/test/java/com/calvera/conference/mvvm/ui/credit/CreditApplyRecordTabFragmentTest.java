/*
 * Opens the credit application records the way the home screen does, from a MainEntry passed to
 * CommonUtils.jumpToEntry. The started intent is replayed into a FragmentContainerActivity that
 * hosts a tab fragment with one record list per audit status in a ViewPager. The test reads the
 * first row of the waiting page and of the rejected page, and checks that the remark button is
 * hidden when there is no remark and opens a dialog with the remark when there is one.
 */
package com.calvera.conference.mvvm.ui.credit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.ningxia.R;
import com.calvera.conference.databinding.ConfFragmentCreditApplyRecordListBinding;
import com.calvera.conference.mvvm.ui.credit.list.CreditApplyRecordListFragment;
import com.calvera.conference.mvvm.ui.credit.tatb.CreditApplyRecordTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;
import app.common.util.CommonUtils;
import app.data.Account;
import app.data.AppContext;
import localserver.LocalServer;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditApplyRecordTabFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // The record lists are loaded for the account whose auth code is auth-u1.
        AppContext.getInstance().setAccount(new Account("auth-u1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs pending work, then measures and lays out at 480 by 800 so the holder at the given
     * position exists before its view is read.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        AppTestSupport.idleUntil(() -> true);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recordsByStatusAndTheirRemarks() throws Exception {
        // Built like a home entry; the key conferenceApplyCreditRecord is what jumpToEntry maps to
        // the record tabs.
        MainEntry entry = new MainEntry();
        entry.setKey("conferenceApplyCreditRecord");
        entry.setName("学分申请记录");
        entry.setDefaultPositionKey("top");
        // A plain activity is enough to start from; its shadow keeps the intent that jumpToEntry
        // started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // jumpToEntry returns true when it handled the entry.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CreditApplyRecordTabFragment.class.getName(), started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        CreditApplyRecordTabFragment tabs = (CreditApplyRecordTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("学分申请记录", tabs.getTitleBar().title.get());
        ViewPager pager = activity.findViewById(R.id.conf_credit_record_pager);
        // Pages are ordered by status: 0 waiting, 1 approved, 2 rejected.
        assertEquals("审核通过", pager.getAdapter().getPageTitle(1));

        // tabs.fragments holds the page fragments in page order.
        CreditApplyRecordListFragment waiting = (CreditApplyRecordListFragment) tabs.fragments.get(0);
        AppTestSupport.idleUntil(() -> waiting.recordAdapter.getItemCount() == 1);
        RecyclerView list = ((ConfFragmentCreditApplyRecordListBinding) waiting.binding).recyclerView;
        View row = row(list, 0);
        // In a row, child 0 is the conference name and child 3 the remark button.
        assertEquals("2024年心血管年会", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        // no remark: no remark button
        assertEquals(View.GONE, ((ViewGroup) row).getChildAt(3).getVisibility());

        // Showing page 2 makes the rejected list load its records.
        pager.setCurrentItem(2);
        CreditApplyRecordListFragment rejected = (CreditApplyRecordListFragment) tabs.fragments.get(2);
        AppTestSupport.idleUntil(() -> rejected.recordAdapter.getItemCount() == 1);
        row = row(((ConfFragmentCreditApplyRecordListBinding) rejected.binding).recyclerView, 0);
        assertEquals("急诊医学论坛", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        ((ViewGroup) row).getChildAt(3).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("签到记录不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }
}
