/*
 * Declares the typed face of a preset-phrase row: one content text view plus two bindable
 * variables, the phrase's view model and a click listener. The implementation's setters store each
 * value, flag the row dirty and schedule a rebind; the getters here only return the stored values.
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
 * Binding of oa_hainan_item_post_opinnion: one preset phrase; the chosen one shows selected.
 */
public abstract class OaHainanItemPostOpinnionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    /**
     * Holds the phrase's view model; its selected observable drives the content view's selected
     * state.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm mVm;
    /**
     * Gets the row's view model on a click; null leaves the row without a click handler after the
     * next bind.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm.OpinionItemListener mListener;

    protected OaHainanItemPostOpinnionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm.OpinionItemListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm.OpinionItemListener getListener() {
        return mListener;
    }

    /**
     * Inflates without a parent or attachment, so the caller supplies placement later.
     */
    public static OaHainanItemPostOpinnionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_opinnion, null, false);
    }

    public static OaHainanItemPostOpinnionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_opinnion, root, attachToRoot);
    }
}
