/*
 * Pairs a view with its window layout parameters for a window shown through the WindowManager. A
 * static stack records added windows. obtainWindowManager caches the manager on its first call,
 * and dismiss relies on that cache already being set.
 */
package com.calvera.bind.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.Stack;

/**
 * 浮在页面上的窗口；已添加的窗口按顺序保存在 windowStack 中
 */
public class FloatWindow {
    public static final Stack<FloatWindow> windowStack = new Stack<>();
    public static WindowManager windowManager;

    public final View view;
    public final WindowManager.LayoutParams layoutParams;

    public FloatWindow(View view, WindowManager.LayoutParams layoutParams, boolean focusable, Object tag) {
        this.view = view;
        this.layoutParams = layoutParams;
        view.setFocusableInTouchMode(focusable);
    }

    public static WindowManager obtainWindowManager(Context context) {
        if (windowManager == null) {
            // The application context keeps the static cache from holding on to an activity.
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * 移除窗口
     */
    public void dismiss() {
        // remove returns false when the window is not on the stack, so a second dismiss does
        // nothing.
        if (windowStack.remove(this)) {
            windowManager.removeViewImmediate(view);
        }
    }
}
