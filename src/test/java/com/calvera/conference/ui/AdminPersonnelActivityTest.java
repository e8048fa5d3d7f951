package com.calvera.conference.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.R;
import com.calvera.conference.mvvm.ui.admin.sign.statistic.SignStatisticFragment;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdminPersonnelActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor user = new Doctor();
        user.setId("u1");
        user.setMobile("13800000001");
        user.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ConferenceDetailActivity open(String id) throws Exception {
        Intent intent = Router2.build("calvera://biz/conference/detail").putExtra("conference_id", id)
                .buildIntent(RuntimeEnvironment.getApplication());
        ConferenceDetailActivity detail = Robolectric.buildActivity(ConferenceDetailActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> detail.conference != null);
        return detail;
    }

    private static Intent tap(AdminPersonnelActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.conf_admin_tools);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void managerOpensToolsFromTheDetail() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.path("conferences").get(0)).putArray("managers").add("13800000001");
        ConferenceDetailActivity detail = open("c1");
        View manage = detail.findViewById(R.id.conf_detail_manage);
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(AdminPersonnelActivity.class.getName(), started.getComponent().getClassName());

        AdminPersonnelActivity activity = Robolectric.buildActivity(AdminPersonnelActivity.class, started).setup().get();
        AppTestSupport.idleUntil(() -> activity.conference != null);
        Intent signOut = tap(activity, 3);
        assertEquals("signOut", signOut.getStringExtra("KEY_SIGN_TYPE"));
        assertEquals("c1", signOut.getStringExtra("conference_id"));
        Intent times = tap(activity, 5);
        assertEquals(ManagerSignTimeActivity.class.getName(), times.getComponent().getClassName());
        assertEquals("sign_out", times.getStringExtra("key_state"));
        assertTrue(times.getStringExtra("conference_data").contains("2024年心血管年会"));
        Intent statistic = tap(activity, 8);
        assertEquals(SignStatisticFragment.class.getName(), statistic.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // a tool without a branch of its own: a plain start with the conference id
        Intent addPerson = tap(activity, 10);
        assertEquals(AddPersonActivity.class.getName(), addPerson.getComponent().getClassName());
        assertEquals("c1", addPerson.getStringExtra("conference_id"));
        // a stale position opens nothing
        activity.adapter.listener.onItemClick(activity.adapter, null, 11);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noManageButtonForOthers() throws Exception {
        ConferenceDetailActivity detail = open("c1");
        assertEquals(View.GONE, detail.findViewById(R.id.conf_detail_manage).getVisibility());
    }
}
