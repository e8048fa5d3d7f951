/*
 * Opens the news detail for a tapped headline through the fragment's clickHandler.
 */
package app.core.home.ui.main;

import android.view.View;

import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.ui.main.HomeFragment;

/**
 * 点头条：打开它的新闻详情（新闻在 view 的 tag 中）
 */
public class HeadlineClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HeadlineClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold a News; a null or other tag makes the cast or the getId call
        // throw.
        fragment.clickHandler.openNewsDetail(((News) v.getTag()).getId());
    }
}
