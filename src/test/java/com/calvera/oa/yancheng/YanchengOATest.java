/*
 * Drives the office document flows end to end in Robolectric against a LocalServer whose JSON data
 * the tests both seed and read back after submits. Each screen is created through launch, which
 * keeps its controller so tearDown can destroy it before the server stops. Fragment screens are
 * reached with open, which hosts the started intent in FragmentContainerActivity. Results travel
 * back through returnResult, because separately built activities do not hand results to each
 * other. setUp must reset the app, start the server and set the account before the plain home
 * activity is launched, since every entry and route starts from home.
 */
package com.calvera.oa.yancheng;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.oa.yancheng.ui.OAPermissionCheckActivity;
import com.calvera.oa.yancheng.ui.document.detail.DocumentDetailFragment;
import com.calvera.oa.yancheng.ui.document.info.DocumentInfoFragment;
import com.calvera.oa.yancheng.ui.document.list.DocumentListFragment;
import com.calvera.oa.yancheng.ui.document.tab.DocumentTabActivity;
import com.calvera.oa.yancheng.ui.flow.next.FlowNextFragment;
import com.calvera.oa.yancheng.ui.flow.node.FlowNodeListFragment;
import com.calvera.oa.yancheng.ui.flow.person.FlowPersonListFragment;
import com.calvera.oa.yancheng.ui.main.OAMainFragment;
import com.calvera.oa.yancheng.ui.remark.edit.RemarkEditFragment;
import com.calvera.oa.yancheng.ui.remark.list.RemarkListFragment;
import com.calvera.user.ui.common.LoginActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.AppTestSupport;
import app.common.util.CommonUtils;
import app.data.Account;
import app.data.AppContext;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static com.calvera.home.HomeTestSupport.texts;
import static com.calvera.home.HomeTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YanchengOATest {
    private LocalServer server;
    /**
     * Every controller created by launch is kept here so tearDown can destroy it; open goes
     * through launch, so fragment hosts are tracked too.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        AppContext.getInstance().setAccount(new Account("auth-u1"));
        // A bare FragmentActivity acts only as the context that entries and routes start from.
        home = launch(FragmentActivity.class, null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) controller.destroy();
        server.stop();
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the returned activity is already visible and
        // its fragments are attached.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(Intent intent) {
        // Takes the first attached fragment; each container built here holds just the one fragment
        // named by the intent.
        return (T) launch(FragmentContainerActivity.class, intent).getSupportFragmentManager().getFragments().get(0);
    }

    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay out views on its own, so without this findViewByPosition
        // returns null. The 5000 height leaves room for the rows these tests touch.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Hands the result that the screen of the fragment set back to the fragment that started it.
     */
    private static void returnResult(Fragment from, Fragment to, Intent request) {
        Activity activity = from.requireActivity();
        // Passing the original request intent lets Robolectric match it to the request code that
        // the receiving fragment started with. The result code and data are whatever the child
        // screen set before this call.
        shadowOf(to.requireActivity()).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    private static void pick(int year, int month, int day) {
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static long date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    private ObjectNode document(String id) {
        // path returns a missing node instead of null, so documents without an id are skipped
        // rather than throwing.
        for (JsonNode item : server.data.path("oaYancheng").path("documents")) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        // Fails the test with the id when the server holds no such document.
        throw new AssertionError(id);
    }

    /**
     * The home entry "OAofficesystem" opens the permission check.
     */
    private OAPermissionCheckActivity enter() {
        MainEntry entry = new MainEntry();
        entry.setKey("OAofficesystem");
        entry.setName("我的办公");
        entry.setDefaultPositionKey("top");
        // jumpToEntry must accept the key; the started intent is checked to be the permission
        // check before it is launched.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OAPermissionCheckActivity.class.getName(), intent.getComponent().getClassName());
        return launch(OAPermissionCheckActivity.class, intent);
    }

    private DocumentTabActivity pendingTabs() throws InterruptedException {
        DocumentTabActivity tabs = launch(DocumentTabActivity.class, Router2.build(DocumentTabActivity.class.getCanonicalName())
                .putExtra("doc_state", "need_to_done").buildIntent(home));
        // Twenty rows is the first page; the received tab holds 21 documents, so one more arrives
        // only on load-more.
        AppTestSupport.idleUntil(() -> tabs.fragments.get(0).adapter.getItemCount() == 20);
        return tabs;
    }

    /**
     * Kept by openFirstReceived so a test can check the tab badge again after the detail screen
     * submits.
     */
    private DocumentTabActivity tabs;

    private DocumentDetailFragment openFirstReceived() throws InterruptedException {
        tabs = pendingTabs();
        row(tabs.fragments.get(0).binding.recyclerView, 0).performClick();
        DocumentDetailFragment detail = open(shadowOf(tabs).getNextStartedActivity());
        // The audit buttons are added after the detail loads, and the container gaining its child
        // marks that point.
        AppTestSupport.idleUntil(() -> detail.binding.llAuditButtons.getChildCount() == 1);
        return detail;
    }

    private static void tap(View container, String text) {
        View label = withText(container, text);
        (label.hasOnClickListeners() ? label : (View) label.getParent()).performClick();
    }

    @Test
    public void entryChecksPermissionThenHomeShowsCappedBadgeAndOpensTheLists() throws Exception {
        OAPermissionCheckActivity check = enter();
        // The permission check finishes itself once the server allows access, after starting the
        // main screen.
        AppTestSupport.idleUntil(check::isFinishing);
        Intent main = shadowOf(check).getNextStartedActivity();
        assertEquals(OAMainFragment.class.getName(), main.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        OAMainFragment fragment = open(main);
        assertEquals("我的办公", fragment.getToolbarVM().title.get());
        AppTestSupport.idleUntil(() -> "2".equals(fragment.binding.badge.getText().toString())
                && fragment.binding.ivBanner.getDrawable() != null);

        ArrayNode documents = (ArrayNode) server.data.path("oaYancheng").path("documents");
        // Adds 98 pending drafts so the pending count goes past 99 and the badge must switch to
        // its capped text.
        for (int i = 0; i < 98; i++) {
            documents.addObject().put("id", "x" + i).put("businessType", "draft").put("state", "need_to_done");
        }
        // Called directly so the fragment fetches the count again from the changed server data.
        fragment.onResume();
        AppTestSupport.idleUntil(() -> "99+".equals(fragment.binding.badge.getText().toString()));

        fragment.binding.done.performClick();
        Intent lists = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(DocumentTabActivity.class.getName(), lists.getComponent().getClassName());
        // The done button opens the same tab screen, with the state set to already_done instead of
        // need_to_done.
        assertEquals("already_done", lists.getStringExtra("doc_state"));
        DocumentTabActivity tabs = launch(DocumentTabActivity.class, lists);
        assertEquals("收文已办", tabs.pagerAdapter.getPageTitle(0));
        AppTestSupport.idleUntil(() -> tabs.fragments.get(0).adapter.getItemCount() == 1);
        assertEquals("关于年度考核的通知", tabs.fragments.get(0).adapter.items.get(0).title.get());
    }

    @Test
    public void refusedPermissionShowsTheServerMessageAndLoggedOutOpensLogin() throws Exception {
        // With permission refused, the check must show the server's message, finish, and start
        // nothing.
        server.data.with("oaYancheng").put("permitted", false);
        OAPermissionCheckActivity check = enter();
        toast("您没有OA系统的使用权限");
        assertTrue(check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());

        // Without an account the check finishes and sends the user to login instead.
        AppContext.getInstance().setAccount(null);
        OAPermissionCheckActivity loggedOut = enter();
        assertTrue(loggedOut.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingTabsShowBadgesSearchTitlesFilterOrderedDatesAndPage() throws Exception {
        DocumentTabActivity tabs = pendingTabs();
        DocumentListFragment received = tabs.fragments.get(0);
        assertEquals("收文待办", tabs.pagerAdapter.getPageTitle(0));
        // The received badge counts all 21 documents while the list shows 20, so the badge comes
        // from a total and not from the loaded rows.
        AppTestSupport.idleUntil(() -> "21".equals(tabs.tabLayout.badge(0).getText().toString())
                && "2".equals(tabs.tabLayout.badge(1).getText().toString()));
        assertEquals("收文时间：2026-12-02", ((TextView) withText(row(received.binding.recyclerView, 0), "收文时间：2026-12-02")).getText().toString());

        // Loads the second page, taking the list from 20 to all 21 rows.
        received.binding.refreshLayout.autoLoadMore();
        AppTestSupport.idleUntil(() -> received.adapter.getItemCount() == 21);

        received.binding.endDate.performClick();
        // Month 10 is November, so the end becomes 2026-11-05 and a start of November 6 is
        // refused.
        pick(2026, 10, 5);
        received.binding.startDate.performClick();
        pick(2026, 10, 6);
        toast("开始时间必须小于结束时间");
        received.binding.startDate.performClick();
        // A start of November 2 is accepted, and the query leaves the 4 documents between the two
        // dates.
        pick(2026, 10, 2);
        received.binding.query.performClick();
        AppTestSupport.idleUntil(() -> received.adapter.getItemCount() == 4);
        received.binding.endDate.performClick();
        // November 1 comes before the start, so it is refused and the end keeps 2026-11-05, as the
        // next assertion shows.
        pick(2026, 10, 1);
        toast("结束时间必须大于开始时间");
        assertEquals("2026-11-05", received.binding.endDate.getText().toString());

        // The dates are cleared on the view model so that the title search runs without the date
        // filter.
        received.viewModel.startDate.set(null);
        received.viewModel.endDate.set(null);
        tabs.binding.searchEdit.setText("第1");
        tabs.binding.search.performClick();
        AppTestSupport.idleUntil(() -> received.adapter.getItemCount() == 10);
    }

    @Test
    public void detailSubmitsTheOpinionWithTheDefaultNextHandlersAfterConfirming() throws Exception {
        DocumentDetailFragment detail = openFirstReceived();
        assertEquals("关于做好冬季防疫工作的通知", detail.binding.title.getText().toString());
        assertEquals("急件", detail.binding.tip.getText().toString());
        assertEquals(List.of("不同意", "归档", "同意"), texts(detail.binding.llAuditButtons));
        assertEquals(List.of("填写意见", "下一办理人", "阅读信息", "办理记录"), texts(detail.binding.llFlowButtons));

        // The opinion is checked before the next handler, so the first tap on agree asks only for
        // an opinion.
        tap(detail.binding.llAuditButtons, "同意");
        toast("请填写意见");
        tap(detail.binding.llFlowButtons, "填写意见");
        Intent remarkRequest = shadowOf(detail.requireActivity()).getNextStartedActivity();
        RemarkEditFragment remark = open(remarkRequest);
        // The surrounding spaces are trimmed before the opinion reaches the detail, as the
        // following assertion shows.
        remark.binding.etRemark.setText("  同意办理  ");
        remark.binding.submit.performClick();
        returnResult(remark, detail, remarkRequest);
        assertEquals("同意办理", detail.viewModel.opinion);

        tap(detail.binding.llAuditButtons, "同意");
        toast("请选择下一办理人");
        tap(detail.binding.llFlowButtons, "下一办理人");
        Intent nextRequest = shadowOf(detail.requireActivity()).getNextStartedActivity();
        FlowNextFragment next = open(nextRequest);
        // The handler screen loads with one default person for the default node, which is enough
        // for the submit below.
        AppTestSupport.idleUntil(() -> next.personAdapter.getItemCount() == 1);
        assertEquals("分管领导审批", next.binding.nodeName.getText().toString());
        next.binding.confirm.performClick();
        returnResult(next, detail, nextRequest);

        tap(detail.binding.llAuditButtons, "同意");
        // With the opinion and the handler both set, agree shows a confirm dialog instead of
        // submitting at once.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您是否确定当前操作？"));
        tap(dialog.getWindow().getDecorView(), "确定");
        toast("提交成功");
        assertTrue(detail.requireActivity().isFinishing());
        // The server record shows what was submitted: the state moves to already_done, with the
        // action, opinion, node id n1 and person id p1.
        ObjectNode held = document("yr1");
        assertEquals("already_done", held.path("state").asText());
        assertEquals("receive", held.path("action").asText());
        assertEquals("同意办理", held.path("opinion").asText());
        assertEquals("n1", held.path("flowNodeId").asText());
        assertEquals("p1", held.path("executePersonIds").asText());
        // Once the detail closes, the tab screen reloads and its badge drops from 21 to 20.
        AppTestSupport.idleUntil(() -> "20".equals(tabs.tabLayout.badge(0).getText().toString()));
    }

    @Test
    public void detailOpensTheBaseInfoAndTheHandlingRecords() throws Exception {
        DocumentDetailFragment detail = openFirstReceived();
        tap(detail.binding.llFlowButtons, "阅读信息");
        DocumentInfoFragment info = open(shadowOf(detail.requireActivity()).getNextStartedActivity());
        assertEquals("阅读信息", info.getToolbarVM().title.get());
        String shown = info.binding.content.getText().toString();
        // A received document's info shows the sender and registration fields and none of the
        // draft fields.
        assertTrue(shown, shown.contains("来文单位：市卫健委") && shown.contains("登记号：SW-2026-118") && !shown.contains("拟稿人"));

        tap(detail.binding.llFlowButtons, "办理记录");
        RemarkListFragment records = open(shadowOf(detail.requireActivity()).getNextStartedActivity());
        // Each handling record shows the handler, the time and the remark, in that order.
        assertEquals(List.of("王主任", "2026-12-02 09:30", "请科室尽快落实"),
                texts(((com.calvera.oa.hainan.databinding.OaYanchengRemarkNodeListBinding) records.binding).remarkContainer));
    }

    @Test
    public void handlerPickerKeepsDefaultsAndCapsTheCountOfTheNode() throws Exception {
        DocumentDetailFragment detail = openFirstReceived();
        tap(detail.binding.llFlowButtons, "下一办理人");
        FlowNextFragment next = open(shadowOf(detail.requireActivity()).getNextStartedActivity());
        AppTestSupport.idleUntil(() -> next.personAdapter.getItemCount() == 1);

        next.binding.personCount.performClick();
        Intent personsRequest = shadowOf(next.requireActivity()).getNextStartedActivity();
        FlowPersonListFragment persons = open(personsRequest);
        AppTestSupport.idleUntil(() -> persons.personAdapter.getItemCount() == 3);
        RecyclerView list = ((com.calvera.oa.hainan.databinding.OaYanchengFlowPersonListBinding) persons.binding).recyclerView;
        // The first row is the default person, so tapping it is refused with a toast.
        row(list, 0).performClick();
        toast("默认人员不可取消");
        row(list, 1).performClick();
        // Row 1 makes two people with the default, so row 2 goes over the node's limit of two and
        // is refused.
        row(list, 2).performClick();
        toast("您最多只能选择2人");
        // The toolbar confirm is invoked directly instead of through a menu view.
        persons.getToolbarVM().optionAction.get().onConfirm();
        returnResult(persons, next, personsRequest);
        assertEquals(2, next.personAdapter.getItemCount());
        AppTestSupport.idleUntil(() -> "办理人（2）".equals(next.binding.personCount.getText().toString()));

        next.binding.nodeName.performClick();
        Intent nodesRequest = shadowOf(next.requireActivity()).getNextStartedActivity();
        FlowNodeListFragment nodes = open(nodesRequest);
        RecyclerView nodeList = ((com.calvera.oa.hainan.databinding.OaYanchengFlowNodeListBinding) nodes.binding).recyclerView;
        AppTestSupport.idleUntil(() -> nodes.nodeAdapter.getItemCount() == 2);
        // Selecting the first node and confirming is refused with a toast asking for a flow to be
        // chosen.
        row(nodeList, 0).performClick();
        nodes.getToolbarVM().optionAction.get().onConfirm();
        toast("请选择流程");
        row(nodeList, 1).performClick();
        nodes.getToolbarVM().optionAction.get().onConfirm();
        returnResult(nodes, next, nodesRequest);
        // Changing the node clears the chosen persons, so confirming afterwards asks for a
        // handler.
        AppTestSupport.idleUntil(() -> "办公室归档".equals(next.binding.nodeName.getText().toString()));
        assertEquals(0, next.personAdapter.getItemCount());
        next.binding.confirm.performClick();
        toast("请选择处理人员");
    }

    @Test
    public void draftDetailFromItsRouteRollsBackAfterConfirmingAndAnUnknownOneCloses() throws Exception {
        // The detail is reached through its route with a draft id and type, so it skips the lists.
        DocumentDetailFragment detail = open(Router2.build("calvera://biz/oa_hainan/yancheng/detail").putExtra("id", "yd1")
                .putExtra("doc_state", "need_to_done").putExtra("doc_type", "draft").buildIntent(home));
        AppTestSupport.idleUntil(() -> detail.binding.llAuditButtons.getChildCount() == 1);
        tap(detail.binding.llFlowButtons, "呈批单详情");
        DocumentInfoFragment info = open(shadowOf(detail.requireActivity()).getNextStartedActivity());
        String shown = info.binding.content.getText().toString();
        // A draft shows its drafting unit and drafter and none of the receive fields.
        assertTrue(shown, shown.contains("拟稿单位：学术部") && shown.contains("拟稿人：李医生") && !shown.contains("来文单位"));

        // Rolling back also goes through the confirm dialog, and the server record's state becomes
        // rolled_back.
        tap(detail.binding.llAuditButtons, "回退");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        toast("提交成功");
        assertEquals("rolled_back", document("yd1").path("state").asText());

        // An id the server does not hold makes the detail show a not-found toast and close.
        DocumentDetailFragment unknown = open(Router2.build("calvera://biz/oa_hainan/yancheng/detail").putExtra("id", "none")
                .putExtra("doc_state", "need_to_done").putExtra("doc_type", "draft").buildIntent(home));
        toast("公文不存在");
        assertTrue(unknown.requireActivity().isFinishing());
    }

    @Test
    public void opinionEditorAppendsTemplatesAndRollsBackPastTwoHundred() throws Exception {
        RemarkEditFragment remark = open(Router2.build(RemarkEditFragment.class.getCanonicalName())
                .putExtra("doc_type", "receive").putExtra("intent_data", "已阅").buildIntent(home));
        // The two templates load from the server; the intent_data value fills the editor first.
        AppTestSupport.idleUntil(() -> remark.binding.llTemplates.getChildCount() == 2);
        assertEquals("已阅", remark.binding.etRemark.getText().toString());
        remark.binding.llTemplates.getChildAt(1).performClick();
        // A template is appended to the current text, so "已阅" followed by the template gives the
        // full sentence.
        assertEquals("已阅请按文件要求落实。", remark.vm.content.getValue());

        StringBuilder tooLong = new StringBuilder();
        // 201 characters is one past the 200-character limit, so the edit is rejected and the
        // previous text comes back.
        for (int i = 0; i < 201; i++) tooLong.append('字');
        remark.binding.etRemark.setText(tooLong);
        toast("最多200字");
        AppTestSupport.idleUntil(() -> "已阅请按文件要求落实。".equals(remark.binding.etRemark.getText().toString()));

        remark.binding.clear.performClick();
        remark.binding.submit.performClick();
        toast("请输入您的意见");
        // An empty opinion is refused, and the result code stays 0, the same value as
        // RESULT_CANCELED, so nothing is returned.
        assertEquals(0, shadowOf(remark.requireActivity()).getResultCode());
    }
}
