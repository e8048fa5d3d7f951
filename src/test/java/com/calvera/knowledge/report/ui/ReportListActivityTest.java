/*
 * Drives the report screen end to end under Robolectric against a local server: it opens the list
 * for one category entry, switches to another category, opens a report preview and follows its
 * preview link to the HTML page. Each test starts from a reset app and a freshly started server,
 * and tearDown stops that server, so data changed in one test does not carry into the next.
 */
package com.calvera.knowledge.report.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.vm.ItemReportVm;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest {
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
     * RecyclerView creates view holders only during layout, so without this pass
     * findViewHolderForAdapterPosition returns null; 480 by 800 leaves room for every row the test
     * touches.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void selectACategoryAndPreviewAReport() throws Exception {
        MainEntry entry = new MainEntry();
        entry.setName("论文");
        entry.setKey("thesis");
        Intent intent = Router2.build("calvera://biz/knowledge/report/main").putExtra("entry_data", entry).buildIntent(RuntimeEnvironment.getApplication());
        ReportListActivity activity = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
        // The first load counts as done once two categories and one report are bound; the second
        // category holds a different number of reports, and the click below relies on that.
        AppTestSupport.idleUntil(() -> activity.selectAdapter.getItemCount() == 2 && activity.listAdapter.getItemCount() == 1);

        RecyclerView categories = activity.findViewById(R.id.rv_report_categories);
        layout(categories);
        // Position 1 is the second category, and selecting it reloads the report list with two
        // items.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppTestSupport.idleUntil(() -> activity.listAdapter.getItemCount() == 2);
        // Laid out again so the rebound holder shows the new selection before isSelected is read.
        layout(categories);
        assertTrue(categories.findViewHolderForAdapterPosition(1).itemView.isSelected());

        RecyclerView reports = activity.findViewById(R.id.rv_report_list);
        layout(reports);
        assertEquals("罕见心律失常一例", ((ItemReportVm) activity.listAdapter.items.get(0)).title);
        reports.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The preview is built from the intent the row click started, so it gets exactly the
        // extras the list passed.
        ReportPreviewActivity preview = Robolectric.buildActivity(ReportPreviewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The detail text stays hidden until the detail toggle below is clicked.
        assertEquals(View.GONE, preview.contentView.getVisibility());
        preview.findViewById(R.id.tv_report_detail).performClick();
        assertEquals("病例与文献回顾。", preview.contentView.getText().toString());
        assertEquals(View.VISIBLE, preview.contentView.getVisibility());

        preview.findViewById(R.id.tv_report_preview).performClick();
        Intent page = shadowOf(preview).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        // The report's file URL reaches HtmlActivity in the "uri" extra.
        assertEquals("http://127.0.0.1/report/p2.pdf", page.getStringExtra("uri"));
    }
}
