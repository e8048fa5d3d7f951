/*
 * Checks in Robolectric that the specialty society to-do tile on the society home opens the
 * document tabs, and that the draft list's date filter enforces a start before the end. setUp
 * saves a logged-in doctor before each test so the screens find an account. The shared
 * HomeTestSupport launches the activities and is closed after each test. pick drives whichever
 * date dialog the last click opened.
 */
package com.calvera.oa.hainan.simple;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleActivityBinding;
import com.calvera.oa.hainan.simple.ui.document.list.DocumentListFragment;
import com.calvera.oa.hainan.simple.ui.document.tab.DocumentTabActivity;
import com.calvera.oa.hainan.ui.OAEnterOutMainActivity;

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
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimpleDocumentListTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // Saved before any activity is launched, so screens that read the login user find u1 with
        // its auth code.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Month is zero-based, as in DatePickerDialog, so pick(2026, 11, 1) sets the first of
     * December, which a later assertion reads back as 2026-12-01. It acts on the most recently
     * shown dialog, so each call must follow the click that opens the picker.
     */
    private static void pick(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive button posted to the main looper, so the field text and
        // any toast are updated before the next step reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void specialtyToDoOpensTheDraftTabWithBadgeAndFiltersByOrderedCreateDates() throws Exception {
        OAEnterOutMainActivity home = support.launch(OAEnterOutMainActivity.class,
                Router2.build("calvera://biz/oa_hainan/main/out").putExtra("organizationType", "society").buildIntent(RuntimeEnvironment.getApplication()));
        RecyclerView tiles = ((OaHainanMainSimpleActivityBinding) home.binding).recyclerView;
        AppTestSupport.idleUntil(() -> tiles.getAdapter().getItemCount() == 6);
        // Without an explicit measure and layout, the RecyclerView has no child views under
        // Robolectric and getChildAt(5) would return null; the 1000 by 3000 area is tall enough
        // for all six tiles.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 3000);
        HomeTestSupport.withText(tiles.getChildAt(5), "专科分会待办").performClick();
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentTabActivity.class.getName(), opened.getComponent().getClassName());

        // Robolectric only records started activities, so the captured intent is launched by hand.
        DocumentTabActivity tabs = support.launch(DocumentTabActivity.class, opened);
        DocumentListFragment draft = (DocumentListFragment) tabs.fragments.get(0);
        // Both the list and the first tab badge must show the two drafts, because one can finish
        // loading before the other.
        AppTestSupport.idleUntil(() -> draft.adapter.getItemCount() == 2 && "2".equals(tabs.tabLayout.badge(0).getText().toString()));
        assertEquals("拟稿-待办", tabs.titles.get(0));

        // The end is set to December 31, 2026 first, so a start of January 5, 2027 falls after it
        // and must be refused with a toast.
        draft.binding.endDate.performClick();
        pick(2026, 11, 31);
        draft.binding.startDate.performClick();
        pick(2027, 0, 5);
        AppTestSupport.idleUntil(() -> "开始时间必须小于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        draft.binding.startDate.performClick();
        pick(2026, 11, 1);
        assertEquals("2026-12-01", draft.binding.startDate.getText().toString());
        draft.binding.endDate.performClick();
        // November 1, 2026 precedes the accepted start of December 1, so the end picker must
        // refuse it.
        pick(2026, 10, 1);
        AppTestSupport.idleUntil(() -> "结束时间必须大于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        // The query uses the dates that were accepted and narrows the two drafts to one.
        draft.binding.query.performClick();
        AppTestSupport.idleUntil(() -> draft.adapter.getItemCount() == 1);
    }
}
