/*
 * Checks which title bar a screen shows after Router2 opens it from a plain Activity. open() has
 * Router2 navigate, takes the Intent that Robolectric recorded as the next started activity, loads
 * the class its component names and builds that activity from the same Intent through setup, so
 * the routed screen runs its create, start and resume. setUp calls AppTestSupport.resetApp and
 * builds a new source activity before each test.
 */
package router;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedFragment;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.vote.hainan.fragment.voterules.VoteRulesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen shows its own title bar alone; a routed page without one shows the title it sets.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {
    private Activity from;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private AppCompatActivity open(String route) throws Exception {
        Router2.build(route).navigate(from);
        // Gives null if navigate started no activity; the next line then throws
        // NullPointerException, which fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aScreenShowsOneTitleBar() throws Exception {
        LoginActivity login = (LoginActivity) open("calvera://biz/user/login");
        assertNull(login.getSupportActionBar());
        assertEquals("登录", login.titleBarVm.title.get());

        // A fragment's canonical class name used as a route opens a host activity, and the title
        // asserted here comes from that host's support action bar.
        AppCompatActivity rules = open(VoteRulesFragment.class.getCanonicalName());
        assertTrue(rules.getSupportActionBar().isShowing());
        assertEquals("投票规则", rules.getSupportActionBar().getTitle());

        assertFalse(open(TripPersonSelectedFragment.class.getCanonicalName()).getSupportActionBar().isShowing());
    }
}
