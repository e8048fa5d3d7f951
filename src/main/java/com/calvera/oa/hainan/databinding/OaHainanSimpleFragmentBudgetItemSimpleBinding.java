/*
 * Holds a title and content text view pair and two bindable strings, mTitle and mContent. The
 * concrete binding copies these strings into the views on each rebind. The setters are abstract;
 * the getters return the last value set, or null until then.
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
 * Binding of oa_hainan_simple_fragment_budget_item_simple: a label and its value.
 */
public abstract class OaHainanSimpleFragmentBudgetItemSimpleBinding extends ViewDataBinding {
    /**
     * Receives mTitle on every binding pass.
     */
    @NonNull
    public final android.widget.TextView title;
    /**
     * Receives mContent on every binding pass.
     */
    @NonNull
    public final android.widget.TextView content;

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;

    protected OaHainanSimpleFragmentBudgetItemSimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.content = content;
    }

    /**
     * Implementations store the string and schedule a rebind that copies it into the title view.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations store the string and schedule a rebind that copies it into the content view.
     */
    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    public static OaHainanSimpleFragmentBudgetItemSimpleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_item_simple, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the root is attached at once.
     */
    public static OaHainanSimpleFragmentBudgetItemSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_item_simple, root, attachToRoot);
    }
}
