/*
 * Robolectric tests for the expert application form, a RecyclerView of field rows in
 * ApplyExpertEditFragment, opened through helpers shared from MedicineNanjingTest. Each test
 * resets the app, starts a local server and logs in an account. The server's "expertNingxia" data
 * supplies the prefilled worker info, units and majors, and it receives the submitted record. Rows
 * are reached by adapter position: 0 name, 1 gender, 3 unit, 5 title time, 6 position, 9 major, 10
 * sub-major, 12 remark, and 13 and 14 image groups. submit presses the form's second root child,
 * and validation is checked through the toast each refused submit shows.
 */
package com.calvera.identificationningxia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyEditFragmentBinding;
import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;
import com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusFragment;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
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
import app.core.media.image.picker.ImagePickerActivity;
import app.data.Account;
import app.data.AppContext;
import app.expert.apply.field.ImageField;
import localserver.LocalServer;

import static com.calvera.medicine.nanjing.MedicineNanjingTest.fragment;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.fragmentOf;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.next;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.openClass;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.row;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertApplyFormTest {
    /**
     * Started in setUp and stopped in tearDown. Tests also read the saved application back from
     * its data.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // the same toast twice in a row shows once
        app.common.util.ToastUtils.lastMessage = null;
        // Every screen in these tests opens after this login.
        AppContext.getInstance().setAccount(new Account("auth-u1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits instead of asserting once, because the toast appears after work on other threads. Only
     * the latest toast is compared, so the steps that trigger toasts must come in order.
     */
    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The 15 passed to row matches the rows the tests address, positions 0 to 14. The binding is
     * then read from the view holder, which must be the base Adapter.VH.
     */
    private static androidx.databinding.ViewDataBinding item(RecyclerView list, int position) throws InterruptedException {
        row(list, 15, position);
        return ((com.calvera.baselibrary.base.Adapter.VH<?>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Adds one photo to the image group at position through the picker.
     */
    private static void addPhoto(FragmentActivity activity, RecyclerView list, int position) throws Exception {
        // The row at this position must be an image group, whose own RecyclerView holds the photo
        // cells.
        RecyclerView images = ((com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemImagesBinding) item(list, position)).imageList;
        // The count is taken before the click so the final wait can detect exactly one new photo.
        // The picker is started from the last cell.
        int count = images.getAdapter().getItemCount();
        ((com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemImagesItemBinding) ((com.calvera.baselibrary.base.Adapter.VH<?>)
                images.findViewHolderForAdapterPosition(count - 1)).binding).imageView.performClick();
        // The click started ImagePickerActivity for a result, and that activity is built from the
        // same intent.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        // A small temp file is written so that its Uri can be returned as the picked image.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The picker itself started an activity for a result. Answering it with RESULT_OK and the
        // file Uri completes the inner step, and the picker's own result is then handed back to
        // the form's activity.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTestSupport.idleUntil(() -> images.getAdapter().getItemCount() == count + 1);
    }

    /**
     * Child 1 of the form's root is the submit control. The read-only test checks that this same
     * child is GONE.
     */
    private static void submit(ApplyExpertEditFragment form) {
        ((android.view.ViewGroup) form.binding.getRoot()).getChildAt(1).performClick();
    }

    @Test
    public void theFormStartsFromTheWorkerAndIsSubmitted() throws Exception {
        // "editable" true opens the form for a new application.
        FragmentActivity activity = openClass(ApplyExpertEditFragment.class, new Intent().putExtra("editable", true));
        ApplyExpertEditFragment form = fragment(activity);
        RecyclerView list = ((IdentificationningxiaApplyEditFragmentBinding) form.binding).list;
        com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding name =
                (com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding) item(list, 0);
        com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM vm = (com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM) form.viewModel;
        // Later steps need the prefilled name, all three majors and a successful info load. Acting
        // earlier would race those loads.
        AppTestSupport.idleUntil(() -> "张医生".equals(name.editText.getText().toString()) && vm.majors.size() == 3
                && vm.infoResult.getValue() != null && vm.infoResult.getValue().isSucceed());
        // The unit row starts with the worker's own unit.
        View unit = item(list, 3).getRoot();
        assertEquals("宁夏医科大学总医院", text(unit, R.id.selector_value));
        // another unit, from the organization search
        unit.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The search activity is built from the intent the unit row started. Its item 1 is the
        // unit later saved as "org-2".
        OrganizationSearchActivity search = Robolectric.buildActivity(OrganizationSearchActivity.class, pick).setup().get();
        AppTestSupport.idleUntil(() -> search.listView.getAdapter() != null && search.listView.getAdapter().getCount() == 3);
        shadowOf(search.listView).performItemClick(1);
        shadowOf(activity).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("银川市第一人民医院", text(item(list, 3).getRoot(), R.id.selector_value));
        // the major, then its first sub-major with it
        item(list, 9).getRoot().performClick();
        // Choosing major item 1 also fills the sub-major row with that major's first entry, which
        // is saved as "major-2-1".
        androidx.appcompat.app.AlertDialog majors = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(majors.getListView()).performItemClick(1);
        assertEquals("外科", text(item(list, 9).getRoot(), R.id.selector_value));
        assertEquals("普通外科", text(item(list, 10).getRoot(), R.id.selector_value));

        // Each submit stops at the first missing required field. Here the title time is missing
        // first, then the position, then the certificate image.
        submit(form);
        toast("请选择取得最高技术职称时间");
        item(list, 5).getRoot().performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so (2015, 5, 1) is shown as 2015-06-01.
        picker.updateDate(2015, 5, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2015-06-01", text(item(list, 5).getRoot(), R.id.selector_value));

        submit(form);
        toast("请输入职务");
        ((com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding) item(list, 6)).editText.setText("科主任");

        submit(form);
        toast("请上传高级资格证书图片");
        // The camera permission is granted before the photo flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addPhoto(activity, list, 13);
        addPhoto(activity, list, 14);

        submit(form);
        // A successful submit finishes the form's activity, and the status page is the next
        // activity started.
        AppTestSupport.idleUntil(activity::isFinishing);
        assertEquals(ApplyStatusFragment.class.getName(), fragmentOf(next(activity)));
        // The saved record carries the choices made above: the typed position, the searched unit,
        // the sub-major of major item 1, one qualification media and status "wait".
        JsonNode saved = server.data.with("expertNingxia").withArray("records").get(0);
        assertEquals("科主任", saved.path("position").asText());
        assertEquals("org-2", saved.path("unitId").asText());
        assertEquals("银川市第一人民医院", saved.path("unitName").asText());
        assertEquals("major-2-1", saved.path("subProfessionalDirectionId").asText());
        assertEquals(1, saved.path("qualificationMedias").size());
        assertEquals("wait", saved.path("status").asText());
    }

    @Test
    public void theRemarkIsLimitedAndASubMajorNeedsAMajorWithSome() throws Exception {
        // Here the form waits for the worker info as well, so it cannot overwrite the fields set
        // by hand below.
        FragmentActivity activity = openClass(ApplyExpertEditFragment.class, new Intent().putExtra("editable", true));
        ApplyExpertEditFragment form = fragment(activity);
        RecyclerView list = ((IdentificationningxiaApplyEditFragmentBinding) form.binding).list;
        com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM vm = (com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM) form.viewModel;
        AppTestSupport.idleUntil(() -> vm.majors.size() == 3 && vm.infoResult.getValue() != null && vm.infoResult.getValue().isSucceed()
                && vm.workerInfoResult.getValue() != null && vm.workerInfoResult.getValue().isSucceed());
        ((app.expert.apply.field.ChoiceField) form.adapter.items.get(9)).select(null, null);
        // With the major cleared through select(null, null), the sub-major row refuses to open and
        // shows a toast instead.
        item(list, 10).getRoot().performClick();
        toast("请选择推荐专业");

        item(list, 9).getRoot().performClick();
        // Major item 2 has no sub-majors. The sub-major row is emptied and tapping it shows a
        // different toast.
        shadowOf(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        assertEquals("", text(item(list, 10).getRoot(), R.id.selector_value));
        item(list, 10).getRoot().performClick();
        toast("暂无亚专业方向");

        // the fields above the remark are filled
        app.expert.apply.field.ChoiceField titleTime = (app.expert.apply.field.ChoiceField) form.adapter.items.get(5);
        // selectedValue and select together fill the title time without the date dialog. The
        // position is filled next, so validation gets as far as the remark.
        titleTime.selectedValue = new java.util.Date();
        titleTime.select("2015-06-01", "2015-06-01");
        ((com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding) item(list, 6)).editText.setText("科主任");
        StringBuilder remark = new StringBuilder();
        // 201 characters is one over the 200 named in the expected toast.
        for (int i = 0; i < 201; i++) remark.append('字');
        ((com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemRemarkBinding) item(list, 12)).editText.setText(remark);
        submit(form);
        toast("备注最多输入200字符");
    }

    @Test
    public void anExpertsOwnInformationIsReadOnly() throws Exception {
        // A record with status "already" marks the account as an expert before the form loads.
        ObjectNodeHolder.record(server);
        // With "editable" false the form opens as the read-only personal information page.
        FragmentActivity activity = openClass(ApplyExpertEditFragment.class, new Intent().putExtra("editable", false));
        ApplyExpertEditFragment form = fragment(activity);
        assertEquals("个人信息", form.getToolbarVM().title.get());
        RecyclerView list = ((IdentificationningxiaApplyEditFragmentBinding) form.binding).list;
        com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding position =
                (com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding) item(list, 6);
        // In this mode a value is shown in the row's textView, while its editText is GONE.
        AppTestSupport.idleUntil(() -> "科主任".equals(position.textView.getText().toString()));
        assertEquals(View.GONE, position.editText.getVisibility());
        assertEquals(View.GONE, ((android.view.ViewGroup) form.binding.getRoot()).getChildAt(1).getVisibility());
        // Tapping the gender row opens no popup, so sexPopup stays null.
        item(list, 1).getRoot().performClick();
        assertEquals(null, form.sexPopup);
    }

    /**
     * Adds the existing expert record used by the read-only test.
     */
    private static final class ObjectNodeHolder {
        static void record(LocalServer server) {
            server.data.with("expertNingxia").withArray("records").addObject().put("id", "expert-1").put("status", "already")
                    .put("message", "您已是专家库成员").put("name", "张医生").put("position", "科主任").put("gender", "male");
        }
    }
}
