/*
 * Abstract data-binding base for the share window layout. It exposes the four text views, the
 * ShareVM that supplies the title text and the ShareWindowHandler that receives the clicks. The
 * generated implementation fills in both setters and decides when each view is refreshed.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.bind.widget.vm.ShareVM;

import app.bind.share.ShareWindowHandler;

/**
 * Binding of bind_base_share_window: title, WeChat, QQ and cancel buttons.
 */
public abstract class BindBaseShareWindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView wechatView;
    @NonNull
    public final TextView qqView;
    @NonNull
    public final TextView cancelView;

    @Bindable
    protected ShareVM mVm;
    @Bindable
    protected ShareWindowHandler mListener;

    /**
     * The views arrive in the order cancel, qq, title, wechat rather than in layout order; the
     * implementation passes bindings slots 4, 3, 1 and 2 to match.
     */
    protected BindBaseShareWindowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         TextView cancelView, TextView qqView, TextView titleView, TextView wechatView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.qqView = qqView;
        this.titleView = titleView;
        this.wechatView = wechatView;
    }

    public abstract void setVm(@Nullable ShareVM vm);

    public abstract void setListener(@Nullable ShareWindowHandler listener);
}
