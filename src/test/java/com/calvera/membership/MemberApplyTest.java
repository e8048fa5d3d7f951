/*
 * Drives the membership application screens end to end under Robolectric, against a local server
 * whose JSON data each test seeds beforehand or inspects afterwards. setUp resets the app, starts
 * the server and saves a logged-in doctor before any page opens, and tearDown stops the server, so
 * every test starts from that state. Tests open pages through the router into a
 * FragmentContainerActivity and wait with AppTestSupport.idleUntil for asynchronous loads. Results
 * pass between pages by taking the started intent, building the child page from it and feeding the
 * child's result back with receiveResult. The static helpers find views by their exact text, form
 * rows by their label, and run list pickers from tap to returned result.
 */
package com.calvera.membership;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.BasePayActivity;
import com.calvera.doctor.ui.DoctorOfficeActivity;
import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;
import com.calvera.membership.ui.committee.certificates.CertificateListFragment;
import com.calvera.membership.ui.member.apply.ApplyItemClickHandler;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.selection.SelectionListFragment;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;
import com.calvera.membership.ui.member.apply.status.ApplyStatusVM;
import com.calvera.user.ui.hospital.DoctorCityActivity;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.core.base.util.json.JsonUtils;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberApplyTest {
    /**
     * Started fresh in setUp; tests write into server.data before opening a page and read
     * membership.applyInfo back after a submit to see what was stored.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // The form prefills name and mobile from this stored user, so the first test's assertions
        // on those two rows depend on this JSON.
        Doctor doctor = JsonUtils.fromJson("{\"id\":\"u1\",\"authCode\":\"auth-u1\",\"userType\":\"doctor\","
                + "\"baseInfo\":{\"name\":\"张医生\"},\"contactInfo\":{\"mobile\":\"13800001234\"}}", Doctor.class);
        // Saved before any page is built, so each page loads as this logged-in doctor.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test's setUp start a new one with fresh data.
        server.stop();
    }

    static FragmentContainerActivity open(Intent intent) {
        // setup() runs create, start and resume, so the routed fragment is already attached with
        // its view built when callers look it up.
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity) {
        // The cast target is inferred from the caller's variable; a fragment of another type fails
        // with ClassCastException at the caller's assignment, not here.
        return (T) ((FragmentContainerActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The view under root that shows this text.
     */
    static View withText(View root, String text) {
        // Searches depth-first in child order and returns the first match. The whole string must
        // be equal, so a view whose text only contains the search text never matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means nothing under root shows the text; callers that chain performClick or
        // getParent on the result then fail with NullPointerException.
        return null;
    }

    /**
     * The form row whose label is this text.
     */
    static View row(MemberApplyFragment form, String label) {
        // The label's direct parent is taken as the row, so clicking the row or reading
        // getChildAt(2) from it only works while the label sits directly inside the row layout.
        return (View) withText(form.binding.getRoot(), label).getParent();
    }

    static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier toast with the same text that is still
        // the latest satisfies the wait at once.
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fillsTheConfiguredFormAndSubmitsIt() throws Exception {
        FragmentContainerActivity page = open(Router2.build("calvera://biz/membership/apply").buildIntent(RuntimeEnvironment.getApplication()));
        MemberApplyFragment form = fragment(page);
        // The size check alone could pass before the prefill and the payment periods arrive, so
        // all three conditions must hold before the form is used.
        AppTestSupport.idleUntil(() -> form.itemsByKey.size() == 8 && "张医生".equals(form.itemsByKey.get("name").valueData.getValue())
                && form.paymentPeriods != null);
        assertEquals("13800001234", form.itemsByKey.get("mobile").valueData.getValue());
        assertEquals("一年（200元）", form.itemsByKey.get("paymentPeriodId").valueData.getValue());
        View submit = withText(form.binding.getRoot(), "提交");

        // 必填的性别还空着
        submit.performClick();
        toast("请选择性别");
        row(form, "性别").performClick();
        ((ApplyItemClickHandler) form.itemClickListener).genderPopup.getContentView().findViewById(R.id.tv_sex_female).performClick();
        assertEquals("女", form.itemsByKey.get("gender").valueData.getValue());
        ((TextView) ((ViewGroup) row(form, "个人简历")).getChildAt(2)).setText("2010年起任内科医师");

        // 政治面貌从服务器取来再选
        row(form, "政治面貌").performClick();
        // The political options are loaded from the server after the tap, so the wait covers both
        // the dialog and the option being drawn in it.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "群众") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "群众").performClick();
        // The chosen option's id goes into hint and its display text into valueData; the id is
        // what gets submitted.
        assertEquals("p2", form.itemsByKey.get("politicalId").hint);

        // 专科分会：选择页最多选两个
        row(form, "专科分会").performClick();
        // This call takes the intent off the queue, and receiveResult below must be given this
        // same intent object so the result reaches the form's request.
        Intent selection = shadowOf(page).getNextStartedActivityForResult().intent;
        FragmentContainerActivity selectionPage = open(selection);
        SelectionListFragment branches = fragment(selectionPage);
        AppTestSupport.idleUntil(() -> branches.adapter.getItemCount() == 3);
        RecyclerView list = ((com.calvera.membership.databinding.MemberSelectionListBinding) branches.binding).recyclerView;
        list.measure(0, 0);
        // RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 480, 800);
        // With a limit of two, the first two taps select s1 and s2 and the third is refused with
        // the toast, so the selection stays at two.
        for (int i = 0; i < 3; i++) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        toast("最多选择加入2个分会");
        // Calling the confirm action directly sets the selection page's result intent, which the
        // next line hands back to the form.
        branches.createConfirmAction().onConfirm();
        shadowOf(page).receiveResult(selection, Activity.RESULT_OK, shadowOf(selectionPage).getResultIntent());
        // Ids are joined with commas into hint and names into the displayed value, both in
        // selection order.
        assertEquals("s1,s2", form.itemsByKey.get("specialtyBranchIds").hint);
        assertEquals("心血管分会,内分泌分会", form.itemsByKey.get("specialtyBranchIds").valueData.getValue());

        // This submit now fails only on the unchecked agreement, which shows the required fields
        // filled above pass the form's check.
        submit.performClick();
        toast("请先勾选申请协议");
        withText(form.binding.getRoot(), "我已阅读并同意").performClick();
        submit.performClick();
        // A successful submit starts the status page for a result, so waiting for that intent also
        // means the server has stored applyInfo.
        AppTestSupport.idleUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ObjectNode saved = (ObjectNode) server.data.path("membership").path("applyInfo");
        assertEquals("张医生", saved.path("name").asText());
        assertEquals("female", saved.path("gender").asText());
        assertEquals("p2", saved.path("politicalId").asText());
        assertEquals("pp1", saved.path("paymentPeriodId").asText());
        assertEquals("2010年起任内科医师", saved.path("resume").asText());
        Intent status = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ApplyStatusFragment.class.getName(), status.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // The status page is built in its own container from the started intent, so its view model
        // loads the record that was just saved.
        ApplyStatusVM statusVM = (ApplyStatusVM) ((ApplyStatusFragment) fragment(open(status))).viewModel;
        AppTestSupport.idleUntil(() -> "审核中".equals(statusVM.statusText.getValue()));
        assertEquals("王老师 0951-1234567", statusVM.contactInfo.getValue());

        // 状态页关闭后表单也以 RESULT_OK 关闭
        shadowOf(page).receiveResult(status, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    /**
     * Taps the row, then the item at position in the list picker that it opens, once that lists rows
     * items, and hands the picker's result to the form.
     */
    static <T extends Activity> void pick(Activity page, View row, Class<T> type, Function<T, ListView> list, int rows, int position) throws Exception {
        row.performClick();
        // The picker is built straight from the started intent, so the extras the form put on it
        // reach the picker unchanged.
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        T picker = Robolectric.buildActivity(type, intent).setup().get();
        // The list is fetched through the function on every check because the picker may only set
        // its adapter after setup, once data arrives.
        AppTestSupport.idleUntil(() -> list.apply(picker).getAdapter() != null && list.apply(picker).getAdapter().getCount() == rows);
        shadowOf(list.apply(picker)).performItemClick(position);
        // The result code and intent the item click left on the picker are passed back as they
        // are, so the form sees exactly what the picker set.
        shadowOf(page).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void picksTheUnitNativePlaceAndOffice() throws Exception {
        // with and withArray create missing nodes, so three new fields extend the member config;
        // the form then has 8 + 3 = 11 items, which the wait below checks.
        com.fasterxml.jackson.databind.node.ArrayNode fields = server.data.with("memberCommon").with("authFields").withArray("member");
        fields.addObject().put("fieldNameKey", "unitName").put("fieldNameValue", "所属单位");
        fields.addObject().put("fieldNameKey", "nativePlace").put("fieldNameValue", "籍贯");
        fields.addObject().put("fieldNameKey", "administrativeOfficeName").put("fieldNameValue", "所属科室");
        FragmentContainerActivity page = open(Router2.build("calvera://biz/membership/apply").buildIntent(RuntimeEnvironment.getApplication()));
        MemberApplyFragment form = fragment(page);
        // unitName's enabled flag is set after the items appear, so the wait covers it too before
        // the row is tapped.
        AppTestSupport.idleUntil(() -> form.itemsByKey.size() == 11 && form.itemsByKey.get("unitName").enabledData.getValue() != null);

        // Three organizations are listed and position 1 is chosen: the second entry's name becomes
        // the value and its id the hint.
        pick(page, row(form, "所属单位"), OrganizationSearchActivity.class, p -> p.listView, 3, 1);
        assertEquals("银川市第一人民医院", form.itemsByKey.get("unitName").valueData.getValue());
        assertEquals("org-2", form.itemsByKey.get("unitName").hint);
        // For the birthplace the value is the province and city joined with a hyphen; only a value
        // is checked, no id.
        pick(page, row(form, "籍贯"), DoctorCityActivity.class, p -> p.listView, 3, 2);
        assertEquals("陕西省-西安市", form.itemsByKey.get("nativePlace").valueData.getValue());
        pick(page, row(form, "所属科室"), DoctorOfficeActivity.class, p -> p.listView, 2, 1);
        assertEquals("消化内科", form.itemsByKey.get("administrativeOfficeName").valueData.getValue());
        assertEquals("o12", form.itemsByKey.get("administrativeOfficeName").hint);
    }

    @Test
    public void withoutAFieldConfigTheFormCloses() throws Exception {
        // putArray replaces any member field list with an empty one, leaving the form nothing to
        // show.
        server.data.with("memberCommon").with("authFields").putArray("member");
        FragmentContainerActivity page = open(Router2.build("calvera://biz/membership/apply").buildIntent(RuntimeEnvironment.getApplication()));
        toast("未获取到动态配置数据");
        // With no config the form shows the toast and finishes its own activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void paysTheFeeOfAnApprovedApplication() throws Exception {
        // A record waiting for payment with a charge of 200 makes the status page offer the pay
        // action; the order it builds carries that price.
        server.data.with("membership").putObject("applyRecord").put("id", "a1").put("status", "paymentWait").put("chargeMoney", "200");
        FragmentContainerActivity page = open(Router2.build("calvera://biz/membership/apply/result").buildIntent(RuntimeEnvironment.getApplication()));
        ApplyStatusFragment statusPage = fragment(page);
        ApplyStatusVM vm = (ApplyStatusVM) statusPage.viewModel;
        AppTestSupport.idleUntil(() -> "前往缴费".equals(vm.payActionText.getValue()));
        assertEquals("您的会员申请已通过", vm.statusText.getValue());

        withText(statusPage.binding.getRoot(), "前往缴费").performClick();
        AppTestSupport.idleUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(BasePayActivity.class.getName(), pay.getComponent().getClassName());
        SingleBusinessOrderDTO order = (SingleBusinessOrderDTO) pay.getSerializableExtra(PaymentHelper.EXTRA_ORDER);
        // Price is a double, hence the tolerance in the comparison.
        assertEquals(200, order.price, 0.001);

        // 支付页付清（服务器记下已付）后带回成功
        ((ObjectNode) server.data.path("payOrders").get(0)).put("status", "paid");
        shadowOf(page).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra(PaymentHelper.EXTRA_STATUS, PaymentHelper.STATUS_SUCCESS));
        // After a success result the status page reads the record again, so the wait is for that
        // reload and not only for the result being received.
        AppTestSupport.idleUntil(() -> "您已经是医学会会员".equals(vm.statusText.getValue()));
        assertEquals("查看我的电子会员证", vm.viewCertText.getValue());
    }

    @Test
    public void aDisapprovedApplicationIsAppliedAgainFromItsSavedValues() throws Exception {
        ObjectNode membership = server.data.with("membership");
        // A disapproved record plus saved applyInfo: the status page shows the cause, and the form
        // later refills itself from applyInfo.
        membership.putObject("applyRecord").put("id", "a1").put("status", "disapproved").put("statusDescribe", "未通过")
                .put("disapprovedCause", "照片不清晰");
        membership.putObject("applyInfo").put("status", "disapproved").put("name", "李医生").put("gender", "male")
                .put("birthday", "1990-05-01 00:00:00").put("politicalId", "p1").put("political", "中共党员")
                .put("specialtyBranchIds", "s1").put("specialtyBranchNames", "心血管分会");
        FragmentContainerActivity page = open(Router2.build("calvera://biz/membership/apply/result").buildIntent(RuntimeEnvironment.getApplication()));
        ApplyStatusFragment statusPage = fragment(page);
        ApplyStatusVM vm = (ApplyStatusVM) statusPage.viewModel;
        AppTestSupport.idleUntil(() -> "照片不清晰".equals(vm.causeText.getValue()));
        withText(statusPage.binding.getRoot(), "重新申请").performClick();
        // Reapplying starts the form as a plain activity, not for a result, so
        // getNextStartedActivity is the queue to read.
        assertEquals(MemberApplyFragment.class.getName(), shadowOf(page).getNextStartedActivity().getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));

        // The form is opened by its route here instead of from the started intent; it loads the
        // saved application itself from the server.
        MemberApplyFragment form = fragment(open(Router2.build("calvera://biz/membership/apply").buildIntent(RuntimeEnvironment.getApplication())));
        AppTestSupport.idleUntil(() -> form.itemsByKey.size() == 8 && "李医生".equals(form.itemsByKey.get("name").valueData.getValue()));
        // The stored gender "male" is shown as "男", and the birthday keeps only its date part with
        // the time dropped.
        assertEquals("男", form.itemsByKey.get("gender").valueData.getValue());
        assertEquals("1990-05-01", form.itemsByKey.get("birthday").valueData.getValue());
        assertEquals("中共党员", form.itemsByKey.get("politicalId").valueData.getValue());
        assertEquals("心血管分会", form.itemsByKey.get("specialtyBranchIds").valueData.getValue());
    }

    @Test
    public void withoutALimitEveryPreselectedBranchStaysSelected() throws Exception {
        // Only ids are set on these branch objects; the selection page matches preselected entries
        // by id.
        java.util.ArrayList<SpecialtyBranchDTO> picked = new java.util.ArrayList<>();
        for (String id : new String[]{"s1", "s3"}) {
            SpecialtyBranchDTO branch = new SpecialtyBranchDTO();
            branch.setId(id);
            picked.add(branch);
        }
        Intent intent = Router2.build(SelectionListFragment.class.getCanonicalName()).buildIntent(RuntimeEnvironment.getApplication())
                .putExtra("KEY_SELECTED_DATA", picked).putExtra("KEY_SELECTION_MAX_LIMIT", -1);
        SelectionListFragment branches = fragment(open(intent));
        AppTestSupport.idleUntil(() -> branches.adapter.getItemCount() == 3);
        assertEquals(Boolean.TRUE, branches.adapter.items.get(0).selected.getValue());
        assertEquals(Boolean.FALSE, branches.adapter.items.get(1).selected.getValue());
        assertEquals(Boolean.TRUE, branches.adapter.items.get(2).selected.getValue());
    }

    @Test
    public void certificatesByTab() throws Exception {
        FragmentContainerActivity page = open(Router2.build("calvera://biz/membership/certificates/mine").buildIntent(RuntimeEnvironment.getApplication()));
        CertificateListFragment certificates = fragment(page);
        // The default tab lists one certificate by branch, the group tab one by study group, and
        // the youth tab none, given the seeded data.
        AppTestSupport.idleUntil(() -> certificates.adapter.getItemCount() == 1);
        assertEquals("所属分会：心血管分会", certificates.adapter.items.get(0).branchText.getValue());
        assertEquals("证书生成时间：2024-03-01", certificates.adapter.items.get(0).createTimeText.getValue());
        // Clicking a tab reloads the list, so each assertion after a switch waits for the new
        // contents.
        certificates.binding.tabGroup.performClick();
        AppTestSupport.idleUntil(() -> certificates.adapter.getItemCount() == 1
                && "所属专业学组：高血压学组".equals(certificates.adapter.items.get(0).branchText.getValue()));
        certificates.binding.tabYouth.performClick();
        AppTestSupport.idleUntil(() -> certificates.adapter.getItemCount() == 0);
    }
}
