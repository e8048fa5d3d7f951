/*
 * Gives typed access to the post list layout: a container for a count and a list view. No layout
 * variables are declared, so the holder of the binding fills both views directly after inflating
 * it through one of the factories.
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
 * Binding of oa_hainan_fragment_post_new_list: the count of documents to handle above the documents of the tab.
 */
public abstract class OaHainanFragmentPostNewListBinding extends ViewDataBinding {
    /**
     * Container meant for the count shown above the list; this binding never changes its content.
     */
    @NonNull
    public final android.widget.FrameLayout countContainer;
    /**
     * List view of the project's own resource library; its adapter and data are set by the code
     * that holds the binding.
     */
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;


    /**
     * Stores the two views that the subclass has already looked up.
     */
    protected OaHainanFragmentPostNewListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout countContainer, com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.countContainer = countContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent; DataBindingUtil chooses the concrete class for this layout.
     */
    public static OaHainanFragmentPostNewListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_post_new_list, null, false);
    }

    /**
     * When attachToRoot is true, the inflated root is added to root.
     */
    public static OaHainanFragmentPostNewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_post_new_list, root, attachToRoot);
    }
}
