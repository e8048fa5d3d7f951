package com.calvera.valrerix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.html.h5.H5Activity;
import com.calvera.valrerix.ui.detail.ValrerixDetailFragment;
import com.calvera.valrerix.ui.detail.ValrerixDetailVM;
import com.calvera.valrerix.ui.main.ValrerixMainFragment;
import com.calvera.valrerix.ui.record.list.ValrerixRecordListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ValrerixTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static FragmentContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentContainerActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static void signIn(String userType) {
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        doctor.setUserType(userType);
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @Test
    public void searchAProjectApplyAndStartLearning() throws Exception {
        signIn("doctor");
        FragmentContainerActivity main = open(Router2.build(ValrerixMainFragment.class.getName()).buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixMainFragment list = fragment(main);
        AppTestSupport.idleUntil(() -> list.listAdapter.getItemCount() == 2);

        list.binding.searchEdit.setText("糖尿病");
        list.search();
        AppTestSupport.idleUntil(() -> list.listAdapter.getItemCount() == 1);
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        FragmentContainerActivity detailPage = open(shadowOf(main).getNextStartedActivity());
        ValrerixDetailFragment detail = fragment(detailPage);
        ValrerixDetailVM vm = (ValrerixDetailVM) detail.viewModel;
        AppTestSupport.idleUntil(() -> "申请学分".equals(vm.buttonName.getValue()));
        assertEquals("糖尿病规范化管理", vm.projectName.getValue());

        detail.onDone();
        AppTestSupport.idleUntil(() -> "开始学习".equals(vm.buttonName.getValue()));
        assertEquals(1, server.data.path("valrerix").path("records").size());

        // 已注册华医网：以它的 scheme 打开学习
        detail.onDone();
        AppTestSupport.idleUntil(() -> shadowOf(detailPage).peekNextStartedActivity() != null);
        assertEquals("valrerix://learn", shadowOf(detailPage).getNextStartedActivity().getDataString());

        FragmentContainerActivity recordPage = open(Router2.build(ValrerixRecordListFragment.class.getName()).buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixRecordListFragment records = fragment(recordPage);
        AppTestSupport.idleUntil(() -> records.listAdapter.getItemCount() == 1);
        assertEquals("未学习", records.listAdapter.items.get(0).statusText.getValue());
    }

    @Test
    public void notRegisteredOpensTheRegistrationPage() throws Exception {
        signIn("doctor");
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.path("valrerix").path("status")).put("hasRegisterValrerix", false);
        server.data.with("valrerix").withArray("records").addObject().put("projectId", "v1").put("status", "learning");
        FragmentContainerActivity page = open(Router2.build(ValrerixDetailFragment.class.getName()).putExtra("id", "v1").buildIntent(RuntimeEnvironment.getApplication()));
        ValrerixDetailFragment detail = fragment(page);
        AppTestSupport.idleUntil(() -> "开始学习".equals(((ValrerixDetailVM) detail.viewModel).buttonName.getValue()));
        detail.onDone();
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/valrerix/register", started.getStringExtra("url"));
    }
}
