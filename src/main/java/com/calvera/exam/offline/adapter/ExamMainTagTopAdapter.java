/*
 * Adapter for the bar of chosen tags; each row shows a tag name followed by " ×", and a click
 * reports that row's current position to an optional delete listener.
 */
package com.calvera.exam.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.exam.R;

import java.util.List;

/**
 * 顶部已选标签栏，点击标签将其移除
 */
public class ExamMainTagTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> tagNames;
    /**
     * Optional; clicks do nothing until it is set.
     */
    public OnTagDeleteListener deleteListener;

    public ExamMainTagTopAdapter(Context context, List<String> tagNames) {
        this.context = context;
        // The list is kept by reference, so rows reflect removals the caller makes once it
        // notifies the adapter.
        this.tagNames = tagNames;
    }

    public void setTagOnDeleteListener(OnTagDeleteListener listener) {
        deleteListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_main_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_tag_name)).setText(tagNames.get(position) + " ×");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position is read at click time rather than captured at bind, so after
                    // earlier tags are removed the listener still gets the row's current index.
                    deleteListener.onTagDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagNames.size();
    }

    public interface OnTagDeleteListener {
        void onTagDelete(int position);
    }
}
