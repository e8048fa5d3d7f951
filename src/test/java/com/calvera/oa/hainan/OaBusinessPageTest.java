/*
 * Exercises the OA detail container and the pages it opens for leave, budget, contract, old-asset,
 * asset-purchase and safety-patrol records, against a local server whose seeded records the tests
 * read back. Pages open through HomeTestSupport; the container hosts a detail fragment chosen by
 * the pending type and draws action buttons found by the key of the button DTO stored in each
 * view's tag. Opinion and next-step results are handed straight to the container's
 * onActivityResult, after which the audit button sends them. The tests then check the record's
 * state, remark, flow id and handlers on the server. Both helpers search linearly and return null
 * when nothing matches.
 */
package com.calvera.oa.hainan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.ui.FlowNodeActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointUserChooseActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import org.robolectric.RuntimeEnvironment;
import com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailFragment;
import com.calvera.oa.hainan.ui.asserts.detail.list.OAAssetsDetailsListFragment;
import com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailFragment;
import com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInFragment;
import com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListFragment;
import com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailFragment;
import com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM;
import com.calvera.oa.hainan.ui.budget.info.OABudgetInfoFragment;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.contract.info.OAContractInfoFragment;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaBusinessPageTest {
    /**
     * Created anew in setUp and closed in tearDown; it holds the local server whose
     * oaHainan.records the tests read back.
     */
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * The button of the page whose tag has this key
     */
    static View button(View view, String key) {
        // Depth-first in child order; a view counts only when its tag is a button DTO with exactly
        // this key, and the first such view wins.
        if (view.getTag() instanceof OAAskInnerButtonDTO && key.equals(((OAAskInnerButtonDTO) view.getTag()).getKey())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonNode record(String id) {
        // path returns a missing node for an absent key, so with no records the loop is empty and
        // the method returns null.
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if (item.path("id").asText().equals(id)) return item;
        }
        return null;
    }

    @Test
    public void leaveRecordIsApprovedWithAnOpinionToTheDefaultNextStep() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r1&intent_Pending_type=leave"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Buttons come from the server after the detail loads, so the wait covers the detail
        // fragment's type, its view and the audit button.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAAskLeaveDetailFragment && page.detailFragment.getView() != null
                && button(page.binding.getRoot(), "audit") != null);
        assertEquals("感冒发烧，休息两天", ((OAAskLeaveDetailFragment) page.detailFragment).binding.detailRemark.getText().toString());

        // Print only opens a dialog telling the user to print on a computer; nothing is sent to
        // the server.
        button(page.binding.getRoot(), "print").performClick();
        assertTrue(HomeTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请在电脑端打印"));
        button(page.binding.getRoot(), "audit").performClick();
        // Auditing before an opinion is set is refused with this toast and leaves the record
        // unchanged.
        AppTestSupport.idleUntil(() -> "请填写审核意见".equals(ShadowToast.getTextOfLatestToast()));

        button(page.binding.getRoot(), "remark").performClick();
        // The opinion screen is only checked to be started; its result is supplied by hand on the
        // next line.
        Intent opinion = shadowOf(activity).getNextStartedActivity();
        assertEquals(OAPostDocOpinionActivity.class.getName(), opinion.getComponent().getClassName());
        // The opinion result goes directly to the page under the request code the page uses for
        // opinions, the same code used in the other tests.
        page.onActivityResult(20481, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "同意，注意休息"));
        button(page.binding.getRoot(), "audit").performClick();
        // With an opinion and no chosen next step, the audit sends the default next node n2 and
        // default handler s1, and the record becomes already_done.
        AppTestSupport.idleUntil(() -> "already_done".equals(record("r1").path("state").asText()));
        assertEquals("同意，注意休息", record("r1").path("auditRemark").asText());
        assertEquals("n2", record("r1").path("currentFlowId").asText());
        assertEquals("s1", record("r1").path("currentExecuteBasicPersonIds").asText());
        // The page shows the success toast and then finishes itself.
        AppTestSupport.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
    }

    @Test
    public void leaderOpinionsOfARecordAreListed() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r1&intent_Pending_type=leave"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> button(page.binding.getRoot(), "showRemark") != null);
        button(page.binding.getRoot(), "showRemark").performClick();
        // The started intent is launched as a new container so that the opinion list fragment
        // loads for this record.
        FragmentContainerActivity opinions = support.launch(FragmentContainerActivity.class, shadowOf(activity).getNextStartedActivity());
        OAAuditOpinionListFragment list = (OAAuditOpinionListFragment) opinions.getSupportFragmentManager().getFragments().get(0);
        // Two seeded opinions are listed in server order; the toolbar title marks them as leader
        // opinions.
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 2);
        assertEquals("领导意见", list.getToolbarVM().title.get());
        assertEquals("情况属实", list.adapter.items.get(0).remark.getValue());
        assertEquals("陈院长", list.adapter.items.get(1).name.getValue());
    }

    @Test
    public void theNextStepIsChosenFromTheFlowNodesAndSentWithTheApproval() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r1&intent_Pending_type=leave"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> button(page.binding.getRoot(), "chooseNext") != null);
        button(page.binding.getRoot(), "chooseNext").performClick();
        // The next-step screen opens showing the default node and its handler before any choice is
        // made.
        OAPostDocNextPointActivity next = support.launch(OAPostDocNextPointActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("科室主任审核", next.binding.flowNodeName.getText().toString());
        assertEquals("李主任", next.handlerAdapter.items.get(0).name.get());

        // Tapping the node name opens the list of flow nodes.
        next.binding.flowNodeName.performClick();
        Intent choose = shadowOf(next).getNextStartedActivity();
        FlowNodeActivity nodes = support.launch(FlowNodeActivity.class, choose);
        AppTestSupport.idleUntil(() -> nodes.adapter.getItemCount() == 2);
        // onNodeClick is called directly on the second node instead of tapping its row, which sets
        // the chooser's result intent.
        nodes.onNodeClick(nodes.adapter.items.get(1));
        shadowOf(next).receiveResult(choose, Activity.RESULT_OK, shadowOf(nodes).getResultIntent());
        // After the result the screen loads the chosen node's staff into staffCache keyed by node
        // id, so the wait also covers that load and the one handler shown.
        AppTestSupport.idleUntil(() -> "院办审核".equals(next.binding.flowNodeName.getText().toString()) && next.staffCache.containsKey("n3")
                && next.handlerAdapter.getItemCount() == 1);
        next.binding.confirm.performClick();
        // Confirm returns the chosen node id under KEY_PROCESS_ID.
        assertEquals("n3", shadowOf(next).getResultIntent().getStringExtra("KEY_PROCESS_ID"));

        // The next-step result and the opinion are both given to the page before the audit, which
        // then sends node n3 in place of the default n2.
        page.onActivityResult(20482, Activity.RESULT_OK, shadowOf(next).getResultIntent());
        page.onActivityResult(20481, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "同意"));
        button(page.binding.getRoot(), "audit").performClick();
        AppTestSupport.idleUntil(() -> "already_done".equals(record("r1").path("state").asText()));
        assertEquals("n3", record("r1").path("currentFlowId").asText());
        assertEquals("s1", record("r1").path("currentExecuteBasicPersonIds").asText());
    }

    @Test
    public void budgetApprovalIsConfirmedInTheDialogWithTheOpinion() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r5&intent_Pending_type=budget"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OABudgetDetailFragment && page.detailFragment.getView() != null
                && button(page.binding.getRoot(), "audit") != null);
        // The budget detail fragment renders from its own view model, whose title comes from the
        // record.
        assertEquals("学术年会经费预算", ((OABudgetDetailVM) ((OABudgetDetailFragment) page.detailFragment).viewModel).title.getValue());
        page.onActivityResult(20481, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "经费合理"));
        // For a budget, audit first asks for confirmation in a dialog that shows the opinion,
        // instead of sending at once.
        button(page.binding.getRoot(), "audit").performClick();
        // The dialog is captured right after the click; its text fills in later, hence the wait on
        // its contents.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(dialog).contains("您是否确定当前操作？"));
        assertTrue(HomeTestSupport.texts(dialog).contains("经费合理"));
        // Only the dialog's confirm button sends the approval.
        HomeTestSupport.withText(dialog, "确定").performClick();
        AppTestSupport.idleUntil(() -> "already_done".equals(record("r5").path("state").asText()));
        assertEquals("经费合理", record("r5").path("auditRemark").asText());
        assertEquals("n2", record("r5").path("currentFlowId").asText());
    }

    @Test
    public void budgetApprovalSendsTheOpinionAsEditedInTheDialog() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r5&intent_Pending_type=budget"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OABudgetDetailFragment && button(page.binding.getRoot(), "audit") != null);
        page.onActivityResult(20481, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "经费合理"));
        button(page.binding.getRoot(), "audit").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(dialog).contains("经费合理"));
        // The text typed into the dialog's edit field replaces the earlier opinion, and that
        // edited text is what gets saved as auditRemark.
        OaOvertimeTest.findEdit(dialog).setText("经费合理，印刷费从简");
        HomeTestSupport.withText(dialog, "确定").performClick();
        AppTestSupport.idleUntil(() -> "already_done".equals(record("r5").path("state").asText()));
        assertEquals("经费合理，印刷费从简", record("r5").path("auditRemark").asText());
    }

    @Test
    public void aDefaultNextStepWithoutHandlerNamesStillShowsTheButtons() throws Exception {
        ((ObjectNode) support.server.data.path("oaHainan").path("defaultPerson")).remove("currentExecuteBasicPersonName");
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r1&intent_Pending_type=leave"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> button(page.binding.getRoot(), "audit") != null);
        assertEquals("s1", page.viewModel.handlerList.get(0).id.get());
    }

    @Test
    public void handlersArePickedUpToTheNodesLimitAndDefaultsStay() throws Exception {
        // A node allowing one person is passed as an extra, so the user chooser enforces a limit
        // of one.
        FlowNodeDTO node = new FlowNodeDTO();
        node.setFlowNodeId("n2");
        node.setFlowNodeName("科室主任审核");
        node.setPersonCount(1);
        OAPostDocNextPointActivity next = support.launch(OAPostDocNextPointActivity.class, new Intent(RuntimeEnvironment.getApplication(), OAPostDocNextPointActivity.class)
                .putExtra("KEY_AUDIT_ID", "r1").putExtra("KEY_NEXT_FLOW_NODE", node).putExtra("intent_Pending_type", "leave"));
        AppTestSupport.idleUntil(() -> next.handlerAdapter.getItemCount() == 1);
        next.binding.chooseHandler.performClick();
        Intent choose = shadowOf(next).getNextStartedActivity();
        OAPostDocNextPointUserChooseActivity users = support.launch(OAPostDocNextPointUserChooseActivity.class, choose);
        AppTestSupport.idleUntil(() -> users.adapter.getItemCount() == 2);
        // Checking a second user while the default is selected exceeds the limit of one and is
        // refused with this toast.
        users.listener.onCheck(users.adapter.items.get(1));
        AppTestSupport.idleUntil(() -> "您最多只能选择1人".equals(ShadowToast.getTextOfLatestToast()));
        // The default user cannot be unchecked, so the selection is left as it was.
        users.listener.onCheck(users.adapter.items.get(0));
        AppTestSupport.idleUntil(() -> "默认人员不可取消".equals(ShadowToast.getTextOfLatestToast()));
        // The toolbar option confirms the choice and sets RESULT_OK with the selection.
        users.toolbarBinding.getRoot().findViewById(com.calvera.baseresource.R.id.toolbar_option).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(users).getResultCode());
        shadowOf(next).receiveResult(choose, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals(1, next.handlerAdapter.getItemCount());
        // Only the default handler is kept, and its id carries the node id n2 after the default's
        // own id.
        assertEquals("s1_n2", next.handlerAdapter.items.get(0).id.get());
    }

    @Test
    public void aContractShowsItsStatementPage() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r6&intent_Pending_type=contract"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> button(page.binding.getRoot(), "approvalDetail") != null);
        // approvalDetail opens the contract statement in a new container, launched from the
        // started intent.
        button(page.binding.getRoot(), "approvalDetail").performClick();
        FragmentContainerActivity statement = support.launch(FragmentContainerActivity.class, shadowOf(activity).getNextStartedActivity());
        OAContractInfoFragment info = (OAContractInfoFragment) statement.getSupportFragmentManager().getFragments().get(0);
        java.util.List<String> texts = HomeTestSupport.texts(info.binding.getRoot());
        assertTrue(texts.contains("会议设备采购合同"));
        // The contract amount is shown as its text with both decimals, so the match is exact.
        assertTrue(texts.contains("12800.50"));
        assertTrue(texts.contains("执行中"));
        assertTrue(texts.contains("采购会议室投影设备"));
    }

    @Test
    public void aBudgetShowsItsStatementWithIncomeAndExpenses() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r5&intent_Pending_type=budget"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> button(page.binding.getRoot(), "approvalDetail") != null);
        button(page.binding.getRoot(), "approvalDetail").performClick();
        FragmentContainerActivity statement = support.launch(FragmentContainerActivity.class, shadowOf(activity).getNextStartedActivity());
        OABudgetInfoFragment info = (OABudgetInfoFragment) statement.getSupportFragmentManager().getFragments().get(0);
        // The statement loads asynchronously; waiting for one expense total makes sure the whole
        // list has been drawn.
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(info.binding.getRoot()).contains("8000"));
        java.util.List<String> texts = HomeTestSupport.texts(info.binding.getRoot());
        assertTrue(texts.contains("学术年会经费预算"));
        assertTrue(texts.contains("支出"));
        // Lines are matched whole, so each item's format is fixed: index, name, unit price × count
        // = total, then an optional note in parentheses, as in 60 × 200 = 12000.
        assertTrue(texts.contains("2. 印刷费  60 × 200 = 12000"));
        assertTrue(texts.contains("1. 场地费  15000 × 2 = 30000（两天）"));
    }

    @Test
    public void oldAssetsAreListedAndTheirStockInApproved() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r7&intent_Pending_type=oldAssetsIn"
                + "&intent_oa_querytype=need_to_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAAssetsOldInFragment && page.detailFragment.getView() != null
                && button(page.binding.getRoot(), "oldAssetsDetail") != null);
        // oldAssetsDetail opens the asset list for this stock-in record.
        button(page.binding.getRoot(), "oldAssetsDetail").performClick();
        FragmentContainerActivity assets = support.launch(FragmentContainerActivity.class, shadowOf(activity).getNextStartedActivity());
        OAAssetsDetailsListFragment list = (OAAssetsDetailsListFragment) assets.getSupportFragmentManager().getFragments().get(0);
        // Each asset row shows its name with its category in parentheses and its code.
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(list.binding.getRoot()).contains("投影仪（电子设备）"));
        assertTrue(HomeTestSupport.texts(list.binding.getRoot()).contains("A002"));

        button(page.binding.getRoot(), "audit").performClick();
        // As with leave, auditing before an opinion is refused with a toast.
        AppTestSupport.idleUntil(() -> "请填写审核意见".equals(ShadowToast.getTextOfLatestToast()));
        page.onActivityResult(20481, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "同意报废"));
        button(page.binding.getRoot(), "audit").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // For this type the audit also goes through the confirmation dialog.
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(dialog).contains("您是否确定当前操作？"));
        HomeTestSupport.withText(dialog, "确定").performClick();
        // The remark is the last value written, so the wait is on it and then the flow id n2 is
        // checked.
        AppTestSupport.idleUntil(() -> "同意报废".equals(record("r7").path("auditRemark").asText()));
        assertEquals("n2", record("r7").path("currentFlowId").asText());
    }

    @Test
    public void anAssetPurchaseShowsItsReasonDetailsAndLeaderOpinions() throws Exception {
        // Opened by fragment class name plus a query instead of a route, so no container page or
        // buttons are involved.
        FragmentContainerActivity activity = support.open(OAAssetsOldDetailFragment.class.getCanonicalName() + "?intent_id=r8");
        OAAssetsOldDetailFragment detail = (OAAssetsOldDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(detail.binding.getRoot()).contains("会议室投影仪损坏"));
        java.util.List<String> texts = HomeTestSupport.texts(detail.binding.getRoot());
        assertTrue(texts.contains("采购事由"));
        assertTrue(texts.contains("投影仪一台，约八千元"));
        // Tapping the leader-opinion line starts the opinion list with this record's id under
        // intent_audit_id.
        HomeTestSupport.withText(detail.binding.getRoot(), "领导意见").performClick();
        Intent opinions = shadowOf(activity).getNextStartedActivity();
        assertEquals(OAAuditOpinionListFragment.class.getName(), opinions.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        assertEquals("r8", opinions.getStringExtra("intent_audit_id"));
    }

    @Test
    public void aSafetyPatrolItemsOptionIsChosenInItsDialogAndSaved() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r20&intent_Pending_type=safe"
                + "&intent_oa_querytype=start_my&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OASecurityPatrolDetailFragment && page.detailFragment.getView() != null
                && button(page.binding.getRoot(), "edit") != null);
        OASecurityPatrolDetailFragment patrol = (OASecurityPatrolDetailFragment) page.detailFragment;
        // Each patrol item shows its name and option joined by a full-width colon, with "请选择" when
        // nothing is chosen; the list's toString gives both rows in order.
        assertEquals("[消防通道：请选择, 灭火器：完好]", HomeTestSupport.texts(patrol.dataBinding.patrolItems).toString());
        // Tapping the first item opens the option dialog for that item.
        patrol.dataBinding.patrolItems.getChildAt(0).performClick();
        View dialog = patrol.typeDialog.binding.getRoot();
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(dialog).contains("堵塞"));
        assertEquals("请选择消防通道", patrol.typeDialog.viewModel.title.get());
        ((View) HomeTestSupport.withText(dialog, "堵塞").getParent()).performClick();
        HomeTestSupport.withText(dialog, "确定").performClick();
        // After confirming, only the tapped item's text changes.
        assertEquals("消防通道：堵塞", ((android.widget.TextView) patrol.dataBinding.patrolItems.getChildAt(0)).getText().toString());

        button(page.binding.getRoot(), "edit").performClick();
        // Saving sends one choice for each item, two here, and the first choice pairs the item key
        // with the chosen option.
        AppTestSupport.idleUntil(() -> record("r20").path("userChoose").size() == 2);
        assertEquals("fireExit 堵塞", record("r20").path("userChoose").get(0).path("itemKey").asText() + " "
                + record("r20").path("userChoose").get(0).path("optionKey").asText());
    }

    @Test
    public void aSafetyPatrolsDateIsPickedAndSaved() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r20&intent_Pending_type=safe"
                + "&intent_oa_querytype=start_my&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OASecurityPatrolDetailFragment && page.detailFragment.getView() != null
                && button(page.binding.getRoot(), "edit") != null);
        // This R is the module's own resource class, so the id lookup needs no package prefix.
        android.widget.TextView date = page.detailFragment.getView().findViewById(R.id.patrol_date);
        assertEquals("巡查日期：请选择", date.getText().toString());
        date.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 11 shows as month 12 in the text.
        picker.updateDate(2026, 11, 18);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "巡查日期：2026-12-18".equals(date.getText().toString()));

        button(page.binding.getRoot(), "edit").performClick();
        // Saving sends the picked date as businessBeginDate in year-month-day form, the same form
        // as the displayed date.
        AppTestSupport.idleUntil(() -> "2026-12-18".equals(record("r20").path("businessBeginDate").asText()));
    }
}
