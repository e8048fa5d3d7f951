/*
 * Shows up to column × row top entries from EntryManager in a RecyclerView grid built in code,
 * each wrapped in an ItemEntrySimpleVM. The fragment is its own click listener, and a tap opens
 * the item's MainEntry through CommonUtils.jumpToEntry.
 */
package com.calvera.home.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.view.entrysimple.adapter.EntrySimpleAdapter;
import com.calvera.home.view.entrysimple.listener.EntrySimpleClickListener;
import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

import java.util.ArrayList;
import java.util.List;

import app.common.util.CommonUtils;
import app.data.EntryManager;

/**
 * 首页的入口格子：top 入口，每行 column 个，最多 row 行；点击按入口跳转
 */
public class HomeEntryTabFragment extends Fragment implements EntrySimpleClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments to be set; a missing key defaults to 4 columns or 2 rows.
        int column = getArguments().getInt("column", 4);
        int row = getArguments().getInt("row", 2);
        List<ItemEntrySimpleVM> items = new ArrayList<>();
        List<MainEntry> entries = EntryManager.INSTANCE.getEntries(getContext(), EntryManager.EntryPosition.POSITION_TOP);
        // Caps the grid at column × row items: with 4 × 2, twelve entries still give eight items;
        // a null list yields an empty grid.
        for (int i = 0; entries != null && i < entries.size() && i < column * row; i++) {
            items.add(new ItemEntrySimpleVM(entries.get(i)));
        }
        RecyclerView grid = new RecyclerView(getContext());
        // The span count equals column, so the cap fills whole rows.
        grid.setLayoutManager(new GridLayoutManager(getContext(), column));
        EntrySimpleAdapter adapter = new EntrySimpleAdapter(this);
        grid.setAdapter(adapter);
        adapter.setItems(items);
        return grid;
    }

    @Override
    public void onEntryClick(ItemEntrySimpleVM model) {
        CommonUtils.jumpToEntry(this, model.entry, null);
    }
}
