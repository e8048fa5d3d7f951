/*
 * Covers the appraisal module's screens hosted in FragmentContainerActivity: the home, the type
 * list, the application records tabs, trainings, law articles and the home entry point. It also
 * provides static helpers that the other tests in this package reuse. open and openClass build the
 * container from a route or a fragment class plus extras, fragment() returns the first hosted
 * fragment, row() waits for a list to hold a given count and returns a laid-out row, and next()
 * removes the next started intent. Tests click rows, assert on the next intent's EXTRA_FRAGMENT
 * and extras, and sometimes open that intent to follow the navigation. Some edit server.data in
 * place to change the responses.
 */
package com.calvera.medicine.nanjing;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;
import com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditFragment;
import com.calvera.medicine.nanjing.ui.apply.recrods.list.MedicineApplyRecordsListFragment;
import com.calvera.medicine.nanjing.ui.apply.recrods.tab.MedicineApplyRecordsTabFragment;
import com.calvera.medicine.nanjing.ui.apply.types.MedicineTypesFragment;
import com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.nanjing.ui.article.list.MedicineArticleListFragment;
import com.calvera.medicine.nanjing.ui.main.MedicineMainFragment;
import com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailFragment;
import com.calvera.medicine.nanjing.ui.train.list.MedicineTrainListFragment;
import com.calvera.baseresource.common.html.h5.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineNanjingTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // the same toast twice in a row shows once
        app.common.util.ToastUtils.lastMessage = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static FragmentActivity open(Intent intent) {
        // setup() runs create, start and resume, so the hosted fragment exists when this returns.
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    public static FragmentActivity open(String route) {
        // The route is resolved by Router2 into an intent for the container.
        return open(Router2.build(route).buildIntent(RuntimeEnvironment.getApplication()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity) {
        // Takes the fragment at index 0 and casts it to whatever type the caller assigns, so a
        // wrong type fails at that assignment.
        return (T) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The row at position, once the list holds count rows.
     */
    public static View row(RecyclerView list, int count, int position) throws InterruptedException {
        // The count must match exactly, so callers pass the full row count they expect, such as 9
        // for the home.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == count);
        list.scrollToPosition(position);
        // Idling after the scroll lets the list lay out the requested position.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A row still missing here lies outside the area the list has laid out.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // a list below the screen's end: laid out at full height (twice, the rows' bindings run between)
            for (int pass = 0; pass < 2; pass++) {
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 4000);
                if (pass == 0) shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
        // If the row still has no holder after the forced layout, this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        // Fails if the id is absent from the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static Intent next(FragmentActivity activity) {
        // Returns null when nothing was started, which tests use to prove that a click opened
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheConfiguredButtonsAndOpensTheAppraisalTypes() throws Exception {
        FragmentActivity activity = open("calvera://biz/medicinenanjing/main");
        MedicineMainFragment main = fragment(activity);
        // head image, 鉴定服务 + 2, 鉴定文件 + 1, 鉴定专家 + 2
        View label = row(main.binding.recyclerView, 9, 1);
        assertEquals("鉴定服务", text(label, R.id.label_text));
        View apply = row(main.binding.recyclerView, 9, 2);
        assertEquals("申请鉴定", text(apply, R.id.button_name));

        apply.performClick();
        Intent types = next(activity);
        // The container names its hosted fragment in EXTRA_FRAGMENT, so navigation is checked by
        // that class name.
        assertEquals(MedicineTypesFragment.class.getName(), types.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // Row 8 is the last expert button; it has no screen yet and only raises a toast.
        row(main.binding.recyclerView, 9, 8).performClick();
        AppTestSupport.idleUntil(() -> "功能建设中".equals(ShadowToast.getTextOfLatestToast()));
    }

    public static FragmentActivity openClass(Class<?> fragment, Intent extras) {
        // The route is the fragment's canonical class name, so any fragment can be opened without
        // its own route.
        Intent intent = Router2.build(fragment.getCanonicalName()).buildIntent(RuntimeEnvironment.getApplication());
        if (extras != null) {
            // Null extras leave the routed intent as it is.
            intent.putExtras(extras);
        }
        return open(intent);
    }

    public static String fragmentOf(Intent intent) {
        return intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT);
    }

    @Test
    public void choosingATypeOpensItsApplicationForm() throws Exception {
        FragmentActivity activity = openClass(MedicineTypesFragment.class, null);
        MedicineTypesFragment types = fragment(activity);
        // The type list holds 3 entries, and the second is medical damage.
        View second = row(((com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyTypesFragmentBinding) types.binding).recyclerView, 3, 1);
        assertEquals("医疗损害鉴定", text(second, R.id.type_name));

        second.performClick();
        Intent form = next(activity);
        assertEquals(MedicineApplyEditFragment.class.getName(), fragmentOf(form));
        // The chosen type travels as a serializable extra under medicine_type_data.
        assertEquals("type_medical_damage", ((MedicineTypeDTO) form.getSerializableExtra("medicine_type_data")).getType());
    }

    @Test
    public void applicationsAreListedByStatusAndOpenTheirRecord() throws Exception {
        FragmentActivity activity = openClass(MedicineApplyRecordsTabFragment.class, null);
        MedicineApplyRecordsTabFragment tabs = fragment(activity);
        // Tab fragments are held in order: index 0 lists every application and index 1 only the
        // waiting ones.
        MedicineApplyRecordsListFragment all = (MedicineApplyRecordsListFragment) tabs.fragments.get(0);
        RecyclerView list = ((com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsListFragmentBinding) all.binding).recyclerView;
        // Three applications are listed in all, and the first is the rejected apply-3.
        View rejected = row(list, 3, 0);
        // the 审核中 tab beside it has loaded before the server's data changes
        MedicineApplyRecordsListFragment waiting = (MedicineApplyRecordsListFragment) tabs.fragments.get(1);
        RecyclerView waitingList = ((com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsListFragmentBinding) waiting.binding).recyclerView;
        AppTestSupport.idleUntil(() -> waitingList.getAdapter().getItemCount() == 1);
        assertEquals("医疗损害鉴定", text(rejected, R.id.tv_type));
        assertEquals("未通过", text(rejected, R.id.tv_status));
        // 0xFFFF0000 is opaque red, the colour used for the 未通过 status.
        assertEquals(0xFFFF0000, ((TextView) rejected.findViewById(R.id.tv_status)).getCurrentTextColor());
        // Only the five-character label is compared, not the time that follows it.
        assertEquals("申请时间：", text(rejected, R.id.tv_time).substring(0, 5));

        rejected.performClick();
        // The record opens for a result, which is what lets the list reload when it returns.
        Intent record = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MedicineApplyEditFragment.class.getName(), fragmentOf(record));
        assertEquals("apply-3", record.getStringExtra("record_id"));

        // sent again from the record: the list reloads on return
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.with("medicineNanjing").withArray("applications").get(0))
                .put("status", "wait").put("statusText", "审核中");
        // Returning RESULT_OK makes the list ask the server again, and row 0 then reads 审核中.
        shadowOf(activity).receiveResult(record, android.app.Activity.RESULT_OK, null);
        AppTestSupport.idleUntil(() -> "审核中".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_status)));

        // the 审核中 tab asks the server for that status only
        ((com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsTabFragmentBinding) tabs.binding).viewPager.setCurrentItem(1);
        // The waiting tab loaded before the edit, so it still holds the one application it
        // received then.
        View only = row(waitingList, 1, 0);
        assertEquals("职业病鉴定", text(only, R.id.tv_type));
    }

    @Test
    public void trainingsListOpensADetailWithItsExamFacts() throws Exception {
        FragmentActivity activity = openClass(MedicineTrainListFragment.class, null);
        MedicineTrainListFragment trainings = fragment(activity);
        // Two trainings are listed, and the first is the one checked here.
        View first = row(((com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainListFragmentBinding) trainings.binding).recyclerView, 2, 0);
        assertEquals("2024年医疗损害鉴定专家培训", text(first, R.id.train_title));
        first.performClick();
        Intent detail = next(activity);
        assertEquals(MedicineTrainDetailFragment.class.getName(), fragmentOf(detail));
        assertEquals("train-1", detail.getStringExtra("train_id"));

        // The captured intent is opened directly to follow the navigation into the detail.
        FragmentActivity page = open(detail);
        MedicineTrainDetailFragment train = fragment(page);
        AppTestSupport.idleUntil(() -> "合格分数：60".equals(text(train.binding.getRoot(), R.id.exam_qualified_score)));
        assertEquals("主办单位：南京市医学会", text(train.binding.getRoot(), R.id.detail_organizer));
        assertEquals("开始考核", text(train.binding.getRoot(), R.id.exam_button));
        train.binding.getRoot().findViewById(R.id.exam_button).performClick();
        com.calvera.exam.online.activity.OnlineExamQuestionActivity exam = Robolectric.buildActivity(
                com.calvera.exam.online.activity.OnlineExamQuestionActivity.class, next(page)).setup().get();
        // Waits for the question ids and the first pager page; the pager then holds 2 questions.
        AppTestSupport.idleUntil(() -> exam.questionIds != null && exam.questionPager.getChildCount() > 0);
        assertEquals(2, exam.pagerAdapter.getCount());
        assertFalse(exam.countdownView.getText().toString().isEmpty());
        View media = row(train.binding.recyclerView, 1, 0);
        // The attachment's size is shown formatted as 2.0KB.
        assertEquals("2.0KB", text(media, R.id.media_size));
        media.performClick();
        Intent web = next(page);
        // A training attachment opens in H5Activity with its address in the url extra, not as a
        // download.
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/doc/train-1.pdf", web.getStringExtra("url"));
    }

    @Test
    public void anEndedTrainingExplainsWhyItsButtonAndAttachmentsAreClosed() throws Exception {
        Intent extras = new Intent().putExtra("train_id", "train-2");
        FragmentActivity page = openClass(MedicineTrainDetailFragment.class, extras);
        MedicineTrainDetailFragment train = fragment(page);
        // For the ended training train-2, the button text explains the state.
        AppTestSupport.idleUntil(() -> "考核已结束".equals(text(train.binding.getRoot(), R.id.exam_button)));
        train.binding.getRoot().findViewById(R.id.exam_button).performClick();
        AppTestSupport.idleUntil(() -> "考核已结束".equals(ShadowToast.getTextOfLatestToast()));
        // Pressing the button only raises the toast; no activity is started.
        assertNull(next(page));
    }

    @Test
    public void lawsOpenFromTheHomeUnderTheButtonName() throws Exception {
        FragmentActivity home = open("calvera://biz/medicinenanjing/main");
        MedicineMainFragment main = fragment(home);
        // Row 5 is the only button under the 鉴定文件 label (rows 4 and 5), which opens the law list.
        row(main.binding.recyclerView, 9, 5).performClick();
        Intent laws = next(home);
        assertEquals(MedicineArticleListFragment.class.getName(), fragmentOf(laws));

        FragmentActivity activity = open(laws);
        MedicineArticleListFragment list = fragment(activity);
        // The list's title is the name of the home button that opened it.
        assertEquals("法律法规", list.getToolbarVM().title.get());
        View second = row(list.binding.recyclerView, 2, 1);
        assertEquals("医疗纠纷预防和处理条例", text(second, R.id.article_title));
        second.performClick();
        Intent article = next(activity);
        assertEquals(ArticleDetailFragment.class.getName(), fragmentOf(article));
        assertEquals("law-2", article.getStringExtra("article_id"));
    }

    @Test
    public void theHomeEntryOpensTheAppraisalHomeOnceSignedIn() {
        // A bare activity serves only as the starting point for jumpToEntry.
        FragmentActivity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.calvera.baselibrary.model.entry.MainEntry entry = new com.calvera.baselibrary.model.entry.MainEntry();
        entry.setKey("medical-expert-testimony");
        entry.setName("医疗鉴定");
        entry.setDefaultPositionKey("top");
        // Sets an account with an auth code so jumpToEntry treats the user as signed in.
        app.data.AppContext.getInstance().setAccount(new app.data.Account("auth-u1"));
        // The entry key selects the appraisal home, and the entry's name becomes its title.
        app.common.util.CommonUtils.jumpToEntry(start, entry, null);
        Intent home = next(start);
        assertEquals(MedicineMainFragment.class.getName(), fragmentOf(home));

        FragmentActivity activity = open(home);
        assertEquals("医疗鉴定", ((MedicineMainFragment) fragment(activity)).getToolbarVM().title.get());
    }

    @Test
    public void trainingWaitsForItsCheckAndSaysWhyItIsClosed() throws Exception {
        // Set before the home opens, so the home's training check receives this code and message.
        server.data.with("medicineNanjing").putObject("trainingDenied").put("code", "no_expert").put("message", "仅鉴定专家可参加培训");
        FragmentActivity activity = open("calvera://biz/medicinenanjing/main");
        MedicineMainFragment main = fragment(activity);
        // Row 7 is the training button under the 鉴定专家 label.
        View train = row(main.binding.recyclerView, 9, 7);
        // Waits for the check's result to arrive before clicking, so the click sees the denial.
        AppTestSupport.idleUntil(() -> main.errorMessage != null);
        train.performClick();
        AppTestSupport.idleUntil(() -> "仅鉴定专家可参加培训".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(activity));
    }

    @Test
    public void aHomeWithoutItsConfigurationCloses() throws Exception {
        // Removing the config makes the home close itself with a toast instead of building its
        // rows.
        server.data.with("medicineNanjing").remove("config");
        FragmentActivity activity = open("calvera://biz/medicinenanjing/main");
        AppTestSupport.idleUntil(activity::isFinishing);
        AppTestSupport.idleUntil(() -> "未配置医疗鉴定".equals(ShadowToast.getTextOfLatestToast()));
    }
}
