/*
 * Process-wide singleton holding a list of activities that other code adds to and removes from.
 * clearActivityStack finishes each one and then empties the list.
 */
package com.calvera.baselibrary.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记下的页面栈：clearActivityStack 关闭其中每个页面
 */
public class BaseApplicationLib {
    private static final BaseApplicationLib INSTANCE = new BaseApplicationLib();
    public final List<Activity> activityList = new ArrayList<>();

    public static BaseApplicationLib getInstance() {
        return INSTANCE;
    }

    public void clearActivityStack() {
        // Iterates over a copy so that any change to activityList while activities finish can't
        // disturb the loop.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
