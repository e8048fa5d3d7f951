/*
 * Opens the medical education main screen from a routed intent carrying an entry and checks how it
 * uses the server's data. The entry name becomes the screen title, the entry list fills with five
 * items and the news list with two. Entry items take a quarter of the flexbox width, so they sit
 * four to a row, and tapping a news item opens the web screen with that item's URL.
 */
package com.calvera.edu.medical.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.edu.R;
import com.calvera.edu.tools.WebActivity;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EduMainActivityTest {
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
    public void entriesFourARowAndNewsOpenInTheWebScreen() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setName("医学教育");
        Intent intent = Router2.build("calvera://biz/medical_edu/main").putExtra("entry_data", entry).buildIntent(RuntimeEnvironment.getApplication());
        EduMainActivity activity = Robolectric.buildActivity(EduMainActivity.class, intent).setup().get();
        assertEquals("医学教育", activity.getTitle().toString());
        // Both lists load from the server, so the condition waits for the full counts of both
        // before they are laid out.
        AppTestSupport.idleUntil(() -> activity.entryAdapter.getItemCount() == 5 && activity.newsAdapter.getItemCount() == 2);

        RecyclerView entries = activity.findViewById(R.id.rv_edu_entries);
        RecyclerView news = activity.findViewById(R.id.rv_edu_news);
        // Each RecyclerView must be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder.
        for (RecyclerView list : new RecyclerView[]{entries, news}) {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
        }
        TextView first = (TextView) entries.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("继续教育", first.getText().toString());
        // A flex basis of 0.25 means each entry takes a quarter of the row, so four fit per line
        // and the fifth wraps to a second row.
        assertEquals(0.25f, ((FlexboxLayoutManager.LayoutParams) first.getLayoutParams()).getFlexBasisPercent(), 0f);

        // Position 1 is the second news item, so the started web screen gets that item's URL.
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/edu/news2.html", next.getStringExtra("DATA_URL"));
    }
}
