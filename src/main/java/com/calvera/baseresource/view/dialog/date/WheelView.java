/*
 * Wraps the library wheel around a list of strings. setData replaces both the list and the
 * ListWheelAdapter built on it, and getSelectedText reads the current index back from that same
 * list. User selections from the library listener and calls to setDefault both end in
 * OnSelectListener.onSelected, with the index and its text.
 */
package com.calvera.baseresource.view.dialog.date;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import pickerview.adapter.ListWheelAdapter;
import wheelview.listener.WheelItemSelectedListener;

/**
 * 文字滚轮：setData 换数据，setDefault 选中某项并回调 onSelected
 */
public class WheelView extends wheelview.view.WheelView {
    /**
     * Starts empty so the adapter made in the constructor has a list. It must stay the same list
     * the current adapter shows, because getSelectedText indexes into it.
     */
    private ArrayList<String> data = new ArrayList<>();
    private OnSelectListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ListWheelAdapter<>(data));
        setOnItemSelectedListener(new WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (listener != null) {
                    listener.onSelected(index, getSelectedText());
                }
            }
        });
    }

    /**
     * Stores the caller's list object rather than a copy, so later changes to that list show up in
     * getSelectedText.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        setAdapter(new ListWheelAdapter<>(data));
    }

    /**
     * Notifies the listener even when the index does not change. The text passed is read after the
     * move, so an out-of-range index passes "".
     */
    public void setDefault(int index) {
        setCurrentItem(index);
        if (listener != null) {
            listener.onSelected(index, getSelectedText());
        }
    }

    public String getSelectedText() {
        int index = getCurrentItem();
        // Guards against -1, and against a stale index after setData gave a shorter list. For
        // example, index 30 with a 28-item list returns "".
        return index >= 0 && index < data.size() ? data.get(index) : "";
    }

    public int getListSize() {
        return data.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onScrolled(int currentItem, String name);

        void onSelected(int currentItem, String name);
    }
}
