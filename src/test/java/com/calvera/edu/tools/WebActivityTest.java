/*
 * Checks the web screen without a server, opening it with a DATA_URL extra. The first test checks
 * that the WebView loads that URL and that a title from the chrome client becomes the toolbar
 * title. The second checks that a non-http URL is reported by toast once a progress callback
 * fires.
 */
package com.calvera.edu.tools;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    private WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("DATA_URL", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlAndTakesThePageTitle() {
        WebActivity activity = open("http://127.0.0.1/guide.html");
        assertEquals("http://127.0.0.1/guide.html", shadowOf(activity.binding.webView).getLastLoadedUrl());
        // The title callback is invoked by hand through the shadow, since no page is really loaded
        // in Robolectric.
        shadowOf(activity.binding.webView).getWebChromeClient().onReceivedTitle(activity.binding.webView, "操作指南");
        assertEquals("操作指南", activity.toolbarVm.title.get());
    }

    @Test
    public void nonHttpUrlIsReported() throws Exception {
        WebActivity activity = open("ftp://127.0.0.1/guide.html");
        // Firing a progress update is what makes the screen report the ftp URL.
        shadowOf(activity.binding.webView).getWebChromeClient().onProgressChanged(activity.binding.webView, 10);
        AppTestSupport.idleUntil(() -> "网址错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
