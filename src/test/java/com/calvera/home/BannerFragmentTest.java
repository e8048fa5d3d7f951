/*
 * Checks that BannerFragment, given both a plain image URL list and a list of banner beans in its
 * arguments, builds its pages from the beans and shows each bean's title. The fragment is hosted
 * in FragmentContainerActivity through the router, with HomeTestSupport supplying the server and
 * cleanup.
 */
package com.calvera.home;

import android.os.Bundle;

import com.calvera.home.fragment.BannerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BannerFragmentTest {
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
    public void beansReplaceTheUrlListAndPagesLoop() {
        Bundle args = new Bundle();
        // The single URL here must not appear; the asserts below expect the two beans instead.
        args.putString("IMG_URL_LIST_KEY", "[\"http://127.0.0.1:1/x.png\"]");
        args.putString("BANNER_BEAN_LIST_KEY", "[{\"imgUrl\":\"http://127.0.0.1:1/a.png\",\"title\":\"甲\"},{\"imgUrl\":\"http://127.0.0.1:1/b.png\",\"title\":\"乙\"}]");
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class,
                Router2.build(BannerFragment.class.getName()).putExtras(args).buildIntent(RuntimeEnvironment.getApplication()));
        BannerFragment fragment = (BannerFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // Two pictures: four pages, the first picture shown.
        assertEquals(4, fragment.banner.viewPager.getAdapter().getCount());
        // With two pictures the asserts place them at indices 1 and 2, so indices 0 and 3 are the
        // extra outer pages used for looping.
        assertEquals(1, fragment.banner.viewPager.getCurrentItem());
        assertEquals("甲", fragment.banner.titleView.getText().toString());
        // Changing the page updates the title view right away, with no looper idle needed.
        fragment.banner.viewPager.setCurrentItem(2);
        assertEquals("乙", fragment.banner.titleView.getText().toString());
    }
}
