/*
 * RecyclerView adapter over a list of PublicLessonItemVm that it owns. setData replaces the list's
 * contents and refreshes every row. Each bound row shows the item's title and a state label, and
 * forwards clicks to the listener field.
 */
package com.calvera.plesson.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.plesson.R;
import com.calvera.plesson.vm.detail.PublicLessonItemVm;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录：每节的标题与解锁状态，点击交给 listener
 */
public class PersonLessonDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PublicLessonItemVm> items = new ArrayList<>();
    public PublicLessonItemVm.Listener listener;

    public void setData(List<PublicLessonItemVm> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The child
        // views are looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.public_lesson_item_detail, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PublicLessonItemVm item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_lesson_item_title)).setText(item.title.get());
        // State 0 shows 未解锁 and 1 shows 可观看; any other value, such as 2 or -1, shows 已看完.
        int state = item.unlockState.get();
        ((TextView) holder.itemView.findViewById(R.id.tv_lesson_item_state)).setText(state == 0 ? "未解锁" : state == 1 ? "可观看" : "已看完");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after binding still
                // takes effect, and while it is null clicks are ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
