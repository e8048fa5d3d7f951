/*
 * Drives the appraisal application form through four cases: a new application, a rejected record
 * sent again, an approved read-only record, and a form with date fields. The form adds one child
 * view to rootLayout per entry in formItems, so tests wait for a child count (16 for medical
 * damage, 15 for vaccination reaction and for apply-2) before reaching fields by index. Missing
 * entries are reported one at a time as toasts, which toast() waits for. A successful submit is
 * then checked against the application stored in server.data. pickPhoto plays the image picker and
 * its album chooser by hand, passing each result back through the shadows' receiveResult.
 */
package com.calvera.medicine.nanjing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditFragmentBinding;
import com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM;
import com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.core.base.util.json.JsonUtils;
import app.core.media.image.picker.ImagePickerActivity;
import com.calvera.medicine.nanjing.ui.apply.edit.ExtendedInputField;
import localserver.LocalServer;

import static com.calvera.medicine.nanjing.MedicineNanjingTest.fragment;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.openClass;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineApplyFormTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // the same toast twice in a row shows once
        app.common.util.ToastUtils.lastMessage = null;
        // The saved user carries a mobile number, which the new form fills into its second field
        // and locks.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(),
                JsonUtils.fromJson("{\"id\":\"u1\",\"mobile\":\"13800000001\",\"authCode\":\"auth-u1\"}", Doctor.class), true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits for the latest toast to equal text; on timeout it throws again with the toast actually
     * shown, so a failure names what appeared instead.
     */
    private static void toast(String text) throws InterruptedException {
        try {
            AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static MedicineTypeDTO type(String type, String name) {
        // The JSON is built by concatenation, so type and name must not contain quotes; url is the
        // address the toolbar copies in the last test, and urlName is the document label the form
        // asks for.
        return JsonUtils.fromJson("{\"type\":\"" + type + "\",\"name\":\"" + name + "\",\"url\":\"http://127.0.0.1/doc/a.doc\",\"urlName\":\"委托书\"}", MedicineTypeDTO.class);
    }

    /**
     * A photo picked from the album through the picker, as the fragment receives it.
     */
    private static void pickPhoto(FragmentActivity activity) throws Exception {
        // Takes the request that pickImages started for a result, which must target
        // ImagePickerActivity.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from that same intent so it runs its own launch and starts the album
        // chooser.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        // Any small file will do here; the flow only needs a file URI that exists.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        // The chooser's first initial intent is the camera capture, whose output location must be
        // a content URI.
        Intent camera = (Intent) album.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("content", ((Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getScheme());
        // Answers the chooser as if the user picked the temp file from the album.
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Passes the picker's result code and intent to the form's activity, completing the round
        // trip the fragment started.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aNewApplicationNeedsItsFieldsAndDocumentThenIsSaved() throws Exception {
        Intent extras = new Intent().putExtra("medicine_type_data", type("type_medical_damage", "医疗损害鉴定"));
        FragmentActivity activity = openClass(MedicineApplyEditFragment.class, extras);
        MedicineApplyEditFragment form = fragment(activity);
        MedicinenanjingApplyEditFragmentBinding binding = (MedicinenanjingApplyEditFragmentBinding) form.binding;
        LinearLayout fields = binding.rootLayout;
        // The medical damage type builds 16 rows.
        AppTestSupport.idleUntil(() -> fields.getChildCount() == 16);
        assertEquals("13800000001", text(fields.getChildAt(1), R.id.field_input));
        // Row 1 holds the mobile number from the saved login and cannot be edited.
        assertFalse(fields.getChildAt(1).findViewById(R.id.field_input).isEnabled());

        binding.getRoot().findViewById(R.id.submit_button).performClick();
        // With nothing filled in, the first missing entry reported is the applicant's name.
        toast("请输入申请人姓名");

        // Indexes formItems and rootLayout children together, so it relies on both having the same
        // order; row 1 is skipped because it is already filled and disabled.
        for (int i = 0; i < fields.getChildCount(); i++) {
            Object item = form.formItems.getValue().get(i);
            if (item instanceof ExtendedInputField && ((ExtendedInputField) item).key != null && i != 1) {
                ((EditText) fields.getChildAt(i).findViewById(R.id.field_input)).setText("值" + i);
            }
        }
        binding.getRoot().findViewById(R.id.submit_button).performClick();
        // With every field filled, the next missing entry is the 委托书 document named by urlName in
        // type().
        toast("请上传委托书");

        // Granting these up front lets pickImages start the picker instead of asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.pickImages();
        pickPhoto(activity);
        // Waits for two adapter entries and for the first entry's image value to be set.
        AppTestSupport.idleUntil(() -> form.imageAdapter.getItemCount() == 2 && form.imageAdapter.getItem(0).image.getValue() != null);
        ImageAddVM added = form.imageAdapter.getItem(0);
        assertFalse(added.excluded.getValue());

        binding.getRoot().findViewById(R.id.submit_button).performClick();
        toast("提交成功");
        JsonNode saved = server.data.with("medicineNanjing").withArray("applications").get(0);
        assertEquals("值0", saved.path("applyName").asText());
        // Gender was never touched, so male is the value the form sends by default.
        assertEquals("male", saved.path("patientGender").asText());
        // The stored image id must equal the id held by the picked photo's item.
        assertEquals(added.image.getValue().getId(), saved.path("images").get(0).path("id").asText());
        assertEquals("wait", saved.path("status").asText());
        // After a successful save the toolbar title changes to 申请详情.
        assertEquals("申请详情", form.getToolbarVM().title.get());
    }

    @Test
    public void aRejectedApplicationShowsItsRemarkAndIsSentAgain() throws Exception {
        // apply-3 is the seeded rejected application.
        FragmentActivity activity = openClass(MedicineApplyEditFragment.class, new Intent().putExtra("record_id", "apply-3"));
        MedicineApplyEditFragment form = fragment(activity);
        View root = form.binding.getRoot();
        // For a rejected record the submit button reads 重新申请 and the review remark is shown above
        // the form.
        AppTestSupport.idleUntil(() -> "重新申请".equals(text(root, R.id.submit_button)));
        assertEquals("审核意见：委托书不清晰", text(root, R.id.remark_text));
        LinearLayout fields = ((MedicinenanjingApplyEditFragmentBinding) form.binding).rootLayout;
        assertEquals("张三", text(fields.getChildAt(0), R.id.field_input));
        // Row 10 is the gender row, which shows the stored value as text.
        assertEquals("女", text(fields.getChildAt(10), R.id.gender_text));

        ((EditText) fields.getChildAt(0).findViewById(R.id.field_input)).setText("张三丰");
        root.findViewById(R.id.submit_button).performClick();
        toast("提交成功");
        JsonNode saved = server.data.with("medicineNanjing").withArray("applications").get(0);
        // The first stored application keeps id apply-3 and takes the new name and the wait
        // status.
        assertEquals("apply-3", saved.path("id").asText());
        assertEquals("张三丰", saved.path("applyName").asText());
        assertEquals("wait", saved.path("status").asText());
    }

    @Test
    public void anApprovedApplicationIsReadOnlyWithItsDates() throws Exception {
        FragmentActivity activity = openClass(MedicineApplyEditFragment.class, new Intent().putExtra("record_id", "apply-2"));
        MedicineApplyEditFragment form = fragment(activity);
        View root = form.binding.getRoot();
        LinearLayout fields = ((MedicinenanjingApplyEditFragmentBinding) form.binding).rootLayout;
        // The approved record apply-2 builds 15 rows, and its document label reads 申请书.
        AppTestSupport.idleUntil(() -> fields.getChildCount() == 15 && "申请书".equals(text(root, R.id.doc_label)));
        // the date row: its label, the chosen date, the placeholder hidden
        LinearLayout date = (LinearLayout) ((LinearLayout) fields.getChildAt(8)).getChildAt(0);
        AppTestSupport.idleUntil(() -> "2024-03-01".equals(((TextView) date.getChildAt(1)).getText().toString()));
        assertEquals("接种时间", ((TextView) date.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, date.getChildAt(2).getVisibility());
        // An approved record hides the submit button and disables its inputs.
        assertEquals(View.GONE, root.findViewById(R.id.submit_button).getVisibility());
        assertFalse(fields.getChildAt(0).findViewById(R.id.field_input).isEnabled());
    }

    @Test
    public void aDateIsAskedForThenShownAndTheBlankFormsAddressIsCopied() throws Exception {
        Intent extras = new Intent().putExtra("medicine_type_data", type("type_reaction_vaccination", "预防接种异常反应鉴定"));
        FragmentActivity activity = openClass(MedicineApplyEditFragment.class, extras);
        MedicineApplyEditFragment form = fragment(activity);
        LinearLayout fields = ((MedicinenanjingApplyEditFragmentBinding) form.binding).rootLayout;
        AppTestSupport.idleUntil(() -> fields.getChildCount() == 15);
        // Fills only enabled inputs, which skips the locked mobile row and the rows without a text
        // input such as dates.
        for (int i = 0; i < fields.getChildCount(); i++) {
            EditText input = fields.getChildAt(i).findViewById(R.id.field_input);
            if (input != null && input.isEnabled()) {
                input.setText("值" + i);
            }
        }
        // the date row shows its placeholder until a date is picked
        LinearLayout date = (LinearLayout) ((LinearLayout) fields.getChildAt(8)).getChildAt(0);
        AppTestSupport.idleUntil(() -> "请选择接种时间".equals(((TextView) date.getChildAt(2)).getText().toString()));
        form.binding.getRoot().findViewById(R.id.submit_button).performClick();
        toast("请选择接种时间");

        // Clicking the date row opens a DatePickerDialog.
        fields.getChildAt(8).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2024, 2, 1 becomes 2024-03-01 in the row.
        picker.updateDate(2024, 2, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "2024-03-01".equals(((TextView) date.getChildAt(1)).getText().toString()));
        // Once a date is chosen, the placeholder is hidden.
        assertEquals(View.GONE, date.getChildAt(2).getVisibility());
        form.binding.getRoot().findViewById(R.id.submit_button).performClick();
        // The next complaint is the diagnosis date, which shows the vaccination date was accepted.
        toast("请选择异常反应调查诊断日期");

        // the title bar's download icon: the blank form's address, copied
        form.toolbarBinding.optionView.performClick();
        // Idling the main looper lets the alert finish showing before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The second button in the alert's button container is the copy action.
        TextView copy = (TextView) ((LinearLayout) dialog.findViewById(R.id.base_alert_btn_container)).getChildAt(1);
        assertEquals("复制下载地址", copy.getText().toString());
        copy.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard holds the url that type() put in the DTO.
        assertEquals("http://127.0.0.1/doc/a.doc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        toast("下载地址已复制到剪贴板中");
    }
}
