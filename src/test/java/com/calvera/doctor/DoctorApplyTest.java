/*
 * Exercises the doctor application form and the screens it launches, under Robolectric against a
 * local server whose JSON data the tests read and change. setUp resets the app, starts the server
 * and saves a logged-in doctor whose name the form is expected to prefill. Most tests open the
 * form through openForm, tap a labelled row, build the launched selector screen from the captured
 * intent, drive it, and hand its result back with receiveResult, since Robolectric does not return
 * results between activities on its own. The tests then check each form item's displayValue (what
 * the row shows) against its value (what is submitted), or check what the server stored.
 */
package com.calvera.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.majors.selecting.MajorListFragment;
import com.calvera.doctor.mvvm.majors.selected.MajorSelectedListFragment;
import com.calvera.doctor.ui.ApplyRecordListActivity;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.data.AppContext;
import app.core.base.util.json.JsonUtils;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static com.calvera.home.HomeTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorApplyTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor user = JsonUtils.fromJson("{\"id\":\"u1\",\"authCode\":\"auth-u1\",\"userType\":\"doctor\",\"baseInfo\":{\"name\":\"张医生\"}}", Doctor.class);
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only returns once there is one form item per authFields entry in the server data and the
     * name item shows the saved user's name, so tests that add fields to the server must do it
     * before calling this.
     */
    private DoctorApplyActivity openForm() throws InterruptedException {
        Intent intent = Router2.build("calvera://biz/doctor/apply").buildIntent(RuntimeEnvironment.getApplication());
        DoctorApplyActivity form = Robolectric.buildActivity(DoctorApplyActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> form.itemsByKey.size() == server.data.path("doctor").path("authFields").size() && "张医生".equals(form.itemsByKey.get("name").displayValue.getValue()));
        return form;
    }

    /**
     * Finds the view that shows the label and returns its parent, which is the row view that takes
     * the click.
     */
    private static View row(DoctorApplyActivity form, String label) {
        return (View) withText(form.binding.getRoot(), label).getParent();
    }

    /**
     * Expects the toast text to match exactly, so it fails on any difference in wording or
     * punctuation.
     */
    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fillsTheFormFromTheApprovedRecordAndSubmitsIt() throws Exception {
        DoctorApplyActivity form = openForm();
        // Gender, birthday and profession are prefilled from the server's approved record, while
        // title starts empty.
        assertEquals("男", form.itemsByKey.get("gender").displayValue.getValue());
        assertEquals("1985-03-15", form.itemsByKey.get("birthday").displayValue.getValue());
        assertEquals("医生", form.itemsByKey.get("professionId").displayValue.getValue());

        // 职称还空着
        form.toolbarBinding.optionView.performClick();
        toast("请选择职称");
        row(form, "职称").performClick();
        // The title row starts the selector only once the condition here holds, so the intent is
        // read after that rather than at once.
        AppTestSupport.idleUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent titles = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(TextListSelectorActivity.class.getName(), titles.getComponent().getClassName());
        TextListSelectorActivity list = Robolectric.buildActivity(TextListSelectorActivity.class, titles).setup().get();
        // Tapping position 0 chooses the first title, which the form shows as its name and later
        // submits as t1.
        list.listView.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(titles, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("主任医师", form.itemsByKey.get("title").displayValue.getValue());

        form.toolbarBinding.optionView.performClick();
        toast("提交成功！");
        assertTrue(form.isFinishing());
        // Index 1 is the record just submitted; index 0 is the record already in the server data.
        JsonNode saved = server.data.path("doctor").path("applyRecords").get(1);
        assertEquals("u1", saved.path("userId").asText());
        assertEquals("张医生", saved.path("name").asText());
        // The form shows the gender label but submits the code, so the displayed value and the
        // stored value differ.
        assertEquals("male", saved.path("gender").asText());
        assertEquals("t1", saved.path("titleId").asText());
        assertEquals("w1", saved.path("professionId").asText());
        assertEquals("m1", saved.path("userInterestMajorIds").get(0).asText());
    }

    @Test
    public void picksTheHospitalFromTheOrganizationSearch() throws Exception {
        // Adding the field to the server's authFields before openForm gives the form an extra row
        // with this label and keeps openForm's count check consistent.
        server.data.with("doctor").withArray("authFields").addObject().put("fieldNameKey", "hospitalId").put("fieldNameValue", "单位");
        DoctorApplyActivity form = openForm();
        row(form, "单位").performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        OrganizationSearchActivity search = Robolectric.buildActivity(OrganizationSearchActivity.class, pick).setup().get();
        AppTestSupport.idleUntil(() -> search.listView.getAdapter() != null && search.listView.getAdapter().getCount() == 3);
        // Picking position 0 of the three search results sets the display to the hospital's name
        // and the value to its id, org-1.
        shadowOf(search.listView).performItemClick(0);
        shadowOf(form).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("宁夏医科大学总医院", form.itemsByKey.get("hospitalId").displayValue.getValue());
        assertEquals("org-1", form.itemsByKey.get("hospitalId").value);
    }

    @Test
    public void uploadsThePickedPhoto() throws Exception {
        DoctorApplyActivity form = openForm();
        row(form, "头像").performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("TYPE_PHOTO_ALBUM", crop.getStringExtra("KEY_PHOTO_TYPE"));
        // Writes a real 8x8 PNG to a temp file so the form has an actual image to upload when it
        // receives the crop result.
        File photo = File.createTempFile("head", ".png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The value is set only once the upload has returned a file id, and the displayed value is
        // then a download URL built from that id.
        AppTestSupport.idleUntil(() -> form.itemsByKey.get("headImageId").value != null);
        assertTrue(form.itemsByKey.get("headImageId").displayValue.getValue().contains("common/file/download?id=" + form.itemsByKey.get("headImageId").value));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        // With no account, the form finishes during setup and starts the login route, so no idle
        // wait is needed.
        AppContext.getInstance().setAccount(null);
        Intent intent = Router2.build("calvera://biz/doctor/apply").buildIntent(RuntimeEnvironment.getApplication());
        DoctorApplyActivity form = Robolectric.buildActivity(DoctorApplyActivity.class, intent).setup().get();
        assertTrue(form.isFinishing());
        assertEquals(Router2.build("calvera://biz/user/login").route.destination.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsMyApplications() throws Exception {
        DoctorApplyActivity form = openForm();
        withText(form.binding.getRoot(), "我的申请记录").performClick();
        Intent records = shadowOf(form).getNextStartedActivity();
        ApplyRecordListActivity list = Robolectric.buildActivity(ApplyRecordListActivity.class, records).setup().get();
        AppTestSupport.idleUntil(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 1);
        // Each record row is the timestamp, two spaces, then the status text.
        assertEquals("2026-01-05 10:00:00  已通过", list.listView.getAdapter().getItem(0));
    }

    @Test
    public void reviewsAndAddsInterestMajors() throws Exception {
        DoctorApplyActivity form = openForm();
        row(form, "感兴趣的专业").performClick();
        Intent review = shadowOf(form).getNextStartedActivityForResult().intent;
        // The selected-majors page lists the major already on the record, so it starts with one
        // item.
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, review).setup().get();
        MajorSelectedListFragment selected = (MajorSelectedListFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("内科", selected.adapter.items.get(0).getName());

        selected.toolbarBinding.optionView.performClick();
        Intent add = shadowOf(page).getNextStartedActivityForResult().intent;
        FragmentContainerActivity addPage = Robolectric.buildActivity(FragmentContainerActivity.class, add).setup().get();
        MajorListFragment majors = (MajorListFragment) addPage.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppTestSupport.idleUntil(() -> majors.adapter.getItemCount() == 2);
        // Toggles the second of the two majors, which goes back to the selected page as a second
        // entry.
        majors.toggle(majors.adapter.items.get(1));
        majors.onSubmit();
        shadowOf(page).receiveResult(add, Activity.RESULT_OK, shadowOf(addPage).getResultIntent());
        assertEquals(2, selected.adapter.getItemCount());

        selected.toolbarBinding.subtitleView.performClick();
        // 两个选择页的 intent 相同（同一容器页），结果直接交给表单
        form.onActivityResult(4102, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        // With two majors selected, the row still displays only the first major's name.
        assertEquals(2, ((java.util.List<?>) form.itemsByKey.get("userInterestMajorIds").selectedObject).size());
        assertEquals("内科", form.itemsByKey.get("userInterestMajorIds").displayValue.getValue());
    }

    @Test
    public void titleWaitsForTheProfession() throws Exception {
        DoctorApplyActivity form = openForm();
        // Clearing the profession value is enough for the title row to refuse to open and show its
        // toast.
        form.itemsByKey.get("professionId").value = null;
        row(form, "职称").performClick();
        toast("请先选择职业!");
    }

    @Test
    public void searchesAndPicksTheMajor() throws Exception {
        DoctorApplyActivity form = openForm();
        row(form, "专业").performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, pick).setup().get();
        MajorListFragment majors = (MajorListFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppTestSupport.idleUntil(() -> majors.adapter.getItemCount() == 2);
        ((EditText) majors.binding.keywordEdit).setText("外");
        majors.binding.searchImage.performClick();
        AppTestSupport.idleUntil(() -> majors.adapter.getItemCount() == 1);
        RecyclerView list = majors.binding.list;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The list must be laid out before its first view holder exists and can be clicked.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        withText(majors.binding.getRoot(), "完成").performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertEquals("外科", form.itemsByKey.get("doctorMajorTypeId").displayValue.getValue());
        assertEquals("m2", form.itemsByKey.get("doctorMajorTypeId").value);
    }

    @Test
    public void aTitlePickedBeforeTheFormWasRecreatedLeavesItEmpty() throws Exception {
        DoctorApplyActivity form = openForm();
        row(form, "职称").performClick();
        AppTestSupport.idleUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent titles = shadowOf(form).getNextStartedActivityForResult().intent;
        // A second form instance stands in for the recreated activity; it receives a result for a
        // request it never started, and the test expects the title to stay empty.
        DoctorApplyActivity recreated = openForm();
        shadowOf(recreated).receiveResult(titles, Activity.RESULT_OK, new Intent().putExtra("selected_position", 0));
        assertTrue(android.text.TextUtils.isEmpty(recreated.itemsByKey.get("title").displayValue.getValue()));
    }
}
