/*
 * Robolectric tests for the second step of an exam application, opened by route with an int
 * EXAM_TYPE and an EXAM_TYPE_STRING, against a fresh local server and user u1. The first test
 * fills the health exam form: picks a level and then a major loaded for it, types a qualification,
 * uploads photos through the album picker into single slots and rows of up to three, hits a
 * validation toast, then submits and follows the new record to ExamApplyCheckActivity. The other
 * tests check which missing field each type reports first, that a new level clears the major, and
 * how deleting photos shifts a row.
 */
package com.calvera.examapply.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.examapply.databinding.ActivityExamApplyCommandNextBinding;
import com.calvera.examapply.vm.ItemExamApplyCommandImgRowVM;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.Router2;

import static com.calvera.home.HomeTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamApplyCommandNextActivityTest {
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

    private static ExamApplyCommandNextActivity open(int type, String typeString) {
        Intent intent = Router2.build("calvera://biz/examApply/command/next").buildIntent(RuntimeEnvironment.getApplication())
                .putExtra("EXAM_TYPE", type).putExtra("EXAM_TYPE_STRING", typeString);
        ExamApplyCommandNextActivity activity = Robolectric.buildActivity(ExamApplyCommandNextActivity.class, intent).setup().get();
        // Work posted during setup is run so the form is fully bound before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        // Running the looper after a click lets posted binding and dialog work finish before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void pickItem(int position) {
        // Picks a row of the list in the latest AlertDialog, the form's pickers for level and
        // major.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void upload(ExamApplyCommandNextActivity activity, View slot) throws Exception {
        slot.performClick();
        // A tap on a photo slot offers a choice; picking the album option starts a pick activity
        // for result.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("exam", ".png");
        // A real 8×8 PNG is written to a temp file so the activity has an actual image to read and
        // upload.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        // The pick is answered with RESULT_OK and the file's uri, as a gallery would return it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void uploadAll(ExamApplyCommandNextActivity activity, ActivityExamApplyCommandNextBinding.Img slot, ItemExamApplyCommandImgRowVM row)
            throws Exception {
        // A row holds at most three photos, so its count rises by one but stops at 3: from 0 it
        // goes to 1, from 3 it stays 3.
        int before = row == null ? 0 : row.count.get();
        upload(activity, slot.image);
        // The slot's delete button appears only once the upload has finished, so that is what is
        // waited for.
        AppTestSupport.idleUntil(() -> slot.delete.getVisibility() == View.VISIBLE);
        if (row != null) {
            assertEquals(Math.min(before + 1, 3), row.count.get());
        }
    }

    @Test
    public void fillsTheHealthExamApplicationAndSubmitsIt() throws Exception {
        ExamApplyCommandNextActivity activity = open(1, "hainan_weisheng");
        ActivityExamApplyCommandNextBinding.Content content = activity.binding.content;
        // Type 1 hides the soldier question; type 2 asks it first.
        assertEquals(View.GONE, content.soldier.getVisibility());
        content.level.performClick();
        pickItem(2);
        assertEquals("中级", content.level.getText().toString());
        content.major.performClick();
        // The major list is loaded for the chosen level, so the picker only exists after that
        // load.
        AppTestSupport.idleUntil(() -> activity.examinationPicker != null);
        pickItem(0);
        assertEquals("内科护理（中级）", content.major.getText().toString());
        content.qualification.performClick();
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("护师");
        click(input.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // The date is set on the view model directly instead of through a date picker.
        activity.viewModel.qualificationDate.set("2020-07-01");
        uploadAll(activity, content.idCardFront, null);
        uploadAll(activity, content.idCardBack, null);
        uploadAll(activity, content.diplomaRow.first, activity.viewModel.diplomaRow.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Filling the first slot of a row makes its second slot visible.
        assertEquals(View.VISIBLE, content.diplomaRow.second.root.getVisibility());
        uploadAll(activity, content.registrationFormRow.first, activity.viewModel.registrationFormRow.get());
        uploadAll(activity, content.practiceRegisterRow.first, activity.viewModel.practiceRegisterRow.get());
        uploadAll(activity, content.appointmentRow.first, activity.viewModel.appointmentRow.get());
        click(activity.binding.tvSubmit);
        // Everything else is filled, so the first missing item reported is the professional
        // qualification certificate.
        toast("请上传专业技术资格证书");
        uploadAll(activity, content.majorCertificateRow.first, activity.viewModel.majorCertificateRow.get());
        // The pick intents queued by the uploads are drained, so the next started activity read is
        // the check page.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the photo picks
        }
        click(activity.binding.tvSubmit);
        // The seeded data holds two records; the saved application is the third.
        AppTestSupport.idleUntil(() -> server.data.path("qualificationExaminations").size() == 3);
        JsonNode saved = server.data.path("qualificationExaminations").get(2);
        assertEquals("中级", saved.path("examinationLevelOne").asText());
        // The code 369 and the level come from the level and major picked above.
        assertEquals("369", saved.path("examinationCode").asText());
        assertEquals("护师", saved.path("technicalQualification").asText());
        assertEquals(1, saved.path("qualificationCertificateImage").size());
        // Uploaded photos are stored as server download links, not as local file paths.
        assertTrue(saved.path("idCardFacadeImage").asText().contains("common/file/download"));
        AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamApplyCheckActivity.class.getName(), check.getComponent().getClassName());
        // The new record's id qe3 is handed to the check page as EXAM_ID.
        assertEquals("qe3", check.getStringExtra("EXAM_ID"));
        ExamApplyCheckActivity page = Robolectric.buildActivity(ExamApplyCheckActivity.class, check).setup().get();
        AppTestSupport.idleUntil(() -> page.viewModel.detail.get() != null);
        assertEquals("卫生专业技术资格考试（等待审核）", page.binding.tvExam.getText().toString());
        assertTrue(page.binding.tvPersonal.getText().toString().contains("姓名：张医生"));
    }

    @Test
    public void theFirstMissingFieldOfTheTypeIsReported() throws Exception {
        ExamApplyCommandNextActivity medical = open(2, "hainan_yishi");
        click(medical.binding.tvSubmit);
        // For type 2 the soldier question is the first field reported when nothing is filled.
        toast("请选择是否现役军人");

        ExamApplyCommandNextActivity health = open(1, "hainan_weisheng");
        click(health.binding.content.major);
        // The major can't be picked before a level, so the tap only reports that.
        toast("请先选择报考级别");
        health.binding.content.level.performClick();
        pickItem(0);
        click(health.binding.tvSubmit);
        toast("请选择报考专业");
        // another level clears the major picked for the old one
        health.viewModel.examMajor.set("护理学（士）");
        health.binding.content.level.performClick();
        pickItem(1);
        assertEquals("", health.viewModel.examMajor.get());
    }

    @Test
    public void theLastPhotoLeftInARowCanStillBeDeleted() throws Exception {
        ExamApplyCommandNextActivity activity = open(0, "hainan_hushi");
        ItemExamApplyCommandImgRowVM row = activity.viewModel.diplomaRow.get();
        for (int i = 0; i < 3; i++) {
            // Three photos are placed into the row by hand, all visible and deletable, with count
            // set to 3.
            row.images.get(i).get().imageUrl.set("http://127.0.0.1/img/" + i + ".png");
            row.images.get(i).get().visible.set(true);
            row.images.get(i).get().deletable.set(true);
        }
        row.count.set(3);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityExamApplyCommandNextBinding.ImgRow view = activity.binding.content.diplomaRow;
        click(view.first.delete);
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the first photo shifts the others up, so the one that was second is now first
        // and the third slot hides.
        assertEquals("http://127.0.0.1/img/1.png", row.first.get().imageUrl.get());
        assertEquals(View.GONE, view.third.root.getVisibility());
        click(view.second.delete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, row.count.get());
        // With one photo left its delete button still shows.
        assertEquals(View.VISIBLE, view.first.delete.getVisibility());
        click(view.first.delete);
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting that last photo empties the first slot and makes it no longer deletable.
        assertFalse(row.first.get().deletable.get());
        assertEquals(null, row.first.get().imageUrl.get());
    }
}
