/*
 * Tests the Jiaozuo exam flow against a local server whose data holds the exam, its paper and the
 * commits made. commit opens the result screen the way a finished paper would, and the server
 * scores the answers and records each commit, so commits made in one test count against the tries
 * left. openStatus opens the status page in a fragment container and keeps the fragment in a field
 * so tests can reach its view model. The status tests change the exam's begin or end date in the
 * server data, or in the view model, to reach the countdown, ended and reload states.
 */
package com.calvera.exam.jiaozuo;

import android.content.Intent;
import android.view.View;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.exam.databinding.ExamJiaozuoDialogResultBinding;
import com.calvera.exam.databinding.ExamJiaozuoFragmentStatusBinding;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusFragment;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.RouteRequest;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamJiaozuoTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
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

    /** the result screen as the online exam opens it once a Jiaozuo paper is answered */
    private ExamDialogStatusResultActivity commit(String firstAnswer) throws Exception {
        // Only q1 varies: B scores 100.0 and A scores 50.0, so q1 and the fixed q2 answer ACD are
        // worth 50 points each.
        HashMap<String, String> answers = new HashMap<>();
        answers.put("q1", firstAnswer);
        answers.put("q2", "ACD");
        RouteRequest request = Router2.build("com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity");
        request.extras.putSerializable("answers_map", answers);
        request.extras.putString("questionnaire_type", "type_jiaozuo");
        request.extras.putString("conference_id", "c1");
        request.extras.putString("question_title", "护理基础考试");
        ExamDialogStatusResultActivity activity = Robolectric.buildActivity(ExamDialogStatusResultActivity.class,
                request.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        ExamJiaozuoDialogResultBinding dialog = activity.binding.dialogLayout;
        // Waits until the dialog is visible and has a score, since both appear only after the
        // server replies.
        AppTestSupport.idleUntil(() -> dialog.getRoot().getVisibility() == View.VISIBLE && dialog.scoreText.length() > 0);
        return activity;
    }

    @Test
    public void aPassedPaperShowsItsScore() throws Exception {
        ExamDialogStatusResultActivity activity = commit("B");
        ExamJiaozuoDialogResultBinding dialog = activity.binding.dialogLayout;
        assertEquals("100.0分", dialog.scoreText.getText().toString());
        assertEquals("恭喜您，成功通过考试！\n请在考试规定时间结束后申请学分", dialog.messageText.getText().toString());
        assertEquals(View.GONE, dialog.makeupButton.getVisibility());
        // The score is also stored in the server's commit list, as an integer.
        assertEquals(100, server.data.path("conferenceExamCommits").get(0).path("score").asInt());
        dialog.closeButton.performClick();
        assertTrue(activity.isFinishing());
        // Closing the dialog finishes the screen with an isFinish flag in its result.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isFinish", false));
    }

    @Test
    public void aFailedPaperOffersTheMakeupWhileTriesAreLeft() throws Exception {
        ExamDialogStatusResultActivity activity = commit("A");
        ExamJiaozuoDialogResultBinding dialog = activity.binding.dialogLayout;
        assertEquals("50.0分", dialog.scoreText.getText().toString());
        assertEquals("抱歉，您未能通过本场考试！\n您还剩余1次补考机会", dialog.messageText.getText().toString());
        dialog.makeupButton.performClick();
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineExamQuestionActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("c1", exam.getStringExtra("conference_id"));

        // the second failure uses the last try
        ExamJiaozuoDialogResultBinding last = commit("A").binding.dialogLayout;
        assertEquals("抱歉，您未能通过本场考试！\n本场会议答题次数已用完", last.messageText.getText().toString());
        assertEquals(View.GONE, last.makeupButton.getVisibility());
    }

    /**
     * Set by openStatus and read by the tests that need the status view model.
     */
    private ExamJiaozuoStatusFragment fragment;

    private ExamJiaozuoFragmentStatusBinding openStatus() throws Exception {
        Intent intent = Router2.build("calvera://biz/exam/main/jiaozuo").putExtra("conference_id", "c1")
                .buildIntent(RuntimeEnvironment.getApplication());
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        fragment = (ExamJiaozuoStatusFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ExamJiaozuoFragmentStatusBinding binding = (ExamJiaozuoFragmentStatusBinding) fragment.binding;
        // After the view model's state is set, idling the main looper lets the views pick up that
        // state before the binding is returned.
        AppTestSupport.idleUntil(() -> ((com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM) fragment.vm).stateAction.getValue() != null);
        ShadowLooper.idleMainLooper();
        return binding;
    }

    @Test
    public void theStatusPageStartsTheExam() throws Exception {
        ExamJiaozuoFragmentStatusBinding binding = openStatus();
        assertEquals(View.VISIBLE, binding.startButton.getVisibility());
        binding.startButton.performClick();
        // The exam screen is started from the application context, so its intent is read from the
        // application's shadow.
        Intent exam = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlineExamQuestionActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("type_jiaozuo", exam.getStringExtra("questionnaire_type"));
        assertEquals("护理基础考试", exam.getStringExtra("question_title"));
        // the exam loads the conference exam's paper
        OnlineExamQuestionActivity paper = Robolectric.buildActivity(OnlineExamQuestionActivity.class, exam).setup().get();
        AppTestSupport.idleUntil(() -> paper.questionIds != null && paper.questionPager.getChildCount() > 0);
        // The paper loads as two pages, one for each question.
        assertEquals(2, paper.pagerAdapter.getCount());
    }

    @Test
    public void beforeItsBeginTheStatusPageCountsDown() throws Exception {
        ((ObjectNode) server.data.path("conferenceExams").get(0)).put("beginDate", System.currentTimeMillis() + 2 * 86_400_000L + 3_630_000L);
        ExamJiaozuoFragmentStatusBinding binding = openStatus();
        AppTestSupport.idleUntil(() -> binding.countdownText.length() > 0);
        assertEquals(View.VISIBLE, binding.countdownText.getVisibility());
        assertTrue(binding.countdownText.getText().toString(), binding.countdownText.getText().toString().startsWith("02天01时"));
        assertEquals(View.GONE, binding.startButton.getVisibility());
    }

    @Test
    public void afterItsEndAnUnpassedExamShowsItIsOver() throws Exception {
        ((ObjectNode) server.data.path("conferenceExams").get(0)).put("endDate", System.currentTimeMillis() - 1000);
        // A failing commit of 50 makes the exam unpassed, so it shows the ended message with no
        // makeup button.
        server.data.withArray("conferenceExamCommits").addObject().put("examId", "c1").put("userId", "u1").put("score", 50);
        ExamJiaozuoFragmentStatusBinding binding = openStatus();
        assertEquals(View.VISIBLE, binding.messageText.getVisibility());
        assertEquals("本场考试已结束", binding.messageText.getText().toString());
        assertEquals(View.GONE, binding.makeupButton.getVisibility());
    }

    @Test
    public void anExamThatEndedMeanwhileIsReloadedInsteadOfOpened() throws Exception {
        ExamJiaozuoFragmentStatusBinding binding = openStatus();
        ((ObjectNode) server.data.path("conferenceExams").get(0)).put("endDate", System.currentTimeMillis() - 1000);
        ((com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM) fragment.vm).examEndDate = new java.util.Date(System.currentTimeMillis() - 1000);
        binding.startButton.performClick();
        AppTestSupport.idleUntil(() -> binding.endText.getVisibility() == View.VISIBLE);
        // No exam screen may be started when the exam has already ended.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
