/*
 * A row of text tabs, one per title, with the selected one drawn in a highlight colour and the
 * rest dark gray. setTitles rebuilds the tabs and then calls select, which records the position
 * and recolours every tab.
 */
package com.calvera.conference.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 标签指示器：选中的标签高亮
 */
public class LearningIndicator extends LinearLayout {
    public int selected;

    public LearningIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(List<String> titles) {
        removeAllViews();
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(title);
            // Width 0 with weight 1 splits the row evenly, so three titles each get a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reapplies the stored selection after the rebuild. A position past the last tab, such as
        // 5 with three tabs, leaves every tab gray.
        select(selected);
    }

    public void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
        }
    }

    public void scroll(int position, float offset) {
    }
}
