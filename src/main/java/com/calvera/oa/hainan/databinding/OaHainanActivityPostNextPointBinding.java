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
 * Binding of oa_hainan_activity_post_next_point.
 */
public abstract class OaHainanActivityPostNextPointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countersignList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView handlerList;

    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocNextPointVm mVm;
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener mListener;

    protected OaHainanActivityPostNextPointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout buttonContainer, androidx.recyclerview.widget.RecyclerView countersignList, androidx.recyclerview.widget.RecyclerView handlerList) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.countersignList = countersignList;
        this.handlerList = handlerList;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocNextPointVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener getListener() {
        return mListener;
    }

    public static OaHainanActivityPostNextPointBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_next_point, null, false);
    }

    public static OaHainanActivityPostNextPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_next_point, root, attachToRoot);
    }
}
