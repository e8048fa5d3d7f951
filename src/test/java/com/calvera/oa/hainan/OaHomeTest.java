/*
 * Covers two OA home screens on top of a logged-in user who is saved before each test. The first
 * test enters from the unit home, follows the started intent into the inside-organization home and
 * checks its entrances, badges and to-do link. The second test turns off the simpleAudit flag in
 * the fake server data and opens the outside-organization home. It then checks that the specialty
 * to-do cell is refused with a toast and that the done cell opens the list.
 */
package com.calvera.oa.hainan;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleActivityBinding;
import com.calvera.oa.hainan.ui.OAEnterIOMainActivity;
import com.calvera.oa.hainan.ui.OAEnterOutMainActivity;
import com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM;
import org.robolectric.shadows.ShadowToast;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;
import com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaHomeTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // The user u1 and its auth code are saved before any page is launched, so every screen the
        // tests open finds a logged-in user.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void unitEntryOpensTheOaHomeWithEntrancesBadgesAndToDoList() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setName("海南单位");
        // The route intent carries the MainEntry under entry_data, which the unit fragment reads
        // before listing its entrances.
        FragmentContainerActivity unit = support.launch(FragmentContainerActivity.class,
                Router2.build("calvera://biz/home/hainan/main/unit").putExtra("entry_data", entry).buildIntent(RuntimeEnvironment.getApplication()));
        HomeUnitFragment fragment = (HomeUnitFragment) unit.getSupportFragmentManager().getFragments().get(0);
        // The unit page must show both entrances before the first row of the recycler view can be
        // clicked.
        AppTestSupport.idleUntil(() -> fragment.entryAdapter.getItemCount() == 2);
        ((RecyclerView) fragment.binding.getRoot().findViewById(com.calvera.home.R.id.recycler_view)).getChildAt(0).performClick();
        // Robolectric only records the started intent, so the test launches the target activity
        // itself from that intent, and organizationType association has to pass through it.
        Intent opened = shadowOf(unit).getNextStartedActivity();
        assertEquals(OAEnterIOMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("association", opened.getStringExtra("organizationType"));

        OAEnterIOMainActivity home = support.launch(OAEnterIOMainActivity.class, opened);
        // The badges load separately from the items, and zhuankeItemVM is checked for null before
        // its badge is read. All four conditions must hold at once: four items, to-do badge 8, the
        // specialty item present and its badge 2.
        AppTestSupport.idleUntil(() -> home.itemAdapter.getItemCount() == 4 && "8".equals(home.vm.todoBadgeText.getValue())
                && home.zhuankeItemVM != null && "2".equals(home.zhuankeItemVM.badgeText.getValue()));
        assertEquals("OA办公", home.getToolbarVM().title.get());
        OAOfficelBussinessItemVM leave = home.itemAdapter.items.get(0);
        assertEquals("请假", leave.name.getValue());
        // The badge view has to show the same text as the view model, which shows that the binding
        // pushed the value through.
        assertEquals("8", ((android.widget.TextView) home.dataBinding.todoBadge).getText().toString());

        View toDo = home.dataBinding.needToDone;
        toDo.performClick();
        // Clicking the to-do area opens the list container with the need_to_done query type and
        // carries association forward as organizationType.
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(OAListContainerActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("need_to_done", list.getStringExtra("intent_oa_querytype"));
        assertEquals("association", list.getStringExtra("organizationType"));
    }

    @Test
    public void theOutsideOrganizationsHomeShowsSpecialtyBadgeAndRefusesItsListWithoutTheRight() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) support.server.data.get("oaHainan")).put("simpleAudit", false);
        OAEnterOutMainActivity home = support.launch(OAEnterOutMainActivity.class,
                Router2.build("calvera://biz/oa_hainan/main/out").putExtra("organizationType", "society").buildIntent(RuntimeEnvironment.getApplication()));
        OASimpleMainVM vm = (OASimpleMainVM) home.viewModel;
        // The wait covers six cells, both badges and an actionResult that is present and failed;
        // getValue is checked for null first, so the call to isFailed cannot hit a missing result.
        AppTestSupport.idleUntil(() -> home.adapter.getItemCount() == 6 && "8".equals(vm.todoBadge.getValue()) && "2".equals(vm.specialtyBadge.getValue())
                && vm.actionResult.getValue() != null && vm.actionResult.getValue().isFailed());
        RecyclerView list = ((OaHainanMainSimpleActivityBinding) home.binding).recyclerView;
        // Without a measure and layout pass the RecyclerView has no attached children; the large
        // layout size is what lets the sixth row exist for getChildAt(5).
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View tail = list.getChildAt(5);
        // withText finds the child view with that text inside the last cell, and clicking it
        // should give the toast saying the user lacks the specialty audit right.
        HomeTestSupport.withText(tail, "专科分会待办").performClick();
        AppTestSupport.idleUntil(() -> "您没有专科分会的审核权限".equals(ShadowToast.getTextOfLatestToast()));
        HomeTestSupport.withText(list.getChildAt(0), "已办").performClick();
        // The done cell opens the list container with already_done and carries society forward as
        // organizationType.
        Intent done = shadowOf(home).getNextStartedActivity();
        assertEquals(OAListContainerActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("already_done", done.getStringExtra("intent_oa_querytype"));
        assertEquals("society", done.getStringExtra("organizationType"));
    }
}
