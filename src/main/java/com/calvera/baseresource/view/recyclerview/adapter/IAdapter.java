/*
 * Base adapter that keeps rows as plain Objects in one list and attaches a click handler to each
 * bound row; subclasses create and fill the holders. setData replaces all rows with a full redraw,
 * and addData appends with a range insert. Clicks report the row's current position and its item.
 */
package com.calvera.baseresource.view.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有条目，点击条目交给 itemClickListener
 */
public abstract class IAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }

    /**
     * data must not be null; addAll throws NullPointerException on null.
     */
    public void setData(List<?> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<?> data) {
        int start = items.size();
        items.addAll(data);
        // start is read before adding, so 10 rows plus 5 new ones notifies positions 10 to 14.
        notifyItemRangeInserted(start, data.size());
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so the item is still
                // correct after inserts or removals. NO_POSITION means the row is leaving the
                // adapter, and the click is dropped.
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(pos, getItem(pos));
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }
}
