/*
 * Adapter showing a practice entry's tag names, each row a tag whose click passes its name to the
 * listener; the list is held by reference.
 */
package com.calvera.exam.offline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.exam.R;

import java.util.List;

/**
 * 练习条目中的标签，点击标签按它筛选
 */
public class ExamMainTagItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> tagNames;
    public final OnTagClickListener listener;

    public ExamMainTagItemAdapter(List<String> tagNames, OnTagClickListener listener) {
        this.tagNames = tagNames;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_main_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured as final so the click handler reports the tag bound here.
        final String tagName = tagNames.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_tag_name)).setText(tagName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTagClick(tagName);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null tag list counts as empty, so the adapter shows no rows instead of failing.
        return tagNames == null ? 0 : tagNames.size();
    }

    /**
     * Receives the clicked tag's name, not its position.
     */
    public interface OnTagClickListener {
        void onTagClick(String tagName);
    }
}
