/*
 * Holds the home-screen entry lists for each screen position as a process-wide singleton. Each
 * position pairs an in-memory LiveData with a SharedPreferences copy. saveEntryData splits a
 * server list by each entry's position key, publishes every group and writes it to preferences as
 * JSON. getEntriesLive and getEntries refill an empty LiveData from preferences, so lists survive
 * restarts. Both maps are filled once in the constructor with every EntryPosition, and the lookups
 * rely on that.
 */
package app.data;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.entry.MainEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.util.json.JsonUtils;
import cache.app.prefs.EntryPrefs;

public enum EntryManager {
    INSTANCE;

    private final Map<EntryPosition, MutableLiveData<List<MainEntry>>> mEntry = new HashMap<>();
    /**
     * Preferences keys differ from the position type strings; for example, POSITION_NAVIGATION is
     * grouped by "navi_bar" but stored under "navigation_bar_entry". POSITION_REGULAR,
     * POSITION_DIRECTOR and POSITION_FLOAT reuse their type strings as keys.
     */
    private final Map<EntryPosition, String> mEntryKeys = new HashMap<>();

    EntryManager() {
        mEntry.put(EntryPosition.POSITION_TOP, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_SECONDLY, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_THIRD, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_NAVIGATION, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_USER, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_DOCTOR, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_WORKER, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_REGULAR, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_DIRECTOR, new MutableLiveData<>());
        mEntry.put(EntryPosition.POSITION_FLOAT, new MutableLiveData<>());

        mEntryKeys.put(EntryPosition.POSITION_TOP, "top_entry");
        mEntryKeys.put(EntryPosition.POSITION_SECONDLY, "secondly_entry");
        mEntryKeys.put(EntryPosition.POSITION_THIRD, "third_entry");
        mEntryKeys.put(EntryPosition.POSITION_NAVIGATION, "navigation_bar_entry");
        mEntryKeys.put(EntryPosition.POSITION_USER, "user_entry");
        mEntryKeys.put(EntryPosition.POSITION_DOCTOR, "doctor_entry");
        mEntryKeys.put(EntryPosition.POSITION_WORKER, "medical_worker_entry");
        mEntryKeys.put(EntryPosition.POSITION_REGULAR, "regular_menu");
        mEntryKeys.put(EntryPosition.POSITION_DIRECTOR, "director_menu");
        mEntryKeys.put(EntryPosition.POSITION_FLOAT, EntryPosition.POSITION_FLOAT.toString());
    }

    /**
     * Prefers the LiveData value and falls back to reading preferences directly. Off the main
     * thread, getEntriesLive only posts the loaded list, which LiveData applies later, so the
     * value read here can still be empty; the second load covers that case.
     */
    public List<MainEntry> getEntries(Context context, EntryPosition position) {
        List<MainEntry> sync = getEntriesLive(context, position).getValue();
        if (sync == null || sync.size() == 0) {
            sync = EntryPrefs.loadEntries(context, mEntryKeys.get(position));
        }
        return sync;
    }

    /**
     * position must be non-null, since a null key finds no LiveData. The cached list is loaded
     * only while the LiveData is null or empty, and an empty cached list leaves the LiveData
     * untouched.
     */
    public LiveData<List<MainEntry>> getEntriesLive(Context context, EntryPosition position) {
        MutableLiveData<List<MainEntry>> data = mEntry.get(position);
        if (data.getValue() == null || data.getValue().size() == 0) {
            //加载一次本地数据回去
            List<MainEntry> items = EntryPrefs.loadEntries(context, mEntryKeys.get(position));
            if (items != null && items.size() > 0) {
                // setValue may only be called on the main thread; postValue queues the update for
                // the main thread instead.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    data.setValue(items);
                } else {
                    data.postValue(items);
                }
            }
        }
        return data;
    }

    /**
     * A null context or an empty list returns early, keeping the current lists and cache rather
     * than clearing them.
     */
    public void saveEntryData(Context context, List<MainEntry> entries) {
        if (context == null) return;
        if (entries == null || entries.size() == 0) return;

        // Seeding every position with an empty list means each position is published and saved on
        // every call, so a position with no entries in this list is cleared to an empty list.
        Map<String, List<MainEntry>> map = new HashMap<>();
        for (EntryPosition position : mEntry.keySet()) {
            map.put(position.toString(), new ArrayList<>());
        }
        for (int i = 0; i < entries.size(); i++) {
            MainEntry item = entries.get(i);
            // Entries are matched by position type string. A null key becomes "" and, like any
            // unknown key, lands in a group no position reads, so the entry is dropped. Example:
            // keys top, top, float give POSITION_TOP two entries, POSITION_FLOAT one, and the rest
            // empty lists.
            String key = item.getDefaultPositionKey();
            if (key == null) {
                key = "";
            }

            List<MainEntry> items = map.get(key);
            if (items == null) {
                items = new ArrayList<>();
                map.put(key, items);
            }
            items.add(item);
        }

        for (Map.Entry<EntryPosition, MutableLiveData<List<MainEntry>>> entry : mEntry.entrySet()) {
            EntryPosition key = entry.getKey();
            List<MainEntry> items = map.get(key.toString());
            MutableLiveData<List<MainEntry>> data = entry.getValue();
            if (Looper.getMainLooper() == Looper.myLooper()) {
                data.setValue(items);
            } else {
                data.postValue(items);
            }
            //保存一份至本地当缓存
            String prefsKey = mEntryKeys.get(key);
            // The shared preferences field is set lazily to the config_base file before the first
            // write.
            if (EntryPrefs.preferences == null) {
                EntryPrefs.preferences = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
            }
            EntryPrefs.preferences.edit().putString(prefsKey, JsonUtils.toJson(items)).apply();
        }
    }

    public enum EntryPosition {
        POSITION_TOP("top"),
        POSITION_SECONDLY("secondly"),
        POSITION_THIRD("third"),
        POSITION_NAVIGATION("navi_bar"),
        POSITION_USER("user_menu"),
        POSITION_DOCTOR("doctor_menu"),
        POSITION_WORKER("medical_worker_menu"),
        POSITION_REGULAR("regular_menu"),
        POSITION_DIRECTOR("director_menu"),
        POSITION_FLOAT("float");
        private final String type;

        EntryPosition(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

        /**
         * Reverses toString. An unknown string gives null, and a null string throws
         * NullPointerException from the switch.
         */
        public static EntryPosition getEntryType(String type) {
            switch (type) {
                case "top":
                    return POSITION_TOP;
                case "secondly":
                    return POSITION_SECONDLY;
                case "third":
                    return POSITION_THIRD;
                case "navi_bar":
                    return POSITION_NAVIGATION;
                case "user_menu":
                    return POSITION_USER;
                case "doctor_menu":
                    return POSITION_DOCTOR;
                case "medical_worker_menu":
                    return POSITION_WORKER;
                case "regular_menu":
                    return POSITION_REGULAR;
                case "director_menu":
                    return POSITION_DIRECTOR;
                case "float":
                    return POSITION_FLOAT;
                default:
                    return null;
            }
        }
    }
}
