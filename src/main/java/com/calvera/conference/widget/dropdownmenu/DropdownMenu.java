/*
 * A vertical menu with a clickable title above an option list that starts hidden. Each click on
 * the title shows or hides the list, and openListener is told only when the list opens. close
 * hides the list from code without notifying the listener, and setAdapter fills the list.
 */
package com.calvera.conference.widget.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.shared.conference.widget.adapter.DropdownAdapter;

/**
 * 下拉菜单：点标题展开选项，选后收起
 */
public class DropdownMenu extends LinearLayout {
    public final TextView titleView;
    public final ListView listView;
    /**
     * May stay null; the click handler checks it before calling.
     */
    public OnOpenListener openListener;

    public DropdownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setPadding(16, 16, 16, 16);
        listView = new ListView(context);
        listView.setVisibility(GONE);
        addView(titleView);
        addView(listView);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE counts as closed, so the click opens the list; a
                // visible list is hidden.
                boolean open = listView.getVisibility() != VISIBLE;
                listView.setVisibility(open ? VISIBLE : GONE);
                // The listener hears only about opening. Closing by a click or by close() sends no
                // callback.
                if (open && openListener != null) {
                    openListener.onOpen(DropdownMenu.this);
                }
            }
        });
    }

    public void setAdapter(DropdownAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void close() {
        listView.setVisibility(GONE);
    }

    public interface OnOpenListener {
        void onOpen(DropdownMenu menu);
    }
}
