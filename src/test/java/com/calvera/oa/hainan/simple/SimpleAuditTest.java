/*
 * Robolectric tests exercise the simple audit flow. Document and budget items are opened from
 * DocumentTabActivity's list and audited with an opinion and next handlers, and the outcome is
 * read back from support.server's JSON documents. setUp saves user u1 as logged in before any
 * screen opens. Screens that return results are launched one by one: helpers take the recorded
 * Intent, launch it, and pass the callee's result to the caller's fragment through deliver or a
 * direct onActivityResult call. On the detail screen, request code 12 carries an opinion under
 * intent_REMARK and code 11 carries the next node and its persons.
 */
package com.calvera.oa.hainan.simple;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNextBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNodeListBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowPersonListBinding;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment;
import com.calvera.oa.hainan.simple.ui.budget.info.OASimpleBudgetInfoFragment;
import com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailFragment;
import com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoFragment;
import com.calvera.oa.hainan.simple.ui.document.list.DocumentListFragment;
import com.calvera.oa.hainan.simple.ui.document.tab.DocumentTabActivity;
import com.calvera.oa.hainan.simple.ui.flow.next.FlowNextFragment;
import com.calvera.oa.hainan.simple.ui.flow.node.FlowNodeListFragment;
import com.calvera.oa.hainan.simple.ui.flow.person.FlowPersonListFragment;
import com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditFragment;
import com.calvera.oa.hainan.simple.ui.remark.list.RemarkListFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimpleAuditTest {
    private HomeTestSupport support;
    /**
     * The list that openFirst last opened. Tests read it again after an audit to see its row count
     * drop.
     */
    private DocumentListFragment list;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // Saves user u1, with an auth code, as the logged-in doctor before any screen is opened.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Linear search of the simpleDocuments array by id, returning null when nothing matches. It
     * uses get rather than path, so a missing oaHainan or simpleDocuments key throws instead of
     * yielding nothing.
     */
    private JsonNode document(String id) {
        for (JsonNode item : support.server.data.get("oaHainan").get("simpleDocuments")) {
            if (item.get("id").asText().equals(id)) return item;
        }
        return null;
    }

    /**
     * The tabs of the query type, then a tap on the first item of the tab (0 drafts, 1 daily office)
     */
    private FragmentContainerActivity openFirst(String queryType, int tab) throws Exception {
        // Tab 1 sends type other and every other index sends type in. The query type goes in as
        // intent_oa_querytype.
        DocumentTabActivity tabs = support.launch(DocumentTabActivity.class, Router2.build("calvera://biz/oa_hainan/simple/list")
                .putExtra("intent_oa_querytype", queryType).putExtra("type", tab == 1 ? "other" : "in").buildIntent(RuntimeEnvironment.getApplication()));
        // Kept in the field so a test can check the list again after the detail screen finishes.
        list = (DocumentListFragment) tabs.fragments.get(tab);
        // The first row can be tapped only after the adapter has loaded at least one item.
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() > 0);
        tapRow(list.binding.recyclerView, 0);
        return support.launch(FragmentContainerActivity.class, shadowOf(tabs).getNextStartedActivity());
    }

    private static void tapRow(RecyclerView rows, int index) {
        // Measuring and laying out inside a 1000 by 3000 box makes the RecyclerView create row
        // views, so getChildAt finds one to click. index must fall on a row that fits within that
        // height.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(index).performClick();
    }

    /**
     * Casts the activity to FragmentContainerActivity and returns its first fragment. Any other
     * activity type throws ClassCastException.
     */
    private static Fragment fragment(Activity activity) {
        return ((FragmentContainerActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * A tap on the flow row or audit button with the text
     */
    private static void tap(View root, String text) {
        // If the label has no click listener, its parent is clicked instead, since some rows and
        // buttons put the listener on a container around the text.
        View label = HomeTestSupport.withText(root, text);
        (label.hasOnClickListeners() ? label : (View) label.getParent()).performClick();
    }

    /**
     * Reads the intent recorded by startActivityForResult, so it works only for screens that were
     * opened expecting a result.
     */
    private FragmentContainerActivity next(Activity from) {
        return support.launch(FragmentContainerActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /**
     * The result the callee set, handed to the caller's screen under the request code it opened the callee with
     */
    private static void deliver(Activity caller, int requestCode, Activity callee) {
        // Calls the first fragment of the caller directly. The request code must be the one that
        // fragment checks, or the result is ignored.
        fragment(caller).onActivityResult(requestCode, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static void toast(String text) throws Exception {
        // The wait's own AssertionError is replaced by one that names the latest toast actually
        // shown, which makes a wrong expectation easy to read.
        try {
            AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that the dialog shows the standard confirmation text, then presses its positive
        // button.
        assertEquals("您是否确定当前操作？", ((android.widget.TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        dialog.findViewById(com.calvera.ningxia.R.id.dialog_positive).performClick();
    }

    @Test
    public void aDraftIsAuditedWithItsOpinionAndNextHandlers() throws Exception {
        FragmentContainerActivity page = openFirst("need_to_done", 0);
        DocumentDetailFragment detail = (DocumentDetailFragment) fragment(page);
        // Four action buttons appear once the document and its flow have loaded. Waiting for them
        // keeps the taps below from missing.
        AppTestSupport.idleUntil(() -> detail.binding.actionButtonLayout.getChildCount() == 4);
        View root = detail.binding.getRoot();
        assertEquals("关于召开年会的请示", detail.binding.title.getText().toString());
        assertEquals(Arrays.asList("呈批单详情", "填写意见", "选择下一办理人", "审核意见"), HomeTestSupport.texts(detail.binding.actionButtonLayout));
        // The fixture draft has no attachments, so tapping attachments only shows a toast.
        detail.binding.attachments.performClick();
        toast("没有可查看的文件！");
        // Handling is blocked first for a missing opinion; the next-handler check comes only after
        // an opinion exists.
        tap(root, "办理");
        toast("请填写意见");

        // An opinion is injected as if the editor had returned it under request code 12.
        detail.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("intent_REMARK", "同意"));
        tap(root, "办理");
        toast("请选择下一办理人");
        SimpleFlowNodeDTO node = new SimpleFlowNodeDTO();
        node.setId("n2");
        ArrayList<FlowNodePersonDTO> persons = new ArrayList<>();
        for (String id : new String[]{"p1", "p2"}) {
            FlowNodePersonDTO person = new FlowNodePersonDTO();
            person.setId(id);
            persons.add(person);
        }
        // Code 11 passes node n2 under intent_node_data and persons p1 and p2 under intent_data.
        // Only ids are set here, yet the stored handler names come back comma-joined in that
        // order.
        detail.onActivityResult(11, Activity.RESULT_OK, new Intent().putExtra("intent_node_data", node).putExtra("intent_data", persons));
        tap(root, "办理");
        confirmDialog();
        toast("提交成功");
        // A successful submit finishes the detail activity, and the list reloads to the one item
        // left.
        assertTrue(page.isFinishing());
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 1);
        JsonNode s1 = document("s1");
        assertEquals("already_done", s1.get("state").asText());
        assertEquals("王秘书,赵秘书", s1.get("currentExecuteBasicPersonNames").asText());
        // The new opinion sits at index 1, after the remark the document already had.
        assertEquals("同意", s1.get("remarks").get(1).get("opinion").asText());
    }

    @Test
    public void theApprovalSheetShowsTheDraftsInstitutionAndContent() throws Exception {
        DocumentDetailFragment detail = (DocumentDetailFragment) fragment(openFirst("need_to_done", 0));
        AppTestSupport.idleUntil(() -> detail.binding.actionButtonLayout.getChildCount() == 4);
        tap(detail.binding.getRoot(), "呈批单详情");
        DocumentInfoFragment info = (DocumentInfoFragment) fragment(support.launch(FragmentContainerActivity.class,
                shadowOf(detail.getActivity()).getNextStartedActivity()));
        // Waiting on the institution text shows the sheet has loaded. Every text is then read in
        // order, trimmed, and must be exactly these four.
        AppTestSupport.idleUntil(() -> "心血管分会".equals(info.binding.draftInstitution.getText().toString()));
        assertEquals(Arrays.asList("心血管分会", "张医生", "13800000001", "拟于明年三月召开学术年会"), HomeTestSupport.texts(info.binding.getRoot()).stream().map(String::trim).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void theNextStepTakesOneNodeAndAtMostItsCountOfHandlers() throws Exception {
        FragmentContainerActivity page = openFirst("need_to_done", 0);
        DocumentDetailFragment detail = (DocumentDetailFragment) fragment(page);
        AppTestSupport.idleUntil(() -> detail.binding.actionButtonLayout.getChildCount() == 4);
        tap(detail.binding.getRoot(), "选择下一办理人");
        FragmentContainerActivity nextPage = next(page);
        FlowNextFragment flow = (FlowNextFragment) fragment(nextPage);
        OaHainanSimpleFlowNextBinding chosen = (OaHainanSimpleFlowNextBinding) flow.dataBinding;
        assertEquals("请选择下一环节及办理人", chosen.tips.getText().toString());
        // Confirming before a node is picked only shows a toast.
        chosen.confirm.performClick();
        toast("请选择流程");

        chosen.nodeName.performClick();
        FragmentContainerActivity nodePage = next(nextPage);
        FlowNodeListFragment nodes = (FlowNodeListFragment) fragment(nodePage);
        AppTestSupport.idleUntil(() -> nodes.adapter.getItemCount() == 2);
        // Tapping the first of the two nodes and pressing the toolbar option sets the node page's
        // result, which deliver passes back under code 11.
        tapRow(((OaHainanSimpleFlowNodeListBinding) nodes.binding).recyclerView, 0);
        nodes.toolbarBinding.optionView.performClick();
        deliver(nextPage, 11, nodePage);
        AppTestSupport.idleUntil(() -> "秘书长审核".equals(chosen.nodeName.getText().toString()));

        chosen.personCount.performClick();
        FragmentContainerActivity personPage = next(nextPage);
        FlowPersonListFragment people = (FlowPersonListFragment) fragment(personPage);
        AppTestSupport.idleUntil(() -> people.adapter.getItemCount() == 3);
        // Three taps try to pick all three people. The third is refused with the two-person limit
        // toast, and that row stays unselected.
        for (int i = 0; i < 3; i++) tapRow(((OaHainanSimpleFlowPersonListBinding) people.binding).recyclerView, i);
        toast("您最多只能选择2人");
        assertEquals(false, people.adapter.items.get(2).selected.getValue());
        people.toolbarBinding.optionView.performClick();
        deliver(nextPage, 22, personPage);
        // The flow screen shows the two accepted handlers once the person result arrives under
        // code 22.
        AppTestSupport.idleUntil(() -> flow.adapter.getItemCount() == 2);

        chosen.confirm.performClick();
        // The flow screen's own result reaches the detail screen under code 11, where it sets
        // nextNode and nextPersons.
        deliver(page, 11, nextPage);
        assertEquals("n2", detail.viewModel.nextNode.getId());
        assertEquals("王秘书", detail.viewModel.nextPersons.get(0).getName());
        assertEquals(2, detail.viewModel.nextPersons.size());
    }

    @Test
    public void theOpinionEditorStartsPrefilledAppendsTemplatesAndKeepsTo200Characters() throws Exception {
        FragmentContainerActivity page = openFirst("need_to_done", 0);
        DocumentDetailFragment detail = (DocumentDetailFragment) fragment(page);
        AppTestSupport.idleUntil(() -> detail.binding.actionButtonLayout.getChildCount() == 4);
        // An earlier opinion is set first so the editor opens with that text already filled in.
        detail.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("intent_REMARK", "已阅"));
        tap(detail.binding.getRoot(), "填写意见");
        FragmentContainerActivity editPage = next(page);
        RemarkEditFragment edit = (RemarkEditFragment) fragment(editPage);
        AppTestSupport.idleUntil(() -> edit.dataBinding.templateContainer.getChildCount() == 2);
        assertEquals("已阅", edit.dataBinding.remarkInput.getText().toString());
        // A template's text is appended to the current input rather than replacing it, so the
        // field reads old text followed by the template.
        tap(edit.dataBinding.templateContainer, "同意");
        assertEquals("已阅同意", edit.dataBinding.remarkInput.getText().toString());

        // A 201-character input triggers the limit toast, and the field returns to its previous
        // text, so 200 characters is the most it keeps.
        edit.dataBinding.remarkInput.setText(new String(new char[201]).replace('\0', '好'));
        toast("最多200字");
        AppTestSupport.idleUntil(() -> "已阅同意".equals(edit.dataBinding.remarkInput.getText().toString()));
        // After clear, input made only of spaces counts as empty when submitted.
        edit.dataBinding.clear.performClick();
        edit.dataBinding.remarkInput.setText("   ");
        edit.dataBinding.submit.performClick();
        toast("请输入您的意见");
        // Leading and trailing spaces are trimmed before the opinion is returned to the detail
        // screen.
        edit.dataBinding.remarkInput.setText(" 请尽快办理 ");
        edit.dataBinding.submit.performClick();
        deliver(page, 12, editPage);
        assertEquals("请尽快办理", detail.viewModel.opinion);
    }

    @Test
    public void theOpinionHistoryListsTheDocumentsRemarks() throws Exception {
        FragmentContainerActivity page = openFirst("need_to_done", 0);
        DocumentDetailFragment detail = (DocumentDetailFragment) fragment(page);
        AppTestSupport.idleUntil(() -> detail.binding.actionButtonLayout.getChildCount() == 4);
        tap(detail.binding.getRoot(), "审核意见");
        RemarkListFragment remarks = (RemarkListFragment) fragment(support.launch(FragmentContainerActivity.class,
                shadowOf(page).getNextStartedActivity()));
        // The fixture document has a single remark; its author, date and text are listed in that
        // order.
        AppTestSupport.idleUntil(() -> remarks.dataBinding.remarkContainer.getChildCount() == 1);
        assertEquals(Arrays.asList("张医生", "2026-11-20", "请审批"), HomeTestSupport.texts(remarks.dataBinding.remarkContainer));
        // The toolbar title comes from the remark list's toolbar view model.
        assertEquals("审核意见", remarks.getToolbarVM().title.get());
    }

    @Test
    public void aBudgetItemPassesWithoutOpinionButRejectAndAuditNeedOne() throws Exception {
        ((ObjectNode) document("s3")).put("state", "need_to_done");
        FragmentContainerActivity page = openFirst("need_to_done", 1);
        BudgetDetailFragment budget = (BudgetDetailFragment) fragment(page);
        com.calvera.oa.hainan.databinding.OaHainanSimpleBudgetDetailFragmentBinding binding =
                (com.calvera.oa.hainan.databinding.OaHainanSimpleBudgetDetailFragmentBinding) budget.binding;
        AppTestSupport.idleUntil(() -> binding.flowButtonLayout.getChildCount() == 4);
        assertEquals("年度学术活动预算", binding.title.getText().toString());
        // Reject needs an opinion, just as handling does.
        tap(binding.getRoot(), "驳回");
        toast("请填写意见");
        budget.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("intent_REMARK", "预算合理"));
        tap(binding.getRoot(), "办理");
        // With an opinion present, handling still stops for the missing next handler.
        toast("请选择下一办理人");
        // After a result with no remark extra under code 12, agree goes through to the
        // confirmation dialog without an opinion.
        budget.onActivityResult(12, Activity.RESULT_OK, new Intent());
        tap(binding.getRoot(), "同意");
        confirmDialog();
        toast("提交成功");
        assertTrue(page.isFinishing());
        // lastButton stores which flow button ended the audit, and the document moves to the done
        // state.
        assertEquals("pass", document("s3").get("lastButton").asText());
        assertEquals("already_done", document("s3").get("state").asText());
    }

    @Test
    public void theBudgetSheetShowsHeaderIncomeDevelopmentExpenseAndBalance() throws Exception {
        BudgetDetailFragment budget = (BudgetDetailFragment) fragment(openFirst("already_done", 1));
        View root = budget.binding.getRoot();
        // The sheet button appears only after the budget has loaded.
        AppTestSupport.idleUntil(() -> HomeTestSupport.withText(root, "呈批单详情") != null);
        tap(root, "呈批单详情");
        OASimpleBudgetInfoFragment sheet = (OASimpleBudgetInfoFragment) fragment(support.launch(FragmentContainerActivity.class,
                shadowOf(budget.getActivity()).getNextStartedActivity()));
        // The container lists header, income, development, expense and balance in that order. Each
        // line item shows unit price times count equals total, followed by two spaces and an
        // optional note, and the balance is income minus expense.
        AppTestSupport.idleUntil(() -> sheet.binding.container.getChildCount() > 0);
        assertEquals(Arrays.asList("专科分会", "心血管分会", "创建时间", "2026-10-01 00:00:00", "活动名称", "年度学术活动", "活动时间", "2026年11月",
                "资金来源", "会费", "分会主委姓名", "刘主委", "收入", "收入合计（元）", "5000", "1. 会议注册费", "500 × 10 = 5000  ",
                "发展", "合计（元）", "0", "支出", "支出合计（元）", "3000", "1. 场地费", "3000 × 1 = 3000  一天", "结余", "结余（元）", "2000"),
                HomeTestSupport.texts(sheet.binding.container));
    }
}
