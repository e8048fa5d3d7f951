/*
 * Runs the article list end to end under Robolectric against a local server that is reset and
 * started before each test and stopped after it. The list is opened through its router path and
 * the test waits for two rows to load. It then lays out the list, checks the first row's read,
 * like and favourite counts, and taps the row, which starts HtmlActivity with the article's page
 * uri. A pause and resume of the list must then bring a read count that is one higher.
 */
package com.calvera.article.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.article.R;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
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

    @Test
    public void countsRefreshAfterReading() throws Exception {
        Intent intent = Router2.build("calvera://biz/article/list").buildIntent(RuntimeEnvironment.getApplication());
        ActivityController<ArticleActivity> controller = Robolectric.buildActivity(ArticleActivity.class, intent).setup();
        ArticleActivity activity = controller.get();
        IAdapter adapter = (IAdapter) activity.listFragment.adapter;
        // Rows arrive from the server asynchronously, so the test polls until the adapter holds
        // both items before touching any view.
        AppTestSupport.idleUntil(() -> adapter.getItemCount() == 2);
        RecyclerView list = activity.listFragment.recyclerView;
        // A RecyclerView builds no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView counts = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_article_counts);
        assertEquals("阅读 10  赞 2  收藏 1", counts.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/article/t1.html", page.getStringExtra("uri"));

        // back from the page: the read count comes from the server again
        controller.pause().resume();
        // The row is looked up again on every poll instead of reusing the earlier TextView, so the
        // check reads whatever holder shows position 0 after the refresh.
        AppTestSupport.idleUntil(() -> "阅读 11  赞 2  收藏 1".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_article_counts)).getText().toString()));
    }
}
