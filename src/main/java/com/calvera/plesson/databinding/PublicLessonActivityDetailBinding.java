/*
 * Declares the binding for the public lesson detail page. It exposes the web view for the
 * introduction and the recycler view for the parts, neither of which is bound to data here. It
 * also holds the vm and listener variables. PublicLessonActivityDetailBindingImpl binds the title
 * and the expand toggle, and forwards toggle clicks to the listener.
 */
package com.calvera.plesson.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.plesson.vm.detail.PublicLessonDetailVm;
import com.calvera.plesson.widget.ContentWebView;

/**
 * Binding of public_lesson_activity_detail: the lesson's title, its introduction, the expand toggle
 * and the list of its parts, with the vm and listener variables.
 */
public abstract class PublicLessonActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ContentWebView webView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PublicLessonDetailVm mVm;
    @Bindable
    public PublicLessonDetailVm.Listener mListener;

    /**
     * localFieldCount is the number of observable slots the implementation may register. webView
     * and recyclerView come from the mapped views so callers can fill them directly.
     */
    protected PublicLessonActivityDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                ContentWebView webView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable PublicLessonDetailVm vm);

    public abstract void setListener(@Nullable PublicLessonDetailVm.Listener listener);
}
