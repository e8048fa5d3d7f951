/*
 * Checks that the share window lists its title row first, and that clicking the first share target
 * closes the window and starts a chooser. The chooser wraps an ACTION_SEND intent that carries the
 * subject and the link.
 */
package app.appcheck.share;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvera.bind.widget.FloatWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.data.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareWindowSendsTheLinkToWechat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.getInstance().currentActivity = activity;
        ShareHelper.showShareWindow(activity, "会议通知", "年会报名", "http://127.0.0.1/share/1");
        ShadowLooper.idleMainLooper();

        // The window just shown is read from the top of the window stack. Its view holds the title
        // at child 0 and the row of targets at child 1, whose first child is clicked.
        FloatWindow window = FloatWindow.windowStack.peek();
        assertEquals("分享至", ((TextView) ((android.view.ViewGroup) window.view).getChildAt(0)).getText().toString());
        ((android.view.ViewGroup) ((android.view.ViewGroup) window.view).getChildAt(1)).getChildAt(0).performClick();

        // After the click the stack is empty, so the window removed itself when the target was
        // chosen.
        assertTrue(FloatWindow.windowStack.isEmpty());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser, and the actual send intent is carried in its
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("年会报名", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://127.0.0.1/share/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
