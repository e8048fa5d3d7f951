/*
 * Robolectric tests for the exam check page, opened with an offlineExamId extra against a fresh
 * local server and logged-in user u1. The first test loads record oe1, checks the shown title,
 * admission number and room, asks for the score through a toast and checks that back tells the
 * caller to close too; the second checks that a missing id loads nothing and the score query
 * reports that no score is out.
 */
package com.calvera.exam.online.activity;

import android.content.Intent;

import com.calvera.baselibrary.model.user.entity.Doctor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamCheckActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        // ToastUtils keeps these values in static fields, so they are cleared here to stop one
        // test's toast from carrying into the next.
        ToastUtils.lastMessage = null;
        ToastUtils.lastShownTime = 0;
        server = AppTestSupport.startServer();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static OnlineExamCheckActivity open(String examId) {
        // The exam id travels as the offlineExamId extra; a null id is put in as-is by the second
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineExamCheckActivity.class).putExtra("offlineExamId", examId);
        return Robolectric.buildActivity(OnlineExamCheckActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAssignmentAndTheScore() throws Exception {
        OnlineExamCheckActivity activity = open("oe1");
        // The record arrives asynchronously, so the texts are only read once examAssignRecord is
        // set.
        AppTestSupport.idleUntil(() -> activity.examAssignRecord != null);
        assertEquals("2024年护士资格考试", activity.titleView.getText().toString());
        assertEquals("准考证号：A0123", activity.numberView.getText().toString());
        assertEquals("考场：第3考场", activity.roomView.getText().toString());
        assertTrue(activity.finishView.isEnabled());
        activity.scoreQueryView.performClick();
        // The score comes back from the server and is shown only as a toast, so the test waits for
        // that toast text.
        AppTestSupport.idleUntil(() -> "成绩：86".equals(ShadowToast.getTextOfLatestToast()));

        // back tells the caller to close as well
        activity.onBackClick();
        assertTrue(activity.isFinishing());
        // The isFinish extra, defaulting to false when absent, is how the caller learns it should
        // finish as well.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isFinish", false));
    }

    @Test
    public void withoutAnExamIdNothingIsQueried() throws Exception {
        // With no id no record is loaded: the score query still shows its toast and the title
        // stays empty.
        OnlineExamCheckActivity activity = open(null);
        activity.scoreQueryView.performClick();
        AppTestSupport.idleUntil(() -> "成绩尚未公布".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.titleView.getText().toString());
    }
}
