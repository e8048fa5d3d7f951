/*
 * Hosts ArticleListFragment in fl_article_list. The title is the name of the MainEntry parsed from
 * the "entry_data" extra, or the fallback literal when there is no entry or no name.
 */
package com.calvera.article.ui;

import android.os.Bundle;

import com.calvera.article.R;
import com.calvera.article.ui.fragment.ArticleListFragment;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;

import app.core.base.util.json.JsonUtils;

/**
 * 文章列表页，标题取入口名称
 */
public class ArticleActivity extends BaseActivity {
    public ArticleListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_activity_list);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        setTitle(entry != null && entry.getName() != null ? entry.getName() : "文章");
        listFragment = new ArticleListFragment();
        // replace() installs a new fragment each time onCreate runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_article_list, listFragment).commit();
    }
}
