package com.calvera.exam.online.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.exam.R;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamMainActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsOwnApplicationsAndOpensOne() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setName("线上线下考试");
        // The entry's name becomes the activity title, as the next assertion checks.
        OnlineExamMainActivity activity = Robolectric.buildActivity(OnlineExamMainActivity.class, Router2.build("calvera://biz/exam/online/main")
                .putExtra("entry_data", entry).buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("线上线下考试", activity.getTitle().toString());
        OnlineExamMainFragment fragment = (OnlineExamMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_exam_main);
        // The list is loaded asynchronously; two rows are what the seeded data holds for u1.
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 2);
        RecyclerView list = fragment.refreshRecyclerView;
        // Without measure and layout the recycler holds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The first row carries its record id ar1 as the offlineExamApplyRecordId extra.
        assertEquals("ar1", next.getStringExtra("offlineExamApplyRecordId"));
        OnlineExamDetailActivity detail = Robolectric.buildActivity(OnlineExamDetailActivity.class, next).setup().get();
        AppTestSupport.idleUntil(() -> detail.record != null);
        assertEquals("已通过审核", ((TextView) detail.findViewById(R.id.tv_apply_status)).getText().toString());
        // The detail page's check button opens the check page with the exam id oe1 of that record.
        detail.findViewById(R.id.tv_exam_check).performClick();
        Intent check = shadowOf(detail).getNextStartedActivity();
        assertEquals(OnlineExamCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("oe1", check.getStringExtra("offlineExamId"));
    }

    @Test
    public void aFirstPageRowOpensItsOwnRecordAfterTheNextPage() throws Exception {
        ArrayNode records = (ArrayNode) server.data.path("offlineExamApplyRecords");
        // Nine more records for u1, ar4 to ar12, bring the total to eleven, one more than a first
        // page holds.
        for (int i = 4; i <= 12; i++) records.addObject().put("id", "ar" + i).put("userId", "u1").put("examName", "考试" + i);
        OnlineExamMainActivity activity = Robolectric.buildActivity(OnlineExamMainActivity.class, Router2.build("calvera://biz/exam/online/main")
                .putExtra("entry_data", new MainEntry()).buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        OnlineExamMainFragment fragment = (OnlineExamMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_exam_main);
        // The first page stops at ten rows; loadMore then fetches the eleventh, so the count goes
        // from 10 to 11.
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 10);
        fragment.refreshRecyclerView.loadMore();
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 11);
        RecyclerView list = fragment.refreshRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // After the second page is appended, row 0 must still open ar1, not a record from the new
        // page.
        assertEquals("ar1", shadowOf(activity).getNextStartedActivity().getStringExtra("offlineExamApplyRecordId"));
    }
}
