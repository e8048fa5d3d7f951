/*
 * Drives the personal info edit screen against a local server that is started fresh for every
 * test, after the app state is reset. Each press of submit shows the next validation toast in
 * order: missing ID card, malformed ID card, gender, unit. Each field is filled through its own
 * UI, which is a dialog, a popup and the organization search screen returning a result. After the
 * last submit the activity finishes with RESULT_OK, and the server's data tree holds the entered
 * values.
 */
package com.calvera.plesson.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.calvera.plesson.R;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoEditActivityTest {
    /**
     * A new server per test, stopped in tearDown, so data written by one test never reaches
     * another.
     */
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
     * The wait is needed because the toast can come after asynchronous work, and the next step
     * must not start before it.
     */
    private static void submitAndExpect(PersonalInfoEditActivity activity, String toast) throws Exception {
        activity.findViewById(R.id.tv_info_submit).performClick();
        AppTestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the ID card dialog from its row, fills the dialog's first EditText and confirms. It
     * then idles the main looper so the value is applied before the next submit.
     */
    private static void typeIdCard(PersonalInfoEditActivity activity, String idCard) {
        activity.findViewById(R.id.tv_info_id_card).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        findEdit(dialog).setText(idCard);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText findEdit(AlertDialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order. It returns the first EditText found, or null when the
     * tree has none.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void completesThePersonalInfoStepByStep() throws Exception {
        // KEY_IS_MODIFY set to true gives the screen the "修改信息" title asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoEditActivity.class).putExtra("KEY_IS_MODIFY", true);
        PersonalInfoEditActivity activity = Robolectric.buildActivity(PersonalInfoEditActivity.class, intent).setup().get();
        assertEquals("修改信息", activity.toolbarVm.title.get());
        // The profile loads from the server asynchronously, so the test waits until the name has
        // arrived before submitting.
        AppTestSupport.idleUntil(() -> "张医生".equals(activity.viewModel.name.get()));

        submitAndExpect(activity, "请输入身份证号");
        // The first number is rejected as incorrect. The second, which differs only in its last
        // character, passes, because the next toast moves on to gender.
        typeIdCard(activity, "110105194912310021");
        submitAndExpect(activity, "请输入正确的身份证号");
        typeIdCard(activity, "11010519491231002X");
        submitAndExpect(activity, "请选择性别");

        activity.findViewById(R.id.tv_info_gender).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_sex_female).performClick();
        assertEquals("female", activity.viewModel.gender.get());
        submitAndExpect(activity, "请选择单位");

        // the unit from the organization search: all, then those named with the keyword
        activity.findViewById(R.id.tv_info_unit).performClick();
        // The unit row starts the organization search for a result, and the picker is built from
        // exactly that intent.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        OrganizationSearchActivity picker = Robolectric.buildActivity(OrganizationSearchActivity.class, pick).setup().get();
        // Unfiltered, the list holds 3 organizations. After a search for the keyword it holds 1,
        // which is the one clicked.
        AppTestSupport.idleUntil(() -> picker.listView.getAdapter() != null && picker.listView.getAdapter().getCount() == 3);
        picker.searchEdit.setText("银川");
        picker.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> picker.listView.getAdapter().getCount() == 1);
        shadowOf(picker.listView).performItemClick(0);
        // Feeds the picker's result code and intent back to the edit screen, as if the picker had
        // returned to it.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("银川市第一人民医院", activity.viewModel.unitName.get());
        activity.findViewById(R.id.tv_info_submit).performClick();
        AppTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The server stores the profile under publicLessonUserInfo, and "org-2" is the id of the
        // organization picked above.
        assertEquals("11010519491231002X", server.data.path("publicLessonUserInfo").path("idCard").asText());
        assertEquals("org-2", server.data.path("publicLessonUserInfo").path("unitId").asText());
        assertTrue(server.data.path("publicLessonUserInfo").path("gender").asText().equals("female"));
    }
}
