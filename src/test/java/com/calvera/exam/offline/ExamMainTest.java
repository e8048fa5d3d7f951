/*
 * Opens the offline exam main screen with an entry and checks the tag filter on its practice list.
 * The list loads three practices from the local server with the tag bar hidden. Tapping a tag
 * inside a practice row filters the list to two and shows that tag in the top bar, and tapping it
 * there removes the filter and restores all three. laidOut gives rows and lists a real size so
 * their RecyclerViews create view holders that can be clicked.
 */
package com.calvera.exam.offline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.exam.R;
import com.calvera.exam.offline.activity.ExamMainActivity;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExamMainTest {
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

    /**
     * Measures at exactly 480 pixels wide with an unspecified height, then lays out at the
     * measured height, so each view takes its natural height.
     */
    private static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view;
    }

    @Test
    public void filterPracticesByATagAndRemoveIt() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setName("在线练习");
        ExamMainActivity activity = Robolectric.buildActivity(ExamMainActivity.class, Router2.build("calvera://biz/exam/main")
                .putExtra("entry_data", entry).buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("在线练习", activity.getTitle().toString());
        ExamMainFragment fragment = (ExamMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_exam_main);
        AppTestSupport.idleUntil(() -> fragment.examListAdapter.getCount() == 3);
        assertEquals(View.GONE, fragment.tagTopLayout.getVisibility());

        // The row is built straight from the list adapter's getView and is not attached to the
        // ListView, so it has to be laid out before its tag list has holders.
        View row = laidOut(fragment.examListAdapter.getView(0, null, fragment.examListView));
        assertEquals("心肺复苏基础练习", ((TextView) row.findViewById(R.id.tv_practice_name)).getText().toString());
        RecyclerView tags = row.findViewById(R.id.rv_practice_tags);
        laidOut(tags).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idleUntil(() -> fragment.examListAdapter.getCount() == 2);
        assertEquals(View.VISIBLE, fragment.tagTopLayout.getVisibility());

        laidOut(fragment.tagTopRecycler).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idleUntil(() -> fragment.examListAdapter.getCount() == 3);
        assertEquals(View.GONE, fragment.tagTopLayout.getVisibility());
        // After the filter is removed and the full list reloads, the pull-to-refresh list reports
        // that there is no more data to load.
        assertEquals(false, fragment.pullRefreshListView.hasMoreData);
    }
}
