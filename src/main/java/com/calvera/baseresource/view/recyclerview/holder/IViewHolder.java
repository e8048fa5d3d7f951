/*
 * ViewHolder that inflates a row layout against a parent without attaching it, and looks up child
 * views by id when asked.
 */
package com.calvera.baseresource.view.recyclerview.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按 id 查找条目视图的 ViewHolder
 */
public class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(View itemView) {
        super(itemView);
    }

    public static IViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot must be false because RecyclerView attaches rows itself; parent only
        // supplies layout params.
        return new IViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public View getView(int id) {
        // Searches the row on every call and returns null for an id that is not in it.
        return itemView.findViewById(id);
    }
}
