/*
 * Declares the binding for one entry item. It exposes the icon and name views and holds two
 * variables, the item model and the click listener, with getters. The setters are abstract, so the
 * concrete class can mark itself dirty and schedule a rebind whenever either variable changes.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.image.ImageLoader;
import com.calvera.home.view.entrysimple.listener.EntrySimpleClickListener;
import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

/**
 * Binding of bind_item_entry_simple: icon and name of one entry; a tap goes to the listener.
 */
public abstract class BindItemEntrySimpleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * Null until setModel runs; the concrete binding then fills the name and icon from it on
     * rebind.
     */
    @Bindable
    protected ItemEntrySimpleVM mModel;
    /**
     * Receives the tap on the item's root view; null leaves the item without a click handler.
     */
    @Bindable
    protected EntrySimpleClickListener mListener;

    /**
     * The concrete class passes the icon and name views from binding slots 1 and 2.
     */
    protected BindItemEntrySimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * Implementations store the model, flag the binding dirty and request a rebind.
     */
    public abstract void setModel(@Nullable ItemEntrySimpleVM model);

    @Nullable
    public ItemEntrySimpleVM getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable EntrySimpleClickListener listener);

    @Nullable
    public EntrySimpleClickListener getListener() {
        return mListener;
    }
}
