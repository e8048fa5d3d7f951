/*
 * Checks that CommonUtils.jumpToEntry maps home-entry keys to the screens they open, without a
 * server. open builds an entry whose key and name are both the given key, asserts that the jump
 * reports success, and pops the intent it started. A learning-list key opens
 * FragmentContainerActivity, so that case is checked through its fragment extra and list arguments
 * rather than the component.
 */
package com.calvera.learning;

import android.app.Activity;
import android.content.Intent;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.exam.offline.activity.ExamMainActivity;
import com.calvera.exam.online.activity.OnlineExamMainActivity;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;
import com.calvera.learning.mvvm.main.LearningMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.CommonUtils;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home entries of exams and learning open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamLearningEntriesTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own bare activity to start
     * from.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent open(String key) {
        MainEntry entry = new MainEntry();
        entry.setKey(key);
        entry.setName(key);
        // Every entry in this test uses the same default position key, so only the key decides
        // where the jump leads.
        entry.setDefaultPositionKey("top");
        assertTrue(CommonUtils.jumpToEntry(activity, entry, null));
        // getNextStartedActivity removes the intent it returns, so each call to open reads only
        // its own jump.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        assertEquals(ExamMainActivity.class.getName(), open("practice").getComponent().getClassName());
        assertEquals(LearningMainActivity.class.getName(), open("learning20240820").getComponent().getClassName());
        assertEquals(OnlineExamMainActivity.class.getName(), open("online_offline_exam").getComponent().getClassName());
        Intent list = open("learning_jiaozuoHuli_20240909");
        // The list entry is hosted in FragmentContainerActivity, which is told which fragment to
        // show through EXTRA_FRAGMENT.
        assertEquals(LearningListFragment.class.getName(), list.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        assertEquals("main", list.getStringExtra("list_type"));
        assertEquals("hlxh", list.getStringExtra("learningFrom"));
    }
}
