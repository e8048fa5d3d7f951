/*
 * End-to-end tests of received and drafted documents. The helpers open the home through its route,
 * go to the to-do or done list, select a tab by index and wait for a given row count. They then
 * lay out the list, click a row and launch the detail activity until its view model has loaded.
 * Results from child pages, such as the opinion editor, the number picker and the list selector,
 * are passed back by hand with receiveResult. Outcomes are checked against the documents in the
 * server's JSON data, found by id.
 */
package com.calvera.oa.hainan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.ui.OAEnterIOMainActivity;
import com.calvera.oa.hainan.ui.OAPostDocDetailActivity;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.OAPostDocGetNumberActivity;
import com.calvera.oa.hainan.ui.OAPostDocInfoActivity;
import com.calvera.oa.hainan.ui.OAPostDocProcessActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.ui.fragment.OAGainDocMainFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;
import com.calvera.oa.hainan.ui.postdoc.OAPostDocNewListFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import oa.hainan.convert.OAPostDocConverter;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaPostDocTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Shorthand for the to-do list on the given tab.
     */
    OAPostDocNewListFragment toDoTab(int tab, int rows) throws Exception {
        return tab(false, tab, rows);
    }

    /**
     * The OA home's to-do or done list, on the tab of the kind (0 received, 1 drafted), with its rows loaded
     */
    OAPostDocNewListFragment tab(boolean done, int tab, int rows) throws Exception {
        // Builds the home intent from its route, then clicks the done or to-do entry, whose
        // started intent is launched by hand.
        OAEnterIOMainActivity home = support.launch(OAEnterIOMainActivity.class,
                Router2.build("calvera://biz/oa_hainan/main/io").putExtra("organizationType", "association").buildIntent(RuntimeEnvironment.getApplication()));
        (done ? home.dataBinding.alreadyDone : home.dataBinding.needToDone).performClick();
        OAListContainerActivity list = support.launch(OAListContainerActivity.class, shadowOf(home).getNextStartedActivity());
        // The pager index and the fragments index must agree, so the fragment read here is the one
        // shown.
        list.viewPager.setCurrentItem(tab);
        OAPostDocNewListFragment documents = (OAPostDocNewListFragment) list.fragments.get(tab);
        // rows must equal the fixture's row count for that tab, otherwise this wait does not end.
        AppTestSupport.idleUntil(() -> documents.adapter != null && documents.adapter.getItemCount() == rows);
        return documents;
    }

    /**
     * RecyclerView only creates children during layout, so the list is laid out first. The
     * 2000-pixel height leaves room for the second row, which openRow also clicks at index 1.
     */
    OAPostDocDetailActivity openRow(OAPostDocNewListFragment documents, int row) throws Exception {
        documents.dataBinding.recyclerView.measure(0, 0);
        documents.dataBinding.recyclerView.layout(0, 0, 1000, 2000);
        documents.dataBinding.recyclerView.getChildAt(row).performClick();
        Intent opened = shadowOf(documents.getActivity()).getNextStartedActivity();
        OAPostDocDetailActivity detail = support.launch(OAPostDocDetailActivity.class, opened);
        // The detail page is returned only after its view model reports loaded, so callers can
        // read its bindings at once.
        AppTestSupport.idleUntil(() -> detail.detailVm.loaded);
        return detail;
    }

    /**
     * Linear scan of the stored documents; returns null when no document has that id.
     */
    JsonNode document(String id) {
        for (JsonNode item : support.server.data.path("oaHainan").path("documents")) {
            if (item.path("id").asText().equals(id)) return item;
        }
        return null;
    }

    /**
     * Menu labels sit inside a clickable row, so the click goes to the text's parent.
     */
    static void menu(OAPostDocDetailActivity detail, String name) {
        ((View) HomeTestSupport.withText(detail.binding.menuContainer, name).getParent()).performClick();
    }

    /**
     * Must follow an action that shows the confirm dialog. It waits for the question text before
     * pressing confirm.
     */
    void confirm() throws Exception {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(dialog).contains("您是否确定当前操作？"));
        HomeTestSupport.withText(dialog, "确定").performClick();
    }

    @Test
    public void aReceivedDocumentToDoIsOpenedFromTheListAndSubmittedWithItsOpinion() throws Exception {
        OAPostDocNewListFragment received = toDoTab(0, 2);
        // The count header is a child fragment placed in count_container of the list fragment.
        OAGainDocMainFragment count = (OAGainDocMainFragment) received.getChildFragmentManager().findFragmentById(R.id.count_container);
        AppTestSupport.idleUntil(() -> count.viewModel.count.get() == 2);
        assertEquals("收文待办 2", count.binding.count.getText().toString());
        OAListContainerActivity list = (OAListContainerActivity) received.getActivity();
        // onSearch is called directly after setting the text, and the search term leaves one of
        // the two rows.
        list.binding.editSearch.setText("防火");
        list.onSearch();
        AppTestSupport.idleUntil(() -> received.adapter.getItemCount() == 1);
        assertEquals("省应急厅关于做好冬季防火工作的通知", ((com.calvera.oa.hainan.vm.OAPostDocItemVm) received.adapter.items.get(0)).title.get());

        OAPostDocDetailActivity detail = openRow(received, 0);
        assertEquals("省应急厅关于做好冬季防火工作的通知", detail.binding.title.getText().toString());
        // A received to-do shows four menu entries.
        assertEquals(4, detail.binding.menuContainer.getChildCount());
        detail.binding.submit.performClick();
        // Submitting without an opinion is refused.
        AppTestSupport.idleUntil(() -> "请填写意见".equals(ShadowToast.getTextOfLatestToast()));

        menu(detail, "填写意见");
        Intent editor = shadowOf(detail).getNextStartedActivity();
        assertEquals(OAPostDocOpinionActivity.class.getName(), editor.getComponent().getClassName());
        // Delivers the editor's result as if it had returned, so the opinion reaches the detail
        // page.
        shadowOf(detail).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "已阅，请医政处落实"));
        detail.binding.submit.performClick();
        confirm();
        AppTestSupport.idleUntil(() -> detail.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A submitted received document moves to the done state and keeps the opinion as its
        // remark.
        assertEquals("already_done", document("d1").path("state").asText());
        assertEquals("已阅，请医政处落实", document("d1").path("remark").asText());
    }

    @Test
    public void aDraftTakesItsNumberAndGoesToTheDefaultNextStep() throws Exception {
        OAPostDocNewListFragment drafts = toDoTab(1, 1);
        OAPostDocDetailActivity detail = openRow(drafts, 0);
        // The draft opens with its default next step already marked as chosen.
        assertTrue(HomeTestSupport.texts(detail.binding.menuContainer).contains("（已选）"));
        detail.detailVm.opinion.set("同意上报");
        detail.binding.submit.performClick();
        // An opinion alone is not enough for a draft; the number and page count must come first.
        AppTestSupport.idleUntil(() -> "请先取文号并填写文件页数".equals(ShadowToast.getTextOfLatestToast()));

        menu(detail, "取文号");
        Intent take = shadowOf(detail).getNextStartedActivity();
        OAPostDocGetNumberActivity number = support.launch(OAPostDocGetNumberActivity.class, take);
        // Each choice loads the next list: two names, then two years, then three numbers.
        AppTestSupport.idleUntil(() -> number.viewModel.nameList.size() == 2);
        pick(number, number.binding.name, "琼卫发");
        AppTestSupport.idleUntil(() -> number.viewModel.yearList.size() == 2);
        pick(number, number.binding.year, "2026");
        AppTestSupport.idleUntil(() -> number.viewModel.numberList.size() == 3);
        pick(number, number.binding.number, "2");
        number.binding.pageNumber.setText("6");
        number.binding.confirm.performClick();
        // The number page's result intent is passed back to the detail page under the intent that
        // started it.
        shadowOf(detail).receiveResult(take, Activity.RESULT_OK, shadowOf(number).getResultIntent());

        detail.binding.submit.performClick();
        confirm();
        AppTestSupport.idleUntil(() -> detail.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonNode d3 = document("d3");
        // The four stored fields joined with slashes must give the chosen name, year and number 2,
        // plus page count 6.
        assertEquals("琼卫发/2026/2/6", d3.path("documentName").asText() + "/" + d3.path("year").asText() + "/"
                + d3.path("number").asText() + "/" + d3.path("numberOfAttachFile").asText());
        // Submitting sends the draft to node n22, executed by s1, which is the default next step.
        assertEquals("n22 s1", d3.path("currentFlowNodeId").asText() + " " + d3.path("currentExecuteBasicPersonIds").asText());
        assertEquals("auditing", d3.path("lastAction").asText());
    }

    /**
     * Picks the text in the list selector the number page opens from the view
     */
    @SuppressWarnings("unchecked")
    void pick(OAPostDocGetNumberActivity number, View from, String text) {
        from.performClick();
        Intent selector = shadowOf(number).getNextStartedActivity();
        TextListSelectorActivity list = support.launch(TextListSelectorActivity.class, selector);
        // getPosition gives the index of the text in the adapter, which the click then selects.
        // The cast is unchecked because the adapter is only known as a ListAdapter.
        list.listView.performItemClick(null, ((ArrayAdapter<String>) list.listView.getAdapter()).getPosition(text), 0);
        // The selector's code and intent are handed back under the intent that started it.
        shadowOf(number).receiveResult(selector, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void aReceivedDocumentIsArchivedOnlyWithItsResult() throws Exception {
        OAPostDocDetailActivity detail = openRow(toDoTab(0, 2), 0);
        detail.binding.archive.performClick();
        // Archiving needs a written result first.
        AppTestSupport.idleUntil(() -> "请填写处理结果".equals(ShadowToast.getTextOfLatestToast()));
        menu(detail, "处理结果");
        Intent editor = shadowOf(detail).getNextStartedActivity();
        // The result text comes through the same editor result key as an opinion.
        shadowOf(detail).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("KEY_OPINION", "已转医政处办理"));
        detail.binding.archive.performClick();
        confirm();
        AppTestSupport.idleUntil(() -> detail.isFinishing() && "文号归档成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pigeonhole", document("d1").path("lastAction").asText());
        assertEquals("已转医政处办理", document("d1").path("writeResult").asText());
    }

    @Test
    public void aDraftIsRejectedWithItsOpinionAndADoneOneIsWithdrawn() throws Exception {
        OAPostDocDetailActivity draft = openRow(toDoTab(1, 1), 0);
        // Rejecting also needs an opinion, here set straight on the view model after the first
        // refusal.
        draft.binding.reject.performClick();
        AppTestSupport.idleUntil(() -> "请填写意见".equals(ShadowToast.getTextOfLatestToast()));
        draft.detailVm.opinion.set("经费测算不全，请补充");
        draft.binding.reject.performClick();
        confirm();
        AppTestSupport.idleUntil(() -> draft.isFinishing() && "驳回成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("reject 经费测算不全，请补充", document("d3").path("lastAction").asText() + " " + document("d3").path("remark").asText());

        // Row 1 of the drafted tab in the done list (two rows); a done item hides submit but
        // offers withdrawal.
        OAPostDocDetailActivity done = openRow(tab(true, 1, 2), 1);
        assertEquals(View.GONE, done.binding.submit.getVisibility());
        done.binding.rollback.performClick();
        confirm();
        AppTestSupport.idleUntil(() -> done.isFinishing() && "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        // Withdrawal moves the document back to the start_my state.
        assertEquals("start_my", document("d4").path("state").asText());
    }

    @Test
    public void theMenuShowsTheBaseInfoAndTheOpinionHistory() throws Exception {
        OAPostDocDetailActivity detail = openRow(toDoTab(0, 2), 0);
        menu(detail, "基本信息");
        // The info page is launched from the intent captured after the menu click.
        OAPostDocInfoActivity info = support.launch(OAPostDocInfoActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("基本信息", info.getToolbarVm().title.get());
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(info.binding.getRoot()).contains("紧急程度：紧急"));
        assertTrue(HomeTestSupport.texts(info.binding.getRoot()).contains("来文单位：省应急厅"));

        menu(detail, "拟办意见");
        OAPostDocProcessActivity process = support.launch(OAPostDocProcessActivity.class, shadowOf(detail).getNextStartedActivity());
        // One leader entry and one countersign entry come from the opinion history.
        assertEquals(1, process.leadersAdapter.getItemCount());
        assertEquals(1, process.countersignAdapter.getItemCount());
        // The leader list must be laid out before its children's texts can be read.
        process.binding.leaderList.measure(0, 0);
        process.binding.leaderList.layout(0, 0, 1000, 1000);
        assertTrue(HomeTestSupport.texts(process.binding.leaderList).contains("请医政处阅办"));
    }

    @Test
    public void anAttachmentIsDownloadedFromTheServerAndOpened() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its path strategies in a static cache that outlives a single test in
        // the same process, so it is emptied by reflection and rebuilt for this test's files.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        OAPostDocDetailActivity detail = openRow(toDoTab(0, 2), 0);
        detail.binding.attachments.performClick();
        AppTestSupport.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("OAPostChooseFileDialog") != null);
        OAPostChooseFileDialog dialog = (OAPostChooseFileDialog) detail.getSupportFragmentManager().findFragmentByTag("OAPostChooseFileDialog");
        AppTestSupport.idleUntil(() -> dialog.adapter != null && dialog.adapter.getItemCount() == 1);
        // Checking the one file makes the action button download it. Once the file is cached, the
        // action text changes to the open label.
        dialog.viewModel.docList.get(0).checked.set(true);
        dialog.binding.action.performClick();
        AppTestSupport.idleUntil(() -> "打开".equals(dialog.viewModel.actionText.get()));
        // The cache file is derived from the attachment URL, and its contents must match the
        // server's text exactly.
        File file = OAPostDocConverter.urlCacheFile(dialog.viewModel.docList.get(0).url);
        assertEquals("冬季防火工作要点：一、排查隐患；二、值班值守。", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        dialog.binding.action.performClick();
        // The second click opens the cached file with an ACTION_VIEW intent instead of downloading
        // again.
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void aReturnedDocumentTellsSoForThreeSeconds() throws Exception {
        // Row 1 of the received tab is a returned document, and opening it shows the notice
        // dialog.
        OAPostDocDetailActivity detail = openRow(toDoTab(0, 2), 1);
        assertTrue(detail.dialog.isShowing());
        assertEquals("该稿件被审核人驳回，请至后台修改后重新提交！", detail.dialog.vm.message.get());
        // The notice hides its cancel button, so it can only close on its own.
        assertEquals(View.GONE, HomeTestSupport.withText(detail.dialog.binding.getRoot(), "取消").getVisibility());
        // Advances the main looper by three seconds, which is enough for the dialog to dismiss
        // itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(!detail.dialog.isShowing());
    }

    @Test
    public void aResultIsWrittenOnlyWhenGivenAndADraftsNumberIsDiscarded() throws Exception {
        OAPostDocDetailActivity received = openRow(toDoTab(0, 2), 0);
        received.binding.writeResult.performClick();
        // Writing a result with an empty field is refused.
        AppTestSupport.idleUntil(() -> "请填写处理结果".equals(ShadowToast.getTextOfLatestToast()));
        received.detailVm.writeResult.set("已落实");
        received.binding.writeResult.performClick();
        confirm();
        // Once a result is set, the write succeeds and is stored as the last action.
        AppTestSupport.idleUntil(() -> received.isFinishing() && "反馈给主办人成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("writeResult 已落实", document("d1").path("lastAction").asText() + " " + document("d1").path("writeResult").asText());

        OAPostDocDetailActivity draft = openRow(toDoTab(1, 1), 0);
        // Discarding a draft's number needs no text, only the confirm dialog.
        draft.binding.discard.performClick();
        confirm();
        AppTestSupport.idleUntil(() -> draft.isFinishing() && "文号废弃成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("discard", document("d3").path("lastAction").asText());
    }
}
