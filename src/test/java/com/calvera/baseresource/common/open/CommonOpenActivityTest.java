package com.calvera.baseresource.common.open;

import android.content.Intent;
import android.net.Uri;

import com.calvera.baseresource.common.PromptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonOpenActivityTest {
    private LocalServer server;
    /**
     * Kept as a field so that tearDown can destroy the activity after the test.
     */
    private ActivityController<CommonOpenActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The controller is only set once a test has built the activity, so it may still be null
        // here.
        if (controller != null) controller.destroy();
    }

    @Test
    public void deepLinkOpensTheInnerRoute() throws Exception {
        // appendQueryParameter encodes the whole inner route, so the inner ? and = stay part of
        // the value instead of splitting the outer query.
        Uri link = Uri.parse("calvera://open").buildUpon()
                .appendQueryParameter("inner_router", PromptActivity.class.getName() + "?prompt=欢迎").build();
        controller = Robolectric.buildActivity(CommonOpenActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        CommonOpenActivity activity = controller.get();
        Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the first started Intent found while polling, so
        // it can be checked after the wait ends.
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(PromptActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("欢迎", started[0].getStringExtra("prompt"));
        // Back on the page after the route, it closes.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }
}
