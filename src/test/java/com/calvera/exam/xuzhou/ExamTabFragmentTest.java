/*
 * Robolectric tests for the xuzhou exam tab, against a fresh local server and user u1. One test
 * opens a type_xuzhou exam with no end time and checks that nothing is submitted while its
 * question list is missing. The other goes from a home entry with key onlineExam-v2 to
 * ExamTabFragment in a FragmentContainerActivity, checks each candidate's button, takes the open
 * exam, hands it in, follows the result page back and checks that the list then shows the exam as
 * handed in.
 */
package com.calvera.exam.xuzhou;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;
import com.calvera.exam.xuzhou.ui.result.ExamResultFragment;
import com.calvera.exam.xuzhou.ui.tab.ExamTabFragment;
import com.calvera.baselibrary.model.entry.MainEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.CommonUtils;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamTabFragmentTest {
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

    private static Button button(ExamTabFragment fragment, int position) {
        // The recycler is measured and laid out so its rows exist; child 2 of a row is the row's
        // action button.
        fragment.binding.recyclerView.measure(0, 0);
        fragment.binding.recyclerView.layout(0, 0, 1000, 2000);
        return (Button) ((ViewGroup) fragment.binding.recyclerView.getChildAt(position)).getChildAt(2);
    }

    @Test
    public void anExamWithoutAnEndTimeOpensAndSendsNothingBeforeItsQuestions() throws Exception {
        // A type_xuzhou exam xz1 opened straight by its route, with no end time extra at all.
        Intent intent = Router2.build("calvera://biz/exam/question/online").putExtra("questionnaire_type", "type_xuzhou")
                .putExtra("offlineExamId", "xz1").putExtra("kbQuestionnaireId", "q1")
                .buildIntent(RuntimeEnvironment.getApplication());
        OnlineExamQuestionActivity exam = Robolectric.buildActivity(OnlineExamQuestionActivity.class, intent).setup().get();
        // The server has no questions for it, so a toast reports the missing list; questionIds is
        // still set, and nothing may be submitted.
        AppTestSupport.idleUntil(() -> "未获取到问题集合".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.idleUntil(() -> exam.questionIds != null);
        assertEquals(0, server.data.path("examSubmissions").size());
    }

    @Test
    public void theHomeEntryListsTheUsersExamsAndOneIsTakenThere() throws Exception {
        // A bare activity is enough as the host from which jumpToEntry starts the entry's page.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MainEntry entry = new MainEntry();
        entry.setKey("onlineExam-v2");
        entry.setName("在线考试");
        entry.setDefaultPositionKey("top");
        // jumpToEntry returns true once it has started a page for the entry.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        ActivityController<FragmentContainerActivity> page = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // The started FragmentContainerActivity puts ExamTabFragment into android.R.id.content.
        ExamTabFragment fragment = (ExamTabFragment) page.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Two candidates come from the server; the looper is then run so the rows are bound before
        // their buttons are read.
        AppTestSupport.idleUntil(() -> fragment.candidates.size() == 2);
        ShadowLooper.idleMainLooper();
        assertEquals("开始考试", button(fragment, 0).getText().toString());
        assertEquals("未开始", button(fragment, 1).getText().toString());

        // The not-yet-started exam's button only shows a toast and starts nothing.
        button(fragment, 1).performClick();
        AppTestSupport.idleUntil(() -> "未开始".equals(ShadowToast.getTextOfLatestToast()));

        // the open exam is answered and handed in
        button(fragment, 0).performClick();
        Intent examIntent = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(OnlineExamQuestionActivity.class.getName(), examIntent.getComponent().getClassName());
        OnlineExamQuestionActivity exam = Robolectric.buildActivity(OnlineExamQuestionActivity.class, examIntent).setup().get();
        AppTestSupport.idleUntil(() -> exam.questionIds != null && exam.questionPager.getChildCount() > 0);
        assertEquals("护士执业资格模拟考试", exam.titleView.getText().toString());
        ((ViewGroup) ((ViewGroup) exam.questionPager.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        // Every activity the exam started so far is drained, so the peek after submitting can only
        // see the result page.
        while (shadowOf(exam).getNextStartedActivityForResult() != null) {
            // what was started before
        }
        // The static submitAnswers is called directly with "manual" as the submit type.
        OnlineExamQuestionActivity.submitAnswers(exam, "manual");
        AppTestSupport.idleUntil(() -> shadowOf(exam).peekNextStartedActivityForResult() != null);
        // The message is the started intent's text so a failure shows what was started; the
        // submission must name exam xz1.
        assertEquals(String.valueOf(shadowOf(exam).peekNextStartedActivityForResult().intent), "xz1", server.data.path("examSubmissions").get(0).path("examId").asText());
        Intent resultIntent = shadowOf(exam).getNextStartedActivityForResult().intent;
        // The result is shown as ExamResultFragment inside another FragmentContainerActivity.
        assertEquals(ExamResultFragment.class.getName(), resultIntent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        FragmentContainerActivity result = Robolectric.buildActivity(FragmentContainerActivity.class, resultIntent).setup().get();
        ViewGroup resultView = (ViewGroup) result.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("交卷成功", ((android.widget.TextView) resultView.getChildAt(0)).getText().toString());
        // closed with the system back key, not 返回
        result.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(result.isFinishing());
        // Feeding the result page's result back makes the exam finish too.
        shadowOf(exam).receiveResult(resultIntent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertTrue(exam.isFinishing());

        // back on the list the exam is handed in
        page.pause().resume();
        AppTestSupport.idleUntil(() -> "submitted".equals(fragment.candidates.get(0).getButtonDTO().getButtonType()));
        ShadowLooper.idleMainLooper();
        assertEquals("已交卷", button(fragment, 0).getText().toString());
    }
}
