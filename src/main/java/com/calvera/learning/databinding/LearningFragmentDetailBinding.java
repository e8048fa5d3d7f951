/*
 * Abstract binding for the project detail page. It holds the content layout, the lesson list and
 * the action button, plus the vm and callback variables. The generated subclass reads the vm when
 * it binds texts and reads the callback when it dispatches clicks.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;

/**
 * Binding of learning_fragment_detail: the project's texts, its lessons and the apply button,
 * with the vm and callback variables.
 */
public abstract class LearningFragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView resourceList;
    @NonNull
    public final TextView tvAction;

    /**
     * Read by executeBindings on each pass; while it is null, binding returns early and the views
     * keep their last values.
     */
    @Bindable
    public LearningDetailVM mVm;
    /**
     * Looked up at click time, so replacing it takes effect without a rebind.
     */
    @Bindable
    public LearningDetailVM.DetailCallback mCallback;

    protected LearningFragmentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            FrameLayout contentLayout, RecyclerView resourceList, TextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.resourceList = resourceList;
        this.tvAction = tvAction;
    }

    /**
     * The subclass rebinds after storing the vm; setCallback only stores its value.
     */
    public abstract void setVm(@Nullable LearningDetailVM vm);

    public abstract void setCallback(@Nullable LearningDetailVM.DetailCallback callback);
}
