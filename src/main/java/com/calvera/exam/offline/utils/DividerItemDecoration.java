/*
 * Adds the same bottom offset, in pixels, under every RecyclerView item, so rows are separated by
 * empty space of that height; nothing is drawn in the gap.
 */
package com.calvera.exam.offline.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留出给定像素高的间隔
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;

    public DividerItemDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }
}
