/*
 * Robolectric tests for the certificate web page, which is opened through an intent with "uri" and
 * "title" extras. One test checks that a non-empty URI is loaded into the web view and that the
 * toolbar option opens a float window. The other checks that an empty URI shows a toast and
 * finishes the page.
 */
package com.calvera.plesson.activity;

import android.content.Intent;

import com.calvera.bind.widget.FloatWindow;
import com.calvera.plesson.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.data.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertificationWebActivityTest {

    /**
     * setup() takes the activity through its create, start and resume steps, so its views and view
     * models exist when the tests read them.
     */
    private CertificationWebActivity open(String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationWebActivity.class)
                .putExtra("uri", uri).putExtra("title", "证书说明");
        return Robolectric.buildActivity(CertificationWebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageAndSharesIt() {
        CertificationWebActivity activity = open("http://127.0.0.1/cert/1.html");
        // Set before the toolbar click, so that code reading the app's current activity during the
        // click sees this page.
        AppContext.getInstance().currentActivity = activity;
        assertEquals("http://127.0.0.1/cert/1.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("证书说明", activity.titleBarVm.title.get());
        activity.findViewById(R.id.toolbar_option).performClick();
        // The float window only shows up after the work posted to the main looper has run.
        ShadowLooper.idleMainLooper();
        assertFalse(FloatWindow.windowStack.isEmpty());
        // windowStack is static and outlives this test, so the window is cleared here to keep it
        // from leaking into later tests.
        FloatWindow.windowStack.clear();
    }

    @Test
    public void emptyUriClosesThePage() throws Exception {
        CertificationWebActivity activity = open("");
        // Waits until the toast text appears, and only then asserts that the page is finishing.
        AppTestSupport.idleUntil(() -> "未获取到详细内容".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }
}
