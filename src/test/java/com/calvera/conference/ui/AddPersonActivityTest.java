/*
 * Adds conference staff by mobile number on AddPersonActivity for conference c1 and reads the
 * outcome from toasts and server data. A number unknown to the server is refused, a known one is
 * added to the conference's managers and the screen finishes with RESULT_OK, and adding the same
 * number again on a new screen is refused as a duplicate.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.content.Intent;

import com.calvera.conference.R;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddPersonActivityTest {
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

    /**
     * Resets toasts first so a toast from an earlier add cannot satisfy the wait, then submits the
     * number and waits for exactly the expected message.
     */
    private static void add(AddPersonActivity activity, String mobile, String toast) throws InterruptedException {
        ShadowToast.reset();
        activity.phoneInput.setText(mobile);
        activity.findViewById(R.id.conf_add_person_submit).performClick();
        AppTestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addStaffByMobile() throws Exception {
        AddPersonActivity activity = Robolectric.buildActivity(AddPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPersonActivity.class).putExtra("conference_id", "c1")).setup().get();
        // The first number has no account on the server, so nothing is added and the screen stays
        // open.
        add(activity, "13900000000", "手机号码不存在，添加失败！");
        add(activity, "13800000001", "添加工作人员成功！");
        // A successful add closes the screen.
        assertTrue(activity.isFinishing());
        // The number is stored as the first entry of managers of the first conference, c1.
        assertEquals("13800000001", server.data.path("conferences").get(0).path("managers").get(0).asText());

        // A new screen is needed because the first one has finished.
        AddPersonActivity again = Robolectric.buildActivity(AddPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPersonActivity.class).putExtra("conference_id", "c1")).setup().get();
        add(again, "13800000001", "该工作人员已存在！");
    }

    @Test
    public void addedStaffReturnsOkToTheCaller() throws Exception {
        AddPersonActivity activity = Robolectric.buildActivity(AddPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPersonActivity.class).putExtra("conference_id", "c1")).setup().get();
        add(activity, "13800000001", "添加工作人员成功！");
        // The caller learns of the addition through RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
