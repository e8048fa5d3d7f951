/*
 * Follows the conference guide feature through FragmentContainerActivity screens against a local
 * server. The first test starts from a home entry keyed "chequer" and opens the guide list. From
 * there it goes to the guide detail, whose grid of entries leads to a location page, a conference
 * detail, a list of past guides, and a toast for an entry type with no screen. The second test
 * adds a MEDIA entry and its page to the server data before opening the detail. It then checks the
 * media list and the play intent that opening one item starts.
 */
package com.calvera.chequer;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.chequer.databinding.ChequerFragmentDetailBinding;
import com.calvera.chequer.ui.detail.ChequerDetailFragment;
import com.calvera.chequer.ui.h5.ChequerPageFragment;
import com.calvera.chequer.ui.list.ChequerListFragment;
import com.calvera.chequer.ui.location.ChequerLocationFragment;
import com.calvera.conference.ui.ConferenceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.util.CommonUtils;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChequerTest {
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

    /**
     * Every route here must land in FragmentContainerActivity; the assertion fails early if a
     * click started something else.
     */
    private static FragmentContainerActivity open(Intent intent) {
        assertEquals(FragmentContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @Test
    public void guideListDetailAndItsEntries() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setKey("chequer");
        entry.setName("会议指南");
        entry.setDefaultPositionKey("top");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // jumpToEntry must report that it handled the entry; the Intent it started is then taken
        // from the home activity's shadow.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        FragmentContainerActivity listActivity = open(shadowOf(home).getNextStartedActivity());
        ChequerListFragment list = (ChequerListFragment) listActivity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> list.chequers.size() == 1);
        ListView listView = (ListView) list.getView();
        // Clicks position 0 with a null view and id 0, which is enough for the list's item click
        // handler.
        listView.performItemClick(null, 0, 0);

        FragmentContainerActivity detailActivity = open(shadowOf(listActivity).getNextStartedActivity());
        ChequerDetailFragment detail = (ChequerDetailFragment) detailActivity.getSupportFragmentManager().getFragments().get(0);
        // The detail loads six entries from the server, which fill positions 0 to 5 of the grid.
        AppTestSupport.idleUntil(() -> detail.adapter.getItemCount() == 6);
        assertEquals("2024年心血管年会指南", detail.getToolbarModel().title.get());
        RecyclerView grid = ((ChequerFragmentDetailBinding) detail.binding).recyclerView;
        grid.measure(0, 0);
        // A 1600-pixel-tall layout gives view holders for the grid positions clicked below; a
        // holder that was not laid out would be null.
        grid.layout(0, 0, 480, 1600);

        // location: its page
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent location = shadowOf(detailActivity).getNextStartedActivity();
        assertEquals(ChequerLocationFragment.class.getName(), location.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        FragmentContainerActivity page = open(location);
        ChequerPageFragment pageFragment = (ChequerPageFragment) page.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> "市会展中心三号馆，地铁二号线会展中心站。".equals(pageFragment.contentView.getText().toString()));
        assertEquals("会场位置", page.getTitle().toString());

        // the conference
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent conference = shadowOf(detailActivity).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), conference.getComponent().getClassName());
        assertEquals("c1", conference.getStringExtra("conference_id"));

        // history: the past guides
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        FragmentContainerActivity history = open(shadowOf(detailActivity).getNextStartedActivity());
        ChequerListFragment past = (ChequerListFragment) history.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> past.chequers.size() == 1);
        assertEquals("2023年心血管年会指南", past.chequers.get(0).title);

        // an entry type this version does not have
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        AppTestSupport.idleUntil(() -> "敬请期待！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mediaEntryListsItsMediaAndOpensOne() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.path("chequers").get(0)).withArray("entries").addObject()
                .put("title", "会议影像").put("type", "MEDIA").put("chequerPageId", "pg9");
        server.data.withArray("chequerPages").addObject().put("id", "pg9").putArray("medias").addObject()
                .put("title", "开幕式").put("url", "http://127.0.0.1/chequer/q1/opening.mp4");
        // Opens the detail directly by its route with chequer_id q1, without going through the
        // list.
        FragmentContainerActivity detailActivity = open(Router2.build("calvera://biz/chequer/detail").putExtra("chequer_id", "q1")
                .buildIntent(RuntimeEnvironment.getApplication()));
        ChequerDetailFragment detail = (ChequerDetailFragment) detailActivity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> detail.adapter.getItemCount() == 7);
        RecyclerView grid = ((ChequerFragmentDetailBinding) detail.binding).recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 1600);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        FragmentContainerActivity mediaActivity = open(shadowOf(detailActivity).getNextStartedActivity());
        com.calvera.chequer.ui.media.ChequerMediaListFragment media =
                (com.calvera.chequer.ui.media.ChequerMediaListFragment) mediaActivity.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> media.items.size() == 1);
        media.recyclerView.measure(0, 0);
        media.recyclerView.layout(0, 0, 480, 800);
        com.calvera.chequer.ui.media.ChequerMediaListFragment.MediaHolder row =
                (com.calvera.chequer.ui.media.ChequerMediaListFragment.MediaHolder) media.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("开幕式", row.binding.tvTitle.getText().toString());
        row.itemView.performClick();
        Intent play = shadowOf(mediaActivity).getNextStartedActivity();
        // Clicking the media row starts a player Intent whose uri extra is the media's URL.
        assertEquals("http://127.0.0.1/chequer/q1/opening.mp4", play.getStringExtra("uri"));
    }
}
