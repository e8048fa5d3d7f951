/*
 * Lists sign-in or sign-out time ranges. Each range is a list of two Dates, shown as "start 至 end"
 * using the owning ManagerSignTimeActivity's dateFormat. setItems replaces every range, addData
 * inserts one with an insert animation, and each row's delete control removes its own range from
 * selectedDates. The stored listener is never called here.
 */
package com.calvera.conference.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.R;
import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签到（签退）时间段列表：每行一段开始至结束，可删除；selectedDates 为提交的时间段
 */
public class ManagerSignTimeAdapter extends RecyclerView.Adapter<ManagerSignTimeAdapter.Holder> {
    private final ManagerSignTimeActivity activity;
    /**
     * Each inner list must hold at least two Dates: index 0 is the start and index 1 is the end.
     */
    public final List<List<Date>> selectedDates = new ArrayList<>();
    public SignTimeActionListener listener;

    public ManagerSignTimeAdapter(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    /**
     * Entries are copied into the existing list instead of swapping the reference; null simply
     * empties it.
     */
    public void setItems(List<List<Date>> dates) {
        selectedDates.clear();
        if (dates != null) {
            selectedDates.addAll(dates);
        }
        notifyDataSetChanged();
    }

    /**
     * position must be between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException.
     */
    public void addData(int position, List<Date> pair) {
        selectedDates.add(position, pair);
        notifyItemInserted(position);
    }

    public void setTimeOnDeleteListener(SignTimeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return selectedDates.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conf_item_sign_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        List<Date> pair = selectedDates.get(position);
        // A range with fewer than two Dates makes pair.get(1) throw while the row is being bound.
        holder.timeView.setText(activity.dateFormat.format(pair.get(0)) + " 至 " + activity.dateFormat.format(pair.get(1)));
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier deletions shift the rows;
                // after row 0 is deleted, the row first bound at 2 removes index 1. The value is
                // -1 while a row is being removed, and the check below skips that case.
                int index = holder.getAdapterPosition();
                if (index >= 0) {
                    selectedDates.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }

    /**
     * Caches the two row views so binding does not search the row layout again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView timeView;
        final View deleteView;

        Holder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_sign_time_item);
            deleteView = itemView.findViewById(R.id.tv_sign_time_delete);
        }
    }

    /**
     * 时间段列表的操作监听
     */
    public interface SignTimeActionListener {
    }
}
