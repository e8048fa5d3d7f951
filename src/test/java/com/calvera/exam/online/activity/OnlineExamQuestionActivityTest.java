/*
 * Robolectric tests for the online exam question screen, against a fresh local server and user u1.
 * The open helper, also used by OnlineExamAnswerSheetActivityTest, reaches the exam through the
 * offline practice list and waits until the questions are loaded and a page is in the pager. The
 * tests answer and submit a paper, check that an exam without a paper id closes, that a new intent
 * switches the exam, that back asks first, and that leaving the screen more often than the exam's
 * rules allow submits the paper by force. Leaves are simulated by moving the leave time stored on
 * pause back before resuming.
 */
package com.calvera.exam.online.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.exam.R;
import com.calvera.exam.offline.activity.ExamMainActivity;
import com.calvera.exam.offline.fragment.ExamMainFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamQuestionActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        // These ToastUtils fields are static, so they are cleared to keep one test's toast state
        // out of the next.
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

    /** opened by a tap on the practice in the offline practice list */
    static ActivityController<OnlineExamQuestionActivity> open(String examId) throws Exception {
        ExamMainActivity list = Robolectric.buildActivity(ExamMainActivity.class, Router2.build("calvera://biz/exam/main")
                .buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        ExamMainFragment practices = (ExamMainFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_exam_main);
        // The practice list loads three practices from the server; the rows are only searched once
        // all three are there.
        AppTestSupport.idleUntil(() -> practices.examListAdapter.getCount() == 3);
        for (int i = 0; i < 3; i++) {
            // The row view is built with getView and clicked directly, so no ListView layout is
            // needed; only the row whose id matches is clicked.
            if (practices.examListAdapter.getItem(i).id.equals(examId)) practices.examListAdapter.getView(i, null, practices.examListView).performClick();
        }
        // The intent that row click started is used unchanged, so the exam gets the same extras a
        // real tap would give.
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<OnlineExamQuestionActivity> controller = Robolectric.buildActivity(OnlineExamQuestionActivity.class, intent).setup();
        OnlineExamQuestionActivity activity = controller.get();
        // Both conditions are needed: questionIds comes from the server, and the pager must have
        // created a page before tests reach into it.
        AppTestSupport.idleUntil(() -> activity.questionIds != null && activity.questionPager.getChildCount() > 0);
        return controller;
    }

    private static ViewGroup page(OnlineExamQuestionActivity activity, int position) {
        // Switching without smooth scroll and then running the looper makes the target page settle
        // at once.
        activity.questionPager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // Pager child order is taken to match the page position; this holds here because both
        // pages of pr1 are attached.
        return (ViewGroup) activity.questionPager.getChildAt(position);
    }

    @Test
    public void answersThePaperAndSubmitsIt() throws Exception {
        OnlineExamQuestionActivity activity = open("pr1").get();
        assertEquals("心肺复苏基础练习", activity.titleView.getText().toString());
        assertEquals(2, activity.pagerAdapter.getCount());
        // A countdown starting with 00:29: means just under thirty minutes are left at open.
        assertTrue(activity.countdownView.getText().toString().startsWith("00:29:"));
        ((ViewGroup) page(activity, 0).getChildAt(1)).getChildAt(1).performClick();
        ViewGroup second = page(activity, 1);
        // On the second page the options are direct children 1 to 4; tapping 1, 3 and 4 picks A, C
        // and D, stored as "ACD" for q2.
        second.getChildAt(1).performClick();
        second.getChildAt(3).performClick();
        second.getChildAt(4).performClick();
        assertEquals("ACD", activity.pagerAdapter.getUserAnswerMap().get("q2"));
        // Child 5 of the second page hands the paper in; the activity then finishes once the
        // submission is done.
        second.getChildAt(5).performClick();

        AppTestSupport.idleUntil(activity::isFinishing);
        JsonNode submission = server.data.path("examSubmissions").get(0);
        assertEquals("pr1", submission.path("offlineExamId").asText());
        // Both answers given are right, so the stored score is 100.
        assertEquals(100, submission.path("score").asInt());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isFinish", false));
        // An exit record with status "in" is stored alongside the submission.
        assertEquals("in", server.data.path("examExitRecords").get(0).path("status").asText());
    }

    @Test
    public void withoutAPaperTheExamDoesNotOpen() throws Exception {
        // The intent names the exam but carries no kbQuestionnaireId, so the activity finishes
        // already during create.
        Intent intent = Router2.build("calvera://biz/exam/question/online").putExtra("offlineExamId", "pr1")
                .buildIntent(RuntimeEnvironment.getApplication());
        OnlineExamQuestionActivity activity = Robolectric.buildActivity(OnlineExamQuestionActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        // The toast is shown after create, so the looper is run and the toast awaited.
        AppTestSupport.idleUntil(() -> "未获取到试卷ID".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewIntentOpensTheExamThatItNames() throws Exception {
        ActivityController<OnlineExamQuestionActivity> controller = open("pr1");
        // The new intent copies the current one and replaces exam id, questionnaire id and title,
        // so the same activity switches to pr3.
        controller.newIntent(new Intent(controller.getIntent()).putExtra("offlineExamId", "pr3")
                .putExtra("kbQuestionnaireId", "q3").putExtra("question_title", "院感防控练习"));
        assertEquals("pr3", controller.get().examId);
        assertEquals("院感防控练习", controller.get().titleView.getText().toString());
    }

    @Test
    public void backAsksBeforeLeavingTheExam() throws Exception {
        OnlineExamQuestionActivity activity = open("pr1").get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("返回后不保存已答试题，是否退出？", ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        // Back only shows the confirmation; the activity stays until the dialog's button is
        // pressed.
        assertTrue(!activity.isFinishing());
        dialog.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** the user is away for some seconds: the leave mark made on pause is moved back by them */
    private static void leaveFor(ActivityController<OnlineExamQuestionActivity> controller, int seconds) {
        controller.pause();
        // The preferences are named after the xuzhou exam type, user u1 and exam pr2, so this
        // helper only fits pr2 opened by u1.
        SharedPreferences prefs = controller.get().getSharedPreferences("exam_xuzhou_u1_pr2", Context.MODE_PRIVATE);
        // Leave time moved back by seconds × 1000 ms, e.g. 6 gives 6000 ms, so on resume the
        // absence looks that long; 0 is used if no mark was stored.
        prefs.edit().putLong("leave_time", prefs.getLong("leave_time", 0) - seconds * 1000L).commit();
        controller.resume();
    }

    @Test
    public void leavingMoreOftenThanAllowedSubmitsTheExam() throws Exception {
        ActivityController<OnlineExamQuestionActivity> controller = open("pr2");
        OnlineExamQuestionActivity activity = controller.get();
        // The exam config arrives from the server; the leave rules dialog appears once it is
        // there.
        AppTestSupport.idleUntil(() -> activity.examConfig != null);
        // the leave rules are shown first
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) alert.findViewById(R.id.message_text)).getText().toString().contains("切换页面1次后将进行强制交卷"));

        // a first long leave warns, a second submits the paper by force
        leaveFor(controller, 6);
        // The first long leave only shows a warning dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        leaveFor(controller, 6);
        // Three seconds of looper time are run so any delayed hand-in after the second leave can
        // fire.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> server.data.path("examSubmissions").size() == 1);
        JsonNode submission = server.data.path("examSubmissions").get(0);
        assertEquals("force", submission.path("submitType").asText());
        // The remark holds one comma-separated entry per leave, two here.
        assertEquals(2, submission.path("remark").asText().split(",").length);
    }
}
