/*
 * Declares the article row's title view plus its item and listener variables. The title comes from
 * the item's titleText LiveData. A tap on the row passes the current item to the listener's
 * onArticleBound.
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
 * Binding of medicinenanjing_article_item: one article title; a tap opens it.
 */
public abstract class MedicinenanjingArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView articleTitle;
    /**
     * Null until setItem; with no item the title text is set to null.
     */
    @Nullable
    protected app.medicine.article.list.ArticleItemVM mItem;
    /**
     * Read only when the row is tapped; if it is null the tap is ignored.
     */
    @Nullable
    protected app.medicine.article.list.ArticleItemVM.ArticleItemListener mListener;

    /**
     * localFieldCount is the number of observer slots; the article row uses one, for titleText.
     */
    protected MedicinenanjingArticleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView articleTitle) {
        super(bindingComponent, root, localFieldCount);
        this.articleTitle = articleTitle;
    }

    public abstract void setItem(@Nullable app.medicine.article.list.ArticleItemVM item);

    @Nullable
    public app.medicine.article.list.ArticleItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable app.medicine.article.list.ArticleItemVM.ArticleItemListener listener);

    @Nullable
    public app.medicine.article.list.ArticleItemVM.ArticleItemListener getListener() {
        return mListener;
    }

    /**
     * DataBindingUtil creates the concrete binding for this layout.
     */
    public static MedicinenanjingArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_article_item, root, attachToRoot);
    }
}
