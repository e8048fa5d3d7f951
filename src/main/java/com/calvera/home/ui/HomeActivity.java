package com.calvera.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

import java.util.List;

import app.data.EntryManager;

/**
 * 首页：导航条入口各为一个标签
 */
public class HomeActivity extends AppCompatActivity {
    public FragmentTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_main);
        tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.home_tab_content);
        List<MainEntry> entries = EntryManager.INSTANCE.getEntries(this, EntryManager.EntryPosition.POSITION_NAVIGATION);
        if (entries != null) {
            for (MainEntry entry : entries) {
                tabHost.addTab(tabHost.newTabSpec(entry.getKey()).setIndicator(entry.getName()), Fragment.class, null);
            }
        }
    }
}
