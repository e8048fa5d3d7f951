/*
 * Shows the medical education home screen: entries in rows that wrap and a vertical list of news,
 * both filled from one server request. The screen title comes from the MainEntry passed as JSON in
 * the entry_data extra, and falls back to a fixed label. Tapping either kind of item opens its url
 * in WebActivity through openWeb.
 */
package com.calvera.edu.medical.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.edu.R;
import com.calvera.edu.medical.ui.adapter.EduMainEntryAdapter;
import com.calvera.edu.medical.ui.adapter.EduMainNewsAdapter;
import com.calvera.edu.tools.WebActivity;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import app.base.edu.medical.model.EduMainEntryModel;
import app.base.edu.medical.model.EduMainNewsModel;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 医学教育首页：入口（每行 4 个）与新闻，点击在网页中打开
 */
public class EduMainActivity extends BaseActivity {
    public final EduMainEntryAdapter entryAdapter = new EduMainEntryAdapter();
    public final EduMainNewsAdapter newsAdapter = new EduMainNewsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edu_medical_activity_main);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        // A null entry or an entry with a null name falls back to the fixed title.
        setTitle(entry != null && entry.getName() != null ? entry.getName() : "医学教育");

        // Both listeners are in place before any data arrives.
        entryAdapter.itemListener = new EduMainEntryModel.ItemListener() {
            @Override
            public void onItemClick(EduMainEntryModel model) {
                openWeb(model.url);
            }
        };
        newsAdapter.itemListener = new EduMainNewsModel.NewsListener() {
            @Override
            public void onNewsClick(EduMainNewsModel model) {
                openWeb(model.url);
            }
        };
        RecyclerView entries = findViewById(R.id.rv_edu_entries);
        // FlexboxLayoutManager wraps entries onto a new row when the width runs out, unlike the
        // vertical LinearLayoutManager used for news.
        entries.setLayoutManager(new FlexboxLayoutManager(this));
        entries.setAdapter(entryAdapter);
        RecyclerView news = findViewById(R.id.rv_edu_news);
        news.setLayoutManager(new LinearLayoutManager(this));
        news.setAdapter(newsAdapter);

        // The request sends no body object, and one success response fills both lists.
        PostEngine.requestObject("/medical_edu/main", null, new NetResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONResultO resultO) {
                // The single response object carries both lists, which are handed to the two
                // adapters.
                MainData data = resultO.getObject(MainData.class);
                entryAdapter.setData(data.entries);
                newsAdapter.setData(data.news);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(EduMainActivity.this, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    public void openWeb(String url) {
        // The url travels in the DATA_URL extra.
        startActivity(new Intent(this, WebActivity.class).putExtra("DATA_URL", url));
    }

    /**
     * 首页数据：入口与新闻
     */
    public static class MainData {
        /**
         * Receive the entries and news lists from the response object.
         */
        public List<EduMainEntryModel> entries;
        public List<EduMainNewsModel> news;
    }
}
