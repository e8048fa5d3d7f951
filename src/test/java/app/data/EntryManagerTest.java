/*
 * Tests EntryManager.saveEntryData and getEntries. Saved entries are split by their default
 * position key, and each save replaces the previous grouping. After resetApp clears the live
 * holders, entries are read back from preferences. resetApp runs before each test so that the
 * singleton's live holders start out cleared.
 */
package app.data;

import android.content.Context;


import com.calvera.baselibrary.model.entry.MainEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EntryManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    private static MainEntry entry(String key, String position) {
        MainEntry entry = new MainEntry();
        entry.setKey(key);
        entry.setDefaultPositionKey(position);
        return entry;
    }

    /**
     * Collects the keys that getEntries returns for a position, in the order returned.
     */
    private List<String> keys(EntryManager.EntryPosition position) {
        List<String> keys = new ArrayList<>();
        for (MainEntry entry : EntryManager.INSTANCE.getEntries(context, position)) keys.add(entry.getKey());
        return keys;
    }

    @Test
    public void savedEntriesAreGroupedByTheirPositionAndOldGroupsAreCleared() {
        EntryManager.INSTANCE.saveEntryData(context, Arrays.asList(entry("user", "user_menu"), entry("old", "top")));
        // The second save drops the user group of the first. Entries with an unknown position or
        // no position fall into none of the groups checked.
        EntryManager.INSTANCE.saveEntryData(context, Arrays.asList(
                entry("home", "navi_bar"), entry("news", "top"), entry("mine", "navi_bar"),
                entry("lost", "nowhere"), entry("none", null)));

        // Navigation entries keep their save order, so home comes before mine.
        assertEquals(Arrays.asList("home", "mine"), keys(EntryManager.EntryPosition.POSITION_NAVIGATION));
        assertEquals(Arrays.asList("news"), keys(EntryManager.EntryPosition.POSITION_TOP));
        assertTrue(keys(EntryManager.EntryPosition.POSITION_USER).isEmpty());

        // An empty list changes nothing.
        EntryManager.INSTANCE.saveEntryData(context, new ArrayList<MainEntry>());
        assertEquals(Arrays.asList("news"), keys(EntryManager.EntryPosition.POSITION_TOP));
    }

    @Test
    public void entriesComeFromPrefsWhenNothingIsLoaded() throws Exception {
        EntryManager.INSTANCE.saveEntryData(context, Arrays.asList(entry("float", "float"), entry("home", "navi_bar")));
        // A new launch: the live holders are empty and only the prefs remain.
        AppTestSupport.resetApp();

        assertEquals(Arrays.asList("float"), keys(EntryManager.EntryPosition.POSITION_FLOAT));
        // A position can also be looked up from its raw key, and navi_bar returns the navigation
        // group saved above.
        assertEquals(Arrays.asList("home"),
                keys(EntryManager.EntryPosition.getEntryType("navi_bar")));
    }
}
