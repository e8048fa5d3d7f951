/*
 * Declares the typed face of the document row binding: four text views resolved from the layout,
 * plus two bindable variables, a row view model and a click listener. Callers set both through the
 * abstract setters, which the generated implementation fills in to mark the row dirty and schedule
 * a rebind; the getters just return the last values set.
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
 * Binding of oa_hainan_item_post_list: a document row (title, drafter and node, time, status); a tap hands the row to the listener.
 */
public abstract class OaHainanItemPostListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView nodePersonnel;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView status;

    /**
     * Holds the row's view model; while it is null the implementation's bind step returns early
     * and leaves the views untouched.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemVm mVm;
    /**
     * Holds the click listener; a null listener clears the row's click handler on the next bind.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemVm.PostDocItemListener mListener;

    /**
     * The four text views arrive already located by the implementation's view-tree mapping and are
     * stored final, so they stay fixed for the binding's life.
     */
    protected OaHainanItemPostListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView nodePersonnel, android.widget.TextView time, android.widget.TextView status) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.nodePersonnel = nodePersonnel;
        this.time = time;
        this.status = status;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemVm.PostDocItemListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemVm.PostDocItemListener getListener() {
        return mListener;
    }

    public static OaHainanItemPostListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_list, null, false);
    }

    public static OaHainanItemPostListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_list, root, attachToRoot);
    }
}
