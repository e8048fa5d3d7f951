/*
 * Declares the main screen's banner image, three entry labels and badge, plus the view-model and
 * navigator variables; the subclass implements the setters, and the inflate methods build the
 * binding from the main fragment layout.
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
 * Binding of oa_yancheng_main_fragment: the banner, the to-do badge and the three entries.
 */
public abstract class OaYanchengMainFragmentBinding extends ViewDataBinding {
    /**
     * The subclass never writes to it, so the banner is left to code that holds this field.
     */
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.TextView pending;
    /**
     * Its text and its visibility both come from the view model's count text.
     */
    @NonNull
    public final android.widget.TextView badge;
    @NonNull
    public final android.widget.TextView done;
    @NonNull
    public final android.widget.TextView started;

    /**
     * Feeds the badge and is passed to each navigator call on tap; change it through setVm so that
     * a rebind follows.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.main.OAMainVM mVm;
    /**
     * Receives the three entry taps; a null value leaves the entries without listeners.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.main.OAMainVM.OAMainNavigator mHandler;

    protected OaYanchengMainFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBanner, android.widget.TextView pending, android.widget.TextView badge, android.widget.TextView done, android.widget.TextView started) {
        super(bindingComponent, root, localFieldCount);
        this.ivBanner = ivBanner;
        this.pending = pending;
        this.badge = badge;
        this.done = done;
        this.started = started;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.main.OAMainVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.main.OAMainVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.yancheng.ui.main.OAMainVM.OAMainNavigator handler);

    @Nullable
    public com.calvera.oa.yancheng.ui.main.OAMainVM.OAMainNavigator getHandler() {
        return mHandler;
    }

    public static OaYanchengMainFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_main_fragment, null, false);
    }

    public static OaYanchengMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_main_fragment, root, attachToRoot);
    }
}
