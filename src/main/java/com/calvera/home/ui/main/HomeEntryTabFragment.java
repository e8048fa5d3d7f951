package com.calvera.home.ui.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

import java.util.List;

import app.common.util.CommonUtils;
import app.data.EntryManager;

/**
 * 首页的入口格子：top 入口，每行 column 个，最多 row 行；点击按入口跳转
 */
public class HomeEntryTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int column = getArguments().getInt("column", 4);
        int row = getArguments().getInt("row", 2);
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(column);
        int padding = getResources().getDimensionPixelSize(R.dimen.global_margin);
        List<MainEntry> entries = EntryManager.INSTANCE.getEntries(getContext(), EntryManager.EntryPosition.POSITION_TOP);
        for (int i = 0; entries != null && i < entries.size() && i < column * row; i++) {
            final MainEntry entry = entries.get(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            cell.setText(entry.getName());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.jumpToEntry(HomeEntryTabFragment.this, entry, null);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(cell, params);
        }
        return grid;
    }
}
