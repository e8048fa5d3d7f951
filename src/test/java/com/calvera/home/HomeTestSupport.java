/*
 * Shared fixture for the home tests. Its constructor resets the app, clears the cached
 * repositories and toast state, and starts a local server. `entries` saves the entry configuration
 * that the screens read. `launch` and `open` start activities and keep their controllers, so
 * `close` can destroy them before stopping the server. `texts` and `withText` walk a view tree
 * depth first to read or find text.
 */
package com.calvera.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.entry.MainEntry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppTestSupport;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.EntryManager;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

/**
 * The home tests' server, entries and screens; everything started is stopped in close().
 */
public class HomeTestSupport {
    public LocalServer server;
    /**
     * Every controller from launch is kept here so close can destroy it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    public HomeTestSupport() throws Exception {
        AppTestSupport.resetApp();
        // The static repository map is emptied by reflection so repositories cached in an earlier
        // test are not reused with this test's server.
        Field repositories = ViewModelFactories.class.getDeclaredField("repositories");
        repositories.setAccessible(true);
        ((Map<?, ?>) repositories.get(null)).clear();
        // Toast state is cleared so the toast checks in a test see only that test's messages.
        ToastUtils.lastMessage = null;
        ToastUtils.lastShownTime = 0;
        server = AppTestSupport.startServer();
    }

    /**
     * Entries as the configuration gives them: "key:name:position" each.
     */
    public static void entries(String... specs) {
        List<MainEntry> entries = new ArrayList<>();
        for (String spec : specs) {
            // Each spec must split into exactly key, name and position, and is pasted into JSON
            // unescaped; for example "home:…:navi_bar" gives key "home" and defaultPositionKey
            // "navi_bar".
            String[] parts = spec.split(":");
            entries.add(JsonUtils.fromJson("{\"key\":\"" + parts[0] + "\",\"name\":\"" + parts[1] + "\",\"defaultPositionKey\":\"" + parts[2] + "\"}", MainEntry.class));
        }
        EntryManager.INSTANCE.saveEntryData(RuntimeEnvironment.getApplication(), entries);
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Opens a route the way the app does (fragments in FragmentContainerActivity).
     */
    public FragmentContainerActivity open(String route) {
        return launch(FragmentContainerActivity.class, Router2.build(route).buildIntent(RuntimeEnvironment.getApplication()));
    }

    public void close() {
        // Activities are destroyed before the server stops.
        for (ActivityController<?> controller : started) controller.destroy();
        server.stop();
    }

    /**
     * The texts shown under the view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView counts only if it and all its ancestors are visible; hidden parts are still
        // walked, but their texts are skipped, and each view's own text comes before its
        // children's.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static View withText(View view, String text) {
        // Unlike texts, this ignores visibility and returns the first exact match found depth
        // first, or null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
