/*
 * Declares the typed face of the person row used for choosing users: a name text view and two
 * bindable variables, the person's view model and a check listener. The generated implementation
 * supplies the setters, which mark the row dirty and schedule a rebind; the getters return the
 * last value set, and null until then.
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
 * Binding of oa_hainan_item_post_next_point_user_choose: one person; a checked one shows selected.
 */
public abstract class OaHainanItemPostNextPointUserChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;

    /**
     * Holds the person's view model; its check state drives the name view's selected state in the
     * implementation.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm mVm;
    /**
     * Receives the row's view model when the row is clicked; null removes the click handler on the
     * next bind.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.ItemCheckListener mListener;

    /**
     * The name view arrives already located by the implementation's view-tree mapping.
     */
    protected OaHainanItemPostNextPointUserChooseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.ItemCheckListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.ItemCheckListener getListener() {
        return mListener;
    }

    public static OaHainanItemPostNextPointUserChooseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_next_point_user_choose, null, false);
    }

    public static OaHainanItemPostNextPointUserChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_post_next_point_user_choose, root, attachToRoot);
    }
}
