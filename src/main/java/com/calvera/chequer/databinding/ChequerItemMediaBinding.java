/*
 * Abstract binding for one media item row. It exposes the item layout, a check label and a title
 * label, holds the view model and presenter set through the abstract setters, and inflates itself
 * from chequer_item_media.
 */
package com.calvera.chequer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.chequer.R;

import lib.base.chequer.ui.media.MediaViewModel;

/**
 * Binding of chequer_item_media: one media item of the guide.
 */
public abstract class ChequerItemMediaBinding extends ViewDataBinding {
    public final RelativeLayout layoutItem;
    public final TextView tvCheck;
    public final TextView tvTitle;
    /**
     * Filled by setViewModel and setPresenter in the subclass.
     */
    public MediaViewModel mViewModel;
    public MediaViewModel.MediaPresenter mPresenter;

    /**
     * The three views are resolved by the subclass and passed in.
     */
    public ChequerItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutItem,
                                   TextView tvCheck, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvCheck = tvCheck;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MediaViewModel viewModel);

    public abstract void setPresenter(@Nullable MediaViewModel.MediaPresenter presenter);

    public static ChequerItemMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the generated binding for this layout; attachToRoot is passed through unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.chequer_item_media, root, attachToRoot);
    }
}
