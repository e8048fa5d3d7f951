/*
 * Walks the skill centre from its list to a skill's detail page against a local server, and checks
 * that the detail page closes when it gets no skill id. The list fragment's adapter is read
 * through IAdapter so item counts can be waited on. After a search narrows the list to one row,
 * the row click's intent is replayed into SkillDetailActivity, whose fragments load exams and
 * lessons on their own. A fresh server per test keeps seeded data unchanged between tests.
 */
package com.calvera.knowledge.skill;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.exam.offline.fragment.ExamMainFragment;
import com.calvera.knowledge.market.ui.fragment.LessonMainFragment;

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
import router.RouteRequest;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkillTest {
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

    @Test
    public void searchAndOpenASkill() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setName("技能中心");
        // Only the name is set on the entry; the activity title is taken from it, as the assertion
        // below shows.
        RouteRequest request = Router2.build("calvera://biz/knowledge/skill/main").putExtra("entry_data", entry);
        SkillMainActivity activity = Robolectric.buildActivity(SkillMainActivity.class, request.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("技能中心", activity.getTitle().toString());
        IAdapter adapter = (IAdapter) activity.listFragment.listAdapter;
        // Three skills are bound before any search.
        AppTestSupport.idleUntil(() -> adapter.getItemCount() == 3);

        activity.listFragment.searchView.setText("静脉");
        // The search runs on the IME search action, so setting the text alone does not filter.
        activity.listFragment.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> adapter.getItemCount() == 1);
        RecyclerView list = activity.listFragment.recyclerView;
        // Without this layout the recycler has no view holders to look up.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("静脉穿刺", ((TextView) row.findViewById(com.calvera.knowledge.R.id.tv_knowledge_skill_title)).getText().toString());
        row.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The single match after the search carries skill id "s2" in its start intent.
        assertEquals("s2", next.getStringExtra("skill_id"));
        SkillDetailActivity detail = Robolectric.buildActivity(SkillDetailActivity.class, next).setup().get();
        // the exam module's online-exam tab (the sign-up tab is not in this build), then the lessons
        assertEquals(2, detail.fragments.size());
        ExamMainFragment exams = (ExamMainFragment) detail.fragments.get(0);
        // The exam fragment creates its adapter after loading, so the wait checks for null before
        // reading the count.
        AppTestSupport.idleUntil(() -> exams.examListAdapter != null && exams.examListAdapter.getCount() == 1);
        assertEquals("院感防控练习", exams.examListAdapter.getItem(0).name);
        LessonMainFragment lessons = (LessonMainFragment) detail.fragments.get(1);
        // The lesson fragment's adapter is also created later and is read through IAdapter for its
        // count.
        AppTestSupport.idleUntil(() -> lessons.listAdapter != null && ((IAdapter) lessons.listAdapter).getItemCount() == 1);
    }

    @Test
    public void detailWithoutIdCloses() throws Exception {
        // The route carries no skill_id extra, which is the case this test covers.
        SkillDetailActivity detail = Robolectric.buildActivity(SkillDetailActivity.class,
                Router2.build("calvera://biz/knowledge/skill/detail").buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The activity finishes while still being set up; the toast naming the missing id follows.
        assertTrue(detail.isFinishing());
        AppTestSupport.idleUntil(() -> "未获取到技能培训的id".equals(ShadowToast.getTextOfLatestToast()));
    }
}
