/*
 * A horizontal row, centred vertically, that holds one title text view created in code.
 */
package com.calvera.baseresource.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置页的一行：标题取布局的 android:text，可由 setTitle 修改
 */
public class ItemView extends LinearLayout {
    public final TextView titleView;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        // If android:text refers to a resource, the title is loaded from that resource; otherwise
        // the raw attribute string is used. With no attributes at all, the title starts empty.
        int textRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        titleView.setText(textRes != 0 ? context.getText(textRes) : attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
