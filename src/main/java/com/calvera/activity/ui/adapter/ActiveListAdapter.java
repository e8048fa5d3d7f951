/*
 * Generic ListView adapter that keeps its own item list and asks a RowText callback for each row's
 * title and summary. This lets one row layout serve any item type. setData replaces the items,
 * addData appends them, and both notify the list.
 */
package com.calvera.activity.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvera.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的一行：主标题与副标题；rowText 给出每项的两行文字
 */
public class ActiveListAdapter<T> extends BaseAdapter {
    /**
     * Callers' items are copied into this list, so clearing it leaves their lists unchanged.
     */
    public final List<T> items = new ArrayList<>();
    public final RowText<T> rowText;

    public ActiveListAdapter(RowText<T> rowText) {
        this.rowText = rowText;
    }

    public void setData(List<T> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one and inflates otherwise; attachToRoot is false
        // because the ListView adds the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.active_item_list, parent, false);
        T item = items.get(position);
        ((TextView) view.findViewById(R.id.tv_active_item_title)).setText(rowText.title(item));
        ((TextView) view.findViewById(R.id.tv_active_item_summary)).setText(rowText.summary(item));
        return view;
    }

    /**
     * Supplies the two texts for one item; it is called on every bind.
     */
    public interface RowText<T> {
        String title(T item);

        String summary(T item);
    }
}
