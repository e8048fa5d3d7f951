/*
 * Robolectric tests for the answer sheet that an online exam opens from its answer-sheet button,
 * each run against a fresh local server with user u1 logged in. Every test reaches the sheet the
 * way a user would: it opens practice pr1 through the practice list helper in
 * OnlineExamQuestionActivityTest, answers the first question, taps the answer-sheet button and
 * builds the sheet from the intent that tap started. Results the sheet sets are handed back to the
 * exam with receiveResult, so both sides are checked: jumping to a question, submitting, a refused
 * submit, the type_jiaozuo result dialog, and a time-up hand-in that happens only once.
 */
package com.calvera.exam.online.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.ServerTime;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamAnswerSheetActivityTest {
    /**
     * Started in setUp and stopped in tearDown; its data tree is where the tests read what the app
     * sent, such as examSubmissions.
     */
    private LocalServer server;
    /** the intent the exam's answer-sheet button last started */
    private static Intent opened;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // The saved user's id u1 is the one the server's seeded records and the exam's per-user
        // preferences are keyed by, so each test here depends on it.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** the online exam of practice pr1 with its first question answered, and the sheet opened from its answer-sheet button */
    private static OnlineExamAnswerSheetActivity openSheet(OnlineExamQuestionActivity[] exam, String type) throws Exception {
        // setup() runs create, start and resume, so the sheet's recycler and adapter exist when
        // the activity is returned.
        return Robolectric.buildActivity(OnlineExamAnswerSheetActivity.class, sheetIntent(exam, type)).setup().get();
    }

    private static Intent sheetIntent(OnlineExamQuestionActivity[] exam, String type) throws Exception {
        // Option index 1 in the first page's option group is the answer that later shows up as "B"
        // for q1 in the submissions.
        OnlineExamQuestionActivity activity = OnlineExamQuestionActivityTest.open("pr1").get();
        ((ViewGroup) ((ViewGroup) activity.questionPager.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        // Set after answering but before the tap, so the sheet that the tap starts sees the chosen
        // type; null keeps the default flow.
        activity.questionnaireType = type;
        // The exam is handed back through this one-slot array so a test can later feed the sheet's
        // result into it.
        exam[0] = activity;
        activity.answerCheetLayout.performClick();
        // getNextStartedActivityForResult removes the intent from the queue; keeping it in opened
        // lets receiveResult match the original request.
        return opened = shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static TextView number(OnlineExamAnswerSheetActivity sheet, int row) {
        // The recycler has no child views until it is measured and laid out; without these two
        // calls getChildAt returns null.
        sheet.typeRecycler.measure(0, 0);
        sheet.typeRecycler.layout(0, 0, 1000, 2000);
        // Each row holds the type title at child 0 and a group of question numbers at child 1; the
        // first number of that group is returned.
        ViewGroup item = (ViewGroup) sheet.typeRecycler.getChildAt(row);
        return (TextView) ((ViewGroup) item.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void showsTheQuestionsByTypeJumpsToOneAndSubmits() throws Exception {
        OnlineExamQuestionActivity[] exam = new OnlineExamQuestionActivity[1];
        OnlineExamAnswerSheetActivity sheet = openSheet(exam, null);
        // One row per question type of pr1, as the two titles below show.
        assertEquals(2, sheet.typeAdapter.getItemCount());
        TextView first = number(sheet, 0);
        TextView second = number(sheet, 1);
        assertEquals("单选题", ((TextView) ((ViewGroup) sheet.typeRecycler.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("多选题", ((TextView) ((ViewGroup) sheet.typeRecycler.getChildAt(1)).getChildAt(0)).getText().toString());
        // Only the first question was answered, so only its number is shown selected.
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());

        // a number takes the exam to its question
        second.performClick();
        // Tapping a number closes the sheet at once with a result naming that question.
        assertTrue(sheet.isFinishing());
        shadowOf(exam[0]).receiveResult(opened, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // Fed back to the exam, the result moves the pager to index 1, the second question's page.
        assertEquals(1, exam[0].questionPager.getCurrentItem());

        // the sheet's submit sends the answers
        OnlineExamAnswerSheetActivity again = openSheet(exam, null);
        again.submitButton.performClick();
        // Submitting goes over the network, so the test waits until the sheet finishes instead of
        // asserting right away.
        AppTestSupport.idleUntil(again::isFinishing);
        JsonNode submission = server.data.path("examSubmissions").get(0);
        assertEquals("pr1", submission.path("offlineExamId").asText());
        assertEquals("B", submission.path("userAnswerMap").path("q1").asText());
        shadowOf(exam[0]).receiveResult(opened, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The submitted sheet's result makes the exam close as well.
        assertTrue(exam[0].isFinishing());
    }

    @Test
    public void aRefusedSubmitOffersToSubmitAgain() throws Exception {
        OnlineExamAnswerSheetActivity sheet = openSheet(new OnlineExamQuestionActivity[1], null);
        // An id the server has no record for makes the submit fail: the sheet stays open, shows a
        // CommonDialog and nothing is stored.
        sheet.questionnaireId = "gone";
        sheet.submitButton.performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.widget.dialog.CommonDialog);
        assertFalse(sheet.isFinishing());
        assertEquals(0, server.data.path("examSubmissions").size());
    }

    @Test
    public void aJiaozuoPaperGoesToTheResultDialog() throws Exception {
        OnlineExamAnswerSheetActivity sheet = openSheet(new OnlineExamQuestionActivity[1], "type_jiaozuo");
        sheet.submitButton.performClick();
        // Running the posted work records the start of the result dialog activity before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(sheet).getNextStartedActivityForResult().intent;
        assertEquals(ExamDialogStatusResultActivity.class.getName(), next.getComponent().getClassName());
        // The answers travel to the dialog as a HashMap extra, with q1 still holding the "B"
        // picked in sheetIntent.
        assertEquals("B", ((java.util.HashMap<?, ?>) next.getSerializableExtra("answers_map")).get("q1"));
    }

    @Test
    public void whenTheTimeIsUpTheSheetHandsThePaperIn() throws Exception {
        Intent intent = sheetIntent(new OnlineExamQuestionActivity[1], null);
        // An end time one second in the past makes the sheet show its time-up dialog as soon as it
        // is created.
        intent.putExtra("examEndL", ServerTime.now() - 1000);
        Robolectric.buildActivity(OnlineExamAnswerSheetActivity.class, intent).setup();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("答题时间已到，请交卷！", ((TextView) dialog.findViewById(com.calvera.exam.R.id.textView)).getText().toString());
        // The dialog's only button hands the paper in; the test then waits for the single
        // submission to arrive.
        dialog.findViewById(com.calvera.exam.R.id.button).performClick();
        AppTestSupport.idleUntil(() -> server.data.path("examSubmissions").size() == 1);
        assertEquals("B", server.data.path("examSubmissions").get(0).path("userAnswerMap").path("q1").asText());
    }

    @Test
    public void aPaperHandedInAtTimeUpIsNotHandedInAgainOnReturn() throws Exception {
        Intent intent = sheetIntent(new OnlineExamQuestionActivity[1], "type_xuzhou");
        intent.putExtra("examEndL", ServerTime.now() - 1000);
        org.robolectric.android.controller.ActivityController<OnlineExamAnswerSheetActivity> controller =
                Robolectric.buildActivity(OnlineExamAnswerSheetActivity.class, intent).setup();
        // The time-up hand-in is awaited through the sheet's submitted flag before the lifecycle
        // is replayed.
        AppTestSupport.idleUntil(() -> controller.get().submitted);
        // back from the result page
        controller.pause().stop().restart().start().resume();
        // The short real sleep gives any background request started on resume time to run before
        // the looper is drained and the count is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.data.path("examSubmissions").size());
    }
}
