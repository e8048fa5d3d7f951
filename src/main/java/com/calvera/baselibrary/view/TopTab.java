package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 顶部标签栏：一行等宽标签，选中的标签为选中状态，点击交给 OnTabSelectListener
 */
public class TopTab extends LinearLayout {
    public OnTabSelectListener listener;
    public int selected;
    /**
     * 指示条所在标签及其向下一标签的偏移（-1 为末尾）
     */
    public int indicatorPosition;
    public float indicatorOffset;

    public TopTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabList(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    public void selectTab(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setIndicatorOffset(int position, float offset) {
        indicatorPosition = position;
        indicatorOffset = offset;
    }

    public void setOnItemClickListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int tabIndex);
    }
}
