/*
 * Tab bar built in code: a row of equal-width text tabs above a 2dp indicator that can slide
 * between tabs. setTabList builds the tabs. A tap runs selectTab and then the listener. selectTab
 * recolors the tabs and parks the indicator through setIndicatorOffset, which callers can also
 * invoke with fractional offsets while scrolling.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 顶部标签栏：一行等宽标签，下方指示条随页面滑动
 */
public class TopTab extends LinearLayout {
    private final LinearLayout tabRow;
    private final View indicator;
    private OnTabSelectListener listener;

    public TopTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        indicator.setBackgroundColor(0xFF1E88E5);
        // Starts at zero width and only shows once setIndicatorOffset sizes it.
        addView(indicator, new LayoutParams(0, (int) (2 * getResources().getDisplayMetrics().density)));
    }

    public void setTabList(List<String> titles) {
        // Rebuilds from scratch, dropping earlier tabs along with their click handlers.
        tabRow.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight is applied before the listener runs, so the listener already
                    // sees the new selection.
                    selectTab(index);
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
            // Zero width with weight 1 splits the row equally between the tabs.
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 选中的标签高亮
     */
    public void selectTab(int position) {
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            ((TextView) tabRow.getChildAt(i)).setTextColor(i == position ? 0xFF1E88E5 : 0xFF666666);
            tabRow.getChildAt(i).setSelected(i == position);
        }
        setIndicatorOffset(position, 0);
    }

    /**
     * 指示条移到 position 与下一个标签之间 offset 处；offset 为负时停在 position
     */
    public void setIndicatorOffset(int position, float offset) {
        int count = tabRow.getChildCount();
        // Guards the division below when there are no tabs.
        if (count == 0) {
            return;
        }
        // Integer division on the current width. Before layout, getWidth() is 0 and the indicator
        // collapses. 1000 px over 3 tabs gives 333.
        int tabWidth = getWidth() / count;
        indicator.getLayoutParams().width = tabWidth;
        // Needed for the changed width to take effect.
        indicator.requestLayout();
        // Example: tabWidth 300, position 1 and offset 0.5 give 450. A negative offset clamps to
        // 0, which leaves the indicator at 300.
        indicator.setTranslationX(tabWidth * (position + Math.max(offset, 0)));
    }

    public void setOnItemClickListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int tabIndex);
    }
}
