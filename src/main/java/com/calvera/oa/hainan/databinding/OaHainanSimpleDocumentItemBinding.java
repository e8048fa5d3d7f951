/*
 * Declares the document-row binding: five views of one row plus two bindable variables, the row's
 * DocumentItemViewModel and the DocumentItemCallback that is told when the row is tapped. Callers
 * get it through the inflate helpers and then set both variables; the subclass writes the row's
 * texts and click listener from them.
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
 * Binding of oa_hainan_simple_document_item: one document: icon, title, status, draft time and handlers; a tap opens it.
 */
public abstract class OaHainanSimpleDocumentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.widget.TextView executorNames;

    /**
     * Both variables are bindable, so their setters in the subclass announce changes by their own
     * property ids; getItem and getCallback return what was last set, which may be null.
     */
    @Bindable
    protected app.ui.document.list.item.DocumentItemViewModel mItem;
    @Bindable
    protected app.ui.document.list.item.DocumentItemViewModel.DocumentItemCallback mCallback;

    /**
     * The five views are taken in the order icon, title, status, create time and executor names;
     * the subclass passes them already cast from the mapped layout.
     */
    protected OaHainanSimpleDocumentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView title, android.widget.TextView status, android.widget.TextView createTime, android.widget.TextView executorNames) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.title = title;
        this.status = status;
        this.createTime = createTime;
        this.executorNames = executorNames;
    }

    public abstract void setItem(@Nullable app.ui.document.list.item.DocumentItemViewModel item);

    @Nullable
    public app.ui.document.list.item.DocumentItemViewModel getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable app.ui.document.list.item.DocumentItemViewModel.DocumentItemCallback callback);

    @Nullable
    public app.ui.document.list.item.DocumentItemViewModel.DocumentItemCallback getCallback() {
        return mCallback;
    }

    public static OaHainanSimpleDocumentItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_item, null, false);
    }

    /**
     * root supplies layout parameters for the row's top view; attachToRoot decides whether the
     * view is also added to root now.
     */
    public static OaHainanSimpleDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_item, root, attachToRoot);
    }
}
