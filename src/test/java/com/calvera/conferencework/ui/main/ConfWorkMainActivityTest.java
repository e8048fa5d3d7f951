package com.calvera.conferencework.ui.main;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfWorkMainActivityTest {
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

    private static ConfWorkMainActivity open(String id) {
        Intent intent = Router2.build("calvera://biz/conferencework/main").putExtra("workConferenceId", id)
                .buildIntent(RuntimeEnvironment.getApplication());
        assertEquals(ConfWorkMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ConfWorkMainActivity.class, intent).setup().get();
    }

    @Test
    public void detailOfTheWorkConferenceAndNoId() throws Exception {
        ConfWorkMainActivity activity = open("wc1");
        AppTestSupport.idleUntil(() -> activity.viewModel.workDetail != null);
        assertEquals("2024年第一季度工作会议\n行政楼三楼会议室", activity.titleView.getText().toString());

        assertTrue(open(null).isFinishing());
        assertEquals("未获取到id", ShadowToast.getTextOfLatestToast());
    }
}
