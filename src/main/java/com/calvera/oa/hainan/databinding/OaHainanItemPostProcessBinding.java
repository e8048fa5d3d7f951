/*
 * Declares the typed face of a processing-history row: an icon view and three text views from the
 * layout, plus three bindable variables, the entry's view model and two position flags. The
 * generated implementation fills in the abstract setters, storing each value, flagging the row and
 * scheduling a rebind; the getters just return the stored values.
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
 * Binding of oa_hainan_item_post_process: one opinion: its kind's icon, who, the opinion and when.
 */
public abstract class OaHainanItemPostProcessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView audit;
    @NonNull
    public final android.widget.TextView typeDetail;
    @NonNull
    public final android.widget.TextView date;

    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemProgressVm mVm;
    /**
     * Defaults to false until setIsFirst, or setVariable with id 49, sets it.
     */
    @Bindable
    protected boolean mIsFirst;
    /**
     * Defaults to false until setIsLast, or setVariable with id 50, sets it.
     */
    @Bindable
    protected boolean mIsLast;

    /**
     * All four views arrive already located by the implementation's mapping of the view tree and
     * stay fixed for the binding's lifetime.
     */
    protected OaHainanItemPostProcessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView audit, android.widget.TextView typeDetail, android.widget.TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.audit = audit;
        this.typeDetail = typeDetail;
        this.date = date;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemProgressVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemProgressVm getVm() {
        return mVm;
    }

    public abstract void setIsFirst(@Nullable boolean isFirst);

    @Nullable
    public boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setIsLast(@Nullable boolean isLast);

    @Nullable
    public boolean getIsLast() {
        return mIsLast;
    }

    public static OaHainanItemPostProcessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_process, null, false);
    }

    public static OaHainanItemPostProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_process, root, attachToRoot);
    }
}
