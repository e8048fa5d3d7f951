/*
 * Exposes the article screen's five views and its view-model variable. Only the title text and the
 * recycler's visibility are tied to the view model. The refresh layout, content container and
 * WebView have no bound expression, so code must reach them through these fields.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.nanjing.R;

/**
 * Binding of medicinenanjing_article_detail_fragment: an article: title, content and attachments.
 */
public abstract class MedicinenanjingArticleDetailFragmentBinding extends ViewDataBinding {
    /**
     * A SmartRefreshLayout from the SmartRefreshLayout library. No expression binds it, so any
     * refresh behaviour has to be wired through this field.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout articleContent;
    @NonNull
    public final android.widget.TextView articleTitle;
    /**
     * No view-model value is bound to the WebView.
     */
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Its visibility follows the view model's hasMedia value.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Null until setVm. While it is null the bind pass gives the title no text and hides the list.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailVM mVm;

    protected MedicinenanjingArticleDetailFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout articleContent, android.widget.TextView articleTitle, android.webkit.WebView webView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.articleContent = articleContent;
        this.articleTitle = articleTitle;
        this.webView = webView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailVM vm);

    @Nullable
    public com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailVM getVm() {
        return mVm;
    }

    /**
     * The result is the concrete binding for the layout, built by DataBindingUtil.
     */
    public static MedicinenanjingArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_article_detail_fragment, root, attachToRoot);
    }
}
