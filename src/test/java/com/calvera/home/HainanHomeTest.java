/*
 * Robolectric tests of the Hainan home screens. The unit list is opened by route inside
 * FragmentContainerActivity, with a MainEntry passed as the "entry_data" extra. The structure tab
 * is built by HomeActivity from a single saved navi_bar entry. Each test relies on the local
 * server's default data unless it overwrites part of it first: two unit entries, one of them
 * closed, and two structures. HomeTestSupport gives each test a reset app and a fresh server and
 * destroys the launched activities afterwards.
 */
package com.calvera.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.html.h5.H5Activity;
import com.calvera.home.databinding.HomeHainanFragmentStructureTabBinding;
import com.calvera.home.model.vo.HainanStructureVO;
import com.calvera.home.mvvm.ui.hainan.structure.HainanStructureFragment;
import com.calvera.home.mvvm.ui.hainan.structure.tab.HainanStructureTabFragment;
import com.calvera.home.mvvm.ui.hainan.structure.tab.HainanStructureTabVM;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppTestSupport;
import app.modules.base.data.model.Resource;
import router.FragmentContainerActivity;
import router.RouteRequest;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HainanHomeTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void unitPageListsEntriesAndAClosedOneSaysWhy() throws Exception {
        MainEntry entry = new MainEntry();
        // The entry's name becomes the page's toolbar title, which is asserted below.
        entry.setName("海南单位");
        RouteRequest request = Router2.build("calvera://biz/home/hainan/main/unit").putExtra("entry_data", entry);
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, request.buildIntent(RuntimeEnvironment.getApplication()));
        HomeUnitFragment fragment = (HomeUnitFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The entries load from the server, so the test waits for both before touching the list.
        AppTestSupport.idleUntil(() -> fragment.entryAdapter.getItemCount() == 2);
        assertEquals("海南单位", fragment.getToolbarVM().title.get());

        // The second default entry is the one that cannot be entered; tapping it only shows a
        // toast.
        View closed = ((androidx.recyclerview.widget.RecyclerView) fragment.binding.getRoot().findViewById(R.id.recycler_view)).getChildAt(1);
        closed.performClick();
        AppTestSupport.idleUntil(() -> "该单位暂未开通".equals(ShadowToast.getTextOfLatestToast()));
        // No activity is started for a closed unit.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void outsideUnitOpensItsPage() throws Exception {
        // Replaces the default entries with one enabled external entry whose type routes it to a
        // web page.
        support.server.data.set("hainanEntries", app.core.base.util.json.JsonUtils.MAPPER.readTree(
                "[{\"name\":\"外部单位\",\"type\":\"3rdUrl\",\"outUrl\":\"https://unit.example/home?a=1\",\"enableEnter\":true}]"));
        // An empty entry is enough here; the test does not check the title.
        RouteRequest request = Router2.build("calvera://biz/home/hainan/main/unit").putExtra("entry_data", new MainEntry());
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, request.buildIntent(RuntimeEnvironment.getApplication()));
        HomeUnitFragment fragment = (HomeUnitFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> fragment.entryAdapter.getItemCount() == 1);
        ((androidx.recyclerview.widget.RecyclerView) fragment.binding.getRoot().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The external entry opens H5Activity, with `outUrl` passed unchanged as the "url" extra,
        // query string included.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://unit.example/home?a=1", next.getStringExtra("url"));
    }

    @Test
    public void structureTabShowsATabPerStructure() throws Exception {
        // One navi_bar entry keyed "hainan_structure"; HomeActivity tags that tab's fragment with
        // the key, which is how it is found below.
        HomeTestSupport.entries("hainan_structure:组织架构:navi_bar");
        HomeActivity activity = support.launch(HomeActivity.class, null);
        HainanStructureTabFragment fragment = (HainanStructureTabFragment) activity.getSupportFragmentManager().findFragmentByTag("hainan_structure");
        HomeHainanFragmentStructureTabBinding binding = (HomeHainanFragmentStructureTabBinding) fragment.binding;
        // The test waits on both counts because the pager and the tab layout are filled separately
        // from the same loaded list.
        AppTestSupport.idleUntil(() -> fragment.pagerAdapter.getCount() == 2 && binding.tabLayout.getTabCount() == 2);

        // Selecting the second tab moves the pager to page 1, and its custom view shows that
        // structure's name.
        binding.tabLayout.getTabAt(1).select();
        assertEquals("秘书处", ((TextView) binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        assertEquals(1, binding.viewPager.getCurrentItem());
        // Each page fragment keeps the image URL of its own structure, here the second default
        // one.
        assertEquals("http://127.0.0.1:1/s2.png", ((com.calvera.home.mvvm.ui.hainan.structure.HainanStructureFragment) fragment.fragments.get(1)).imageUrl);
    }

    @Test
    public void structureTabShowsTheImagesOfALaterLoad() throws Exception {
        HomeTestSupport.entries("hainan_structure:组织架构:navi_bar");
        HomeActivity activity = support.launch(HomeActivity.class, null);
        HainanStructureTabFragment fragment = (HainanStructureTabFragment) activity.getSupportFragmentManager().findFragmentByTag("hainan_structure");
        HomeHainanFragmentStructureTabBinding binding = (HomeHainanFragmentStructureTabBinding) fragment.binding;
        AppTestSupport.idleUntil(() -> fragment.pagerAdapter.getCount() == 2 && binding.tabLayout.getTabCount() == 2);

        // Because the index comes from the list size before each add, the URLs end in new-0 and
        // new-1.
        List<HainanStructureVO> structures = new ArrayList<>();
        for (String name : new String[]{"理事会", "秘书处"}) {
            HainanStructureVO s = new HainanStructureVO();
            s.setName(name);
            s.setImageUrl("http://127.0.0.1:1/new-" + structures.size() + ".png");
            structures.add(s);
        }
        ((HainanStructureTabVM) fragment.viewModel).structuresLiveData.setValue(Resource.success(structures));
        // Observers run on the main looper, so it is idled before the pages are read.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        // The pages already attached must now show the new URLs, in order, instead of keeping
        // those from the first load.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            shown.add(((HainanStructureFragment) page).imageUrl);
        }
        assertEquals(Arrays.asList("http://127.0.0.1:1/new-0.png", "http://127.0.0.1:1/new-1.png"), shown);
    }
}
