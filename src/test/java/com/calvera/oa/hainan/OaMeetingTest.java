/*
 * Drives the meeting form opened by route in start_my mode. Pressing the choose-next button before
 * a type is set must raise a toast. The test then picks the two levels of meeting type in their
 * dialogs and submits. Success means the server data holds a meeting record carrying both chosen
 * types and begin node n3.
 */
package com.calvera.oa.hainan;

import android.view.View;
import android.widget.TextView;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.ui.agenda.OAAgendaDetailFragment;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OaMeetingTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Waits until the dialog lists the option, then clicks the option's parent, which is the
     * clickable row, not the text itself. Pressing the confirm button closes the choice.
     */
    private static void choose(View dialog, String type) throws InterruptedException {
        AppTestSupport.idleUntil(() -> HomeTestSupport.texts(dialog).contains(type));
        ((View) HomeTestSupport.withText(dialog, type).getParent()).performClick();
        HomeTestSupport.withText(dialog, "确定").performClick();
    }

    @Test
    public void aMeetingsTypesAreChosenInTheirDialogsAndSent() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_Pending_type=meeting"
                + "&intent_oa_querytype=start_my&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The container fills its detail fragment, view and action buttons asynchronously, so the
        // cast below is only safe once all three exist.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAAgendaDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "chooseNext") != null);
        OAAgendaDetailFragment form = (OAAgendaDetailFragment) page.detailFragment;
        OaBusinessPageTest.button(page.binding.getRoot(), "chooseNext").performClick();
        // Without a chosen meeting type there is no current node id, so the choose-next action
        // stops with a toast.
        AppTestSupport.idleUntil(() -> "缺少当前节点的id,请先选择会议类型".equals(ShadowToast.getTextOfLatestToast()));

        form.meetingType.performClick();
        assertEquals("请选择会议类型", form.meetingTypeDialog.vm.title.get());
        choose(form.meetingTypeDialog.binding.getRoot(), "院务会议");
        form.planMeetingType.performClick();
        choose(form.planMeetingTypeDialog.binding.getRoot(), "计划外");
        // The form label shows the first-level type after a fixed prefix; the second-level choice
        // is not part of this label.
        assertEquals("会议类型：院务会议", ((TextView) form.getView().findViewById(R.id.meeting_type)).getText().toString());

        OaBusinessPageTest.button(page.binding.getRoot(), "beginNode").performClick();
        // Submission is asynchronous, so the test polls the server data until the record appears.
        AppTestSupport.idleUntil(() -> created() != null);
        assertEquals("n3", created().path("beginFlowNodeId").asText());
    }

    /**
     * Returns the first meeting record whose two type fields equal the chosen values, or null
     * before the submit lands. Jackson's path yields a missing node rather than null, so records
     * lacking a field compare as empty text and do not throw.
     */
    private JsonNode created() {
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if ("meeting".equals(item.path("type").asText()) && "院务会议".equals(item.path("meetingTypeOne").asText())
                    && "计划外".equals(item.path("meetingTypeTwo").asText())) return item;
        }
        return null;
    }
}
