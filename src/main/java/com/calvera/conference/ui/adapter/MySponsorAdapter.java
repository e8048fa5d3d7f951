/*
 * Shows the user's sponsorships as rows of conference title, amount in yuan with two decimals, and
 * creation date as yyyy-MM-dd. setItems clears the list and then calls addItems. addItems appends
 * and redraws the whole list, so both paths use notifyDataSetChanged.
 */
package com.calvera.conference.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceSponsorDTO;
import com.calvera.conference.ui.MySponsorActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的赞助列表
 */
public class MySponsorAdapter extends RecyclerView.Adapter<MySponsorAdapter.Holder> {
    public final List<ConferenceSponsorDTO> items = new ArrayList<>();

    public MySponsorAdapter(MySponsorActivity activity) {
    }

    /**
     * Clearing before delegating makes this a replace; the data must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void setItems(List<ConferenceSponsorDTO> data) {
        items.clear();
        addItems(data);
    }

    public void addItems(List<ConferenceSponsorDTO> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conf_item_my_sponsor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConferenceSponsorDTO item = items.get(position);
        holder.title.setText(item.conferenceTitle);
        // Always shows two decimal places, so an amount of 12.5 appears as ¥12.50.
        holder.amount.setText(String.format(Locale.CHINA, "¥%.2f", item.amount));
        // A missing date shows as empty text instead of failing; a new formatter is made for each
        // row bound.
        holder.date.setText(item.createDate == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(item.createDate));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView amount;
        final TextView date;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_sponsor_title);
            amount = itemView.findViewById(R.id.tv_sponsor_amount);
            date = itemView.findViewById(R.id.tv_sponsor_date);
        }
    }
}
