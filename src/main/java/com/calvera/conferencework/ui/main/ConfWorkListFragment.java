/*
 * One page of the main screen, listing the work conferences whose type matches this page's type
 * argument. updateData filters the shared list into items and calls show, which puts the names in
 * the list only once the view exists. A tap opens the detail page with that item's id. Data given
 * before onCreateView is kept in items and shown when the view is built.
 */
package com.calvera.conferencework.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.conferencework.model.entity.WorkConfDetail;
import com.calvera.conferencework.ui.detail.ConfWorkDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的一页：一类工作会议的列表，点一项看它的详情
 */
public class ConfWorkListFragment extends Fragment {
    /**
     * Holds the filtered conferences in the same order as the names on screen.
     */
    public final List<WorkConfDetail> items = new ArrayList<>();
    public ListView listView;
    public TextView emptyView;

    public static ConfWorkListFragment newInstance(String type) {
        ConfWorkListFragment fragment = new ConfWorkListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        emptyView = new TextView(getContext());
        emptyView.setText("暂无会议");
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(getContext(),
                ConfWorkDetailActivity.class).putExtra("workConferenceId", items.get(position).id)));
        ViewGroup root = new FrameLayout(getContext());
        root.addView(emptyView);
        root.addView(listView);
        // The empty text shows whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        // Shows any items that arrived before the view was created.
        show();
        return root;
    }

    /**
     * 主页的数据（所有工作会议）中属于本页类型的
     */
    public void updateData(List<WorkConfDetail> pageData) {
        // Each call replaces the earlier items rather than adding to them.
        items.clear();
        if (pageData != null) {
            for (WorkConfDetail detail : pageData) {
                // The match must be exact. A page of type voteConference keeps only those
                // conferences, and a conference with a null type matches no page.
                if (getArguments().getString("type").equals(detail.type)) items.add(detail);
            }
        }
        show();
    }

    private void show() {
        // Before onCreateView there is no list yet, so only items is updated.
        if (listView == null) return;
        List<String> names = new ArrayList<>();
        for (WorkConfDetail detail : items) names.add(detail.name);
        // Builds a fresh adapter on every call.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }
}
