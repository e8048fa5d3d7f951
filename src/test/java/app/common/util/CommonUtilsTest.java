/*
 * Exercises CommonUtils.jumpToEntry, which turns a MainEntry into a screen. The started intent is
 * read back from the Robolectric shadow of a plain activity, and refusals are checked through the
 * toast they show. An in_url entry goes to the HTML screen with its data, a fragment entry to the
 * fragment container, and a login-gated entry to the login screen.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.user.ui.common.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import router.FragmentContainerActivity;
import app.core.base.util.json.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and started
     * intents don't carry over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static MainEntry entry(String key, String name, String parameter, String position) {
        MainEntry entry = new MainEntry();
        entry.setKey(key);
        entry.setName(name);
        entry.setParameter(parameter);
        entry.setDefaultPositionKey(position);
        return entry;
    }

    /**
     * Pumps the main looper for up to 30 s until the latest toast reads the given text, because
     * the toast may be posted later.
     */
    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void entryOpensItsRoutedScreenWithItsData() {
        MainEntry page = entry("in_url", "帮助", "http://127.0.0.1/help.html", "top");
        assertTrue(CommonUtils.jumpToEntry(activity, page, null));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help.html", started.getStringExtra("uri"));
        assertEquals("帮助", started.getStringExtra("title"));
        // The whole entry is passed as JSON in entry_data and parses back to the same key.
        assertEquals("in_url", JsonUtils.fromJson(started.getStringExtra("entry_data"), MainEntry.class).getKey());
    }

    @Test
    public void aFragmentEntryOpensInsideItsContainer() {
        assertTrue(CommonUtils.jumpToEntry(activity, entry("OAsystem_V3", "单位", null, "top"), null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HomeUnitFragment.class.getName(), started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void aLoginGatedEntryAsksForLoginWhileLoggedOut() {
        assertTrue(CommonUtils.jumpToEntry(activity, entry("membership20240808", "会员", null, "top"), null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesThatCannotOpenSayWhy() throws InterruptedException {
        // Each refusal returns false: first for a null key, then for a navi_bar entry, then for an
        // unknown key.
        assertFalse(CommonUtils.jumpToEntry(activity, entry(null, "无", null, "top"), null));
        toast("入口数据不全,无法跳转");

        assertFalse(CommonUtils.jumpToEntry(activity, entry("home", "首页", null, "navi_bar"), null));
        toast("无法执行导航栏入口的跳转");

        // A module that this version does not have.
        assertFalse(CommonUtils.jumpToEntry(activity, entry("veryImportantPerson", "会员", null, "top"), null));
        toast("入口路径无效！");
        // None of the refused entries started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
