/*
 * Declares the typed handle for one document row: an image view, title, status, date and executor
 * views, plus a row item and a click callback as bindable variables. The implementation fills the
 * text views from the item and routes row taps to the callback. The inflate helpers obtain that
 * implementation through DataBindingUtil.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_yancheng_document_item: one document row; a tap opens its detail.
 */
public abstract class OaYanchengDocumentItemBinding extends ViewDataBinding {
    /**
     * The row bindings never write this view, so its content is left to whoever holds the binding.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView executor;

    /**
     * Supplies the title, status, date and executor texts. Replacing it through setItem schedules
     * a rebind of the row.
     */
    @Bindable
    protected app.oa.document.item.DocumentItemViewModel mItem;
    /**
     * Receives the bound item when the row is tapped. A null callback leaves the row without a
     * click handler.
     */
    @Bindable
    protected app.oa.document.item.DocumentItemViewModel.DocumentItemCallback mCallback;

    protected OaYanchengDocumentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, android.widget.TextView title, android.widget.TextView status, android.widget.TextView date, android.widget.TextView executor) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.title = title;
        this.status = status;
        this.date = date;
        this.executor = executor;
    }

    public abstract void setItem(@Nullable app.oa.document.item.DocumentItemViewModel item);

    @Nullable
    public app.oa.document.item.DocumentItemViewModel getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable app.oa.document.item.DocumentItemViewModel.DocumentItemCallback callback);

    @Nullable
    public app.oa.document.item.DocumentItemViewModel.DocumentItemCallback getCallback() {
        return mCallback;
    }

    /**
     * Without a parent, the root's layout params are not applied. The three-argument form passes
     * the list's parent view so they are.
     */
    public static OaYanchengDocumentItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_item, null, false);
    }

    public static OaYanchengDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_item, root, attachToRoot);
    }
}
