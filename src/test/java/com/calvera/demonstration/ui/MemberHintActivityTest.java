/*
 * Drives the member hint screen under Robolectric against a local server that each test starts in
 * setUp and stops in tearDown. The first test checks that the list holds three rows with the
 * city's address and that the copy view in the header row puts the organization's join link on the
 * clipboard and shows a toast. The second checks that an unknown organization id is reported by
 * toast while the three rows still appear. Both tests open the screen through open, which passes
 * the same city id each time and varies only the organization id.
 */
package com.calvera.demonstration.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.calvera.certificate.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberHintActivityTest {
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
     * Runs the activity through setup(), so it is created, started and resumed before a test reads
     * its adapter, header item or binding.
     */
    private MemberHintActivity open(String organizationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberHintActivity.class)
                .putExtra("cityId", "370100").putExtra("organizationId", organizationId);
        return Robolectric.buildActivity(MemberHintActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCityAndCopiesTheJoinLink() throws Exception {
        MemberHintActivity activity = open("m1");
        // The header's copy text is filled separately from the rows, so the condition checks both
        // before the copy view is tapped.
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 3 && activity.headerItem.copyText.get() != null);
        assertEquals("山东省济南市市中区", activity.adapter.getItem(2).address.get());
        // Measuring with both specs 0 (unspecified) and laying out at 480x1600 makes the
        // RecyclerView create its view holders; without this, findViewHolderForAdapterPosition(0)
        // returns null.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 1600);
        TextView copy = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_member_hint_copy);
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the organization id passed to open, here m1.
        assertEquals("http://127.0.0.1/member/join?org=m1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppTestSupport.idleUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownOrganizationIsReported() throws Exception {
        MemberHintActivity activity = open("m9");
        AppTestSupport.idleUntil(() -> "机构不存在".equals(ShadowToast.getTextOfLatestToast()) && activity.adapter.getItemCount() == 3);
    }
}
