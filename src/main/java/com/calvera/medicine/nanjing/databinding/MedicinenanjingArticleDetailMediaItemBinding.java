/*
 * Declares the attachment row's three text views and its item and listener variables. The row text
 * comes from three LiveData values on the item. Two separate taps go to the listener: one on the
 * whole row and one on the action text.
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
 * Binding of medicinenanjing_article_detail_media_item: one attachment: name, download state and its action.
 */
public abstract class MedicinenanjingArticleDetailMediaItemBinding extends ViewDataBinding {
    /**
     * Filled from the item's name LiveData.
     */
    @NonNull
    public final android.widget.TextView mediaName;
    /**
     * Shows the item's progress LiveData as it stands; the binding does no formatting, so the
     * value must already be text.
     */
    @NonNull
    public final android.widget.TextView mediaProgress;
    /**
     * Has its own click listener, separate from the row's, which calls onMediaAction.
     */
    @NonNull
    public final android.widget.TextView mediaAction;
    /**
     * Null until setItem. With no item, all three texts are set to null.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM mItem;
    /**
     * Read at tap time by both click listeners, so a missing listener turns both taps into no-ops.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM.MediaItemListener mListener;

    /**
     * localFieldCount gives the observer slots; the attachment row uses three, one per text.
     */
    protected MedicinenanjingArticleDetailMediaItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView mediaName, android.widget.TextView mediaProgress, android.widget.TextView mediaAction) {
        super(bindingComponent, root, localFieldCount);
        this.mediaName = mediaName;
        this.mediaProgress = mediaProgress;
        this.mediaAction = mediaAction;
    }

    public abstract void setItem(@Nullable com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM item);

    @Nullable
    public com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM.MediaItemListener listener);

    @Nullable
    public com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM.MediaItemListener getListener() {
        return mListener;
    }

    /**
     * DataBindingUtil builds the concrete binding for the layout.
     */
    public static MedicinenanjingArticleDetailMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_article_detail_media_item, root, attachToRoot);
    }
}
