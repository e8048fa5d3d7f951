/*
 * Tests the learning home screen reached through the jilin route: the toolbar title from the
 * entry, the banner, the entrance grid and the expert library it leads to, plus a failed load.
 * open always passes an entry with the same name, so the title check does not depend on the
 * server. One test lets the load succeed and follows the expert entrance into
 * LearningExpertListFragment; the other arms a server failure before opening and expects its
 * message as a toast.
 */
package com.calvera.learning.mvvm.main;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningMainActivityBinding;
import com.calvera.learning.mvvm.expert.list.LearningExpertListFragment;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningMainActivityTest {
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

    private LearningMainActivity open() {
        MainEntry entry = new MainEntry();
        entry.setName("继续医学教育");
        return Robolectric.buildActivity(LearningMainActivity.class, Router2.build("calvera://biz/learning/main/jilin")
                .putExtra("entry_data", entry).buildIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void showsTheBannerAndTheEntranceGrid() throws Exception {
        LearningMainActivity activity = open();
        // The toolbar title comes from the entry's name.
        assertEquals("继续医学教育", activity.getToolbarVM().title.get());
        // The grid is filled from the server with three entrances, and the banner URL arrives in
        // the same load.
        AppTestSupport.idleUntil(() -> activity.entranceAdapter.getItemCount() == 3);
        assertEquals("http://127.0.0.1/learning/banner.png", ((LearningMainVM) activity.viewModel).bannerImageUrl.getValue());
        RecyclerView grid = ((LearningMainActivityBinding) activity.binding).recyclerView;
        grid.measure(0, 0);
        // The grid has to be laid out before its holders exist.
        grid.layout(0, 0, 480, 800);
        // The entrance at position 1 is the expert library, and its item view is itself the
        // TextView.
        assertEquals("专家库", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        // the expert library lists the continuing-education experts
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The expert library is opened for the continuing-education expert type.
        assertEquals("continueLearning", next.getStringExtra("expert_type"));
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        LearningExpertListFragment experts = (LearningExpertListFragment) page.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> experts.adapter.getItemCount() == 2);
        assertEquals("专家库", experts.getToolbarVM().title.get());
        // The second expert is read from the adapter's row models.
        assertEquals("李慧", experts.adapter.items.get(1).name.getValue());
        assertEquals("drawable://" + R.drawable.photo_account_head_default, experts.adapter.items.get(1).headImageUrl.getValue());
    }

    @Test
    public void failedLoadShowsTheServerMessage() throws Exception {
        // Set before open so the entrance load gets this error, with the message shown as a toast.
        server.nextFailure = new LocalServer.ServerException("1", "入口配置不存在");
        LearningMainActivity activity = open();
        AppTestSupport.idleUntil(() -> "入口配置不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the grid holds no entrances.
        assertEquals(0, activity.entranceAdapter.getItemCount());
    }
}
