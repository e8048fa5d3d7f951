/*
 * Declares the ask-leave container fragment's detail frame, its flow and audit button rows, and a
 * bindable view model. The generated subclass stores the view model but binds nothing from it, so
 * callers fill the frame and the button rows themselves. The inflate methods build the binding
 * from the layout resource.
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
 * Binding of oa_hainan_fragment_ask_leave_container.
 */
public abstract class OaHainanFragmentAskLeaveContainerBinding extends ViewDataBinding {
    /**
     * Mapped from the view whose id is oa_hainan_ask_leave, not from an id that matches this
     * field's name.
     */
    @NonNull
    public final android.widget.FrameLayout detailContainer;
    @NonNull
    public final android.widget.LinearLayout flowButtonLayout;
    @NonNull
    public final android.widget.LinearLayout auditButtonLayout;

    /**
     * Only stored here and returned by getVm; no view is drawn from it.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.common.OACommonInfoContainerVM mVm;

    protected OaHainanFragmentAskLeaveContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout detailContainer, android.widget.LinearLayout flowButtonLayout, android.widget.LinearLayout auditButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.detailContainer = detailContainer;
        this.flowButtonLayout = flowButtonLayout;
        this.auditButtonLayout = auditButtonLayout;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.common.OACommonInfoContainerVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.common.OACommonInfoContainerVM getVm() {
        return mVm;
    }

    /**
     * Returns an unattached root for the caller to place.
     */
    public static OaHainanFragmentAskLeaveContainerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_ask_leave_container, null, false);
    }

    /**
     * With attachToRoot true the root is added to the given parent.
     */
    public static OaHainanFragmentAskLeaveContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_ask_leave_container, root, attachToRoot);
    }
}
