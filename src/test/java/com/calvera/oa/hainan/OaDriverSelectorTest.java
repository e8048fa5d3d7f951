/*
 * Drives the driver selector: it waits for two departments to load, checks that choosing a driver
 * is refused until a department is set, then picks a department and a driver through the shared
 * selection dialog. Finally it checks the extras that confirming returns to the caller. The choose
 * helper serves every dialog round, and the department always has to be chosen before the driver.
 */
package com.calvera.oa.hainan;

import android.app.Activity;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.databinding.DialogOaLeaveTypeRecycBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentDriverSelectorBinding;
import com.calvera.oa.hainan.ui.driverselector.DriverSelectorFragment;
import com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaDriverSelectorTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * The helper waits for the dialog to show, then passes the adapter item at the given index
     * straight to the item listener instead of clicking a row, and finally presses the dialog's
     * confirm button. The index must lie within the adapter's items.
     */
    static void choose(DriverSelectorFragment fragment, int index) throws InterruptedException {
        AppTestSupport.idleUntil(() -> fragment.dialog.isShowing());
        fragment.dialog.itemListener.onSelect(fragment.dialog.adapter.items.get(index));
        ((DialogOaLeaveTypeRecycBinding) fragment.dialog.binding).confirm.performClick();
    }

    @Test
    public void aDriverIsChosenAfterHisDepartmentAndReturned() throws Exception {
        FragmentContainerActivity activity = support.open(DriverSelectorFragment.class.getCanonicalName());
        DriverSelectorFragment fragment = (DriverSelectorFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DriverSelectorVM vm = (DriverSelectorVM) fragment.viewModel;
        // The two loaded beans are the departments; the department dialog below is expected to
        // list the same two.
        AppTestSupport.idleUntil(() -> vm.getBeans().size() == 2);
        OaHainanFragmentDriverSelectorBinding binding = (OaHainanFragmentDriverSelectorBinding) fragment.binding;
        binding.driver.performClick();
        // Clicking the driver field before any department is chosen should only show the toast
        // asking for a department.
        AppTestSupport.idleUntil(() -> "请先选择科室".equals(ShadowToast.getTextOfLatestToast()));

        binding.department.performClick();
        assertEquals(2, fragment.dialog.adapter.getItemCount());
        choose(fragment, 0);
        // Choosing index 0 writes the first department's name into the department field.
        AppTestSupport.idleUntil(() -> "车队".equals(binding.department.getText().toString()));
        // When the department dialog is reopened, the earlier choice is marked selected and the
        // other item is not; choosing index 0 again keeps the same department.
        binding.department.performClick();
        assertTrue(fragment.dialog.adapter.items.get(0).selected.get());
        assertFalse(fragment.dialog.adapter.items.get(1).selected.get());
        choose(fragment, 0);
        // The driver dialog now lists the drivers of the chosen department, and index 1 is the
        // second driver, whose id and name come back in the result.
        binding.driver.performClick();
        assertEquals("刘师傅", fragment.dialog.adapter.items.get(0).leaveType.getContent());
        choose(fragment, 1);
        AppTestSupport.idleUntil(() -> "黄师傅".equals(binding.driver.getText().toString()));

        // Confirming finishes with RESULT_OK and puts the chosen driver's id and name into the
        // result intent.
        binding.confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("dr2", shadowOf(activity).getResultIntent().getStringExtra("driver_id"));
        assertEquals("黄师傅", shadowOf(activity).getResultIntent().getStringExtra("driver_name"));
    }
}
