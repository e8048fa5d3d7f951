/*
 * Tests the opinion editor. An empty submit and an over-long result are both refused with toasts.
 * After clearing, a preset phrase fills the field and marks itself selected, and submitting
 * returns that text with RESULT_OK and finishes the activity.
 */
package com.calvera.oa.hainan;

import android.app.Activity;
import android.content.Intent;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostOpinionBinding;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaOpinionTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void aPresetPhraseFillsTheOpinionThatIsSentBack() throws Exception {
        // Starts with an empty opinion and the not-posting mode, for a leave item.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OAPostDocOpinionActivity.class)
                .putExtra("KEY_OPINION", "").putExtra("DATA_IS_POST", false).putExtra("DATA_TITLE", "审核意见")
                .putExtra("intent_Pending_type", "leave");
        OAPostDocOpinionActivity activity = support.launch(OAPostDocOpinionActivity.class, intent);
        // Two preset phrases must be loaded before their items can be clicked.
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 2);
        OaHainanActivityPostOpinionBinding binding = activity.binding;
        binding.submit.performClick();
        AppTestSupport.idleUntil(() -> "填写内容不能为空".equals(ShadowToast.getTextOfLatestToast()));

        // new char[199] is all '\0', so the replace gives 199 copies of one character. Adding the
        // two-character phrase of item 1 would make 201, over the 200 limit, so the toast appears.
        binding.opinionEdit.setText(new String(new char[199]).replace('\0', '好'));
        activity.listener.onItemClick(activity.adapter.items.get(1));
        AppTestSupport.idleUntil(() -> "填写内容不能超过200字".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing empties the field, so the next phrase is added to an empty field instead of the
        // 199 characters.
        binding.clear.performClick();
        AppTestSupport.idleUntil(() -> binding.opinionEdit.getText().length() == 0);
        activity.listener.onItemClick(activity.adapter.items.get(0));
        assertEquals("同意", binding.opinionEdit.getText().toString());
        // Choosing a phrase also marks that item as selected.
        assertTrue(activity.adapter.items.get(0).selected.get());
        binding.submit.performClick();
        // The result carries the text under the same key that was passed in.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("同意", shadowOf(activity).getResultIntent().getStringExtra("KEY_OPINION"));
        assertTrue(activity.isFinishing());
    }
}
