/*
 * Tests HomeFragment opened by route inside FragmentContainerActivity, with a saved home tab and
 * two "top" entries that fill the entry grid. The first test checks the banner, headlines, grid
 * and news from the server's default data, then pulls to refresh after the server's news changes,
 * then follows a banner click and a grid click. The second test empties the headlines and checks
 * that their container is hidden.
 */
package com.calvera.home;

import android.content.Intent;
import android.view.View;

import com.calvera.home.databinding.HomeFragmentMainBinding;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.ui.main.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.AppTestSupport;
import app.core.base.util.json.JsonUtils;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        // Only the two "top" entries show up in the fragment's grid; the navi_bar one is the tab
        // itself.
        HomeTestSupport.entries("home:首页:navi_bar", "notice:通知公告:top", "OAsystem_V3:单位:top");
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void showsBannerHeadlinesEntriesAndNewsAndRefreshes() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/home/hainan/main/old");
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HomeFragmentMainBinding binding = fragment.binding;
        // Banner, news and headlines load separately, so the test waits until all three are
        // filled.
        AppTestSupport.idleUntil(() -> binding.banner.pages.getChildCount() == 2 && fragment.newsAdapter.getItemCount() == 2
                && binding.headlineContainer.getChildCount() == 3);

        // At most three of the four headlines; the two top entries in the grid.
        assertEquals(Arrays.asList("· 医师定期考核通知", "· 学分年度审验开始", "· 医师节表彰名单公示"), HomeTestSupport.texts(binding.headlineContainer));
        assertTrue(HomeTestSupport.texts(fragment.getView()).containsAll(Arrays.asList("通知公告", "单位", "省医学会召开年度工作会议")));
        assertEquals("继续教育报名", binding.banner.titleView.getText().toString());

        // The user pulls down after the server's news changed.
        support.server.data.withArray("homeNews").addObject().put("id", "n3").put("title", "新闻三");
        // autoRefresh reloads as a pull-down does; the test waits for the third news item, the end
        // of refreshing and the end of the advertisement load, so no later update moves the views
        // it clicks.
        binding.refreshLayout.autoRefresh();
        AppTestSupport.idleUntil(() -> fragment.newsAdapter.getItemCount() == 3 && !binding.refreshLayout.refreshing
                && !fragment.viewModel.advertisements.getValue().isLoading());

        // The first banner routes to the unit page; an entry of the grid opens its page.
        binding.banner.pages.getChildAt(0).performClick();
        // The first banner's route resolves to the unit fragment inside FragmentContainerActivity.
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeUnitFragment.class.getName(), banner.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        ((View) HomeTestSupport.withText(fragment.getView(), "单位").getParent()).performClick();
        // A grid click passes its entry as JSON in "entry_data".
        Intent entry = shadowOf(activity).getNextStartedActivity();
        assertEquals("单位", JsonUtils.fromJson(entry.getStringExtra("entry_data"), com.calvera.baselibrary.model.entry.MainEntry.class).getName());
    }

    @Test
    public void noHeadlinesHidesTheirLines() throws Exception {
        // Jackson's putArray replaces the headlines with an empty array before the fragment loads.
        support.server.data.putArray("homeHeadlines");
        FragmentContainerActivity activity = support.open("calvera://biz/home/hainan/main/old");
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> fragment.newsAdapter.getItemCount() == 2);
        // Visibility is checked only once the headline load has finished, not while it is still
        // loading.
        AppTestSupport.idleUntil(() -> fragment.viewModel.headlines.getValue() != null && !fragment.viewModel.headlines.getValue().isLoading());
        assertEquals(View.GONE, fragment.binding.headlineContainer.getVisibility());
    }
}
