/*
 * Declares the binding for the VIP dialog. It exposes the picture, the "don't show again" checkbox
 * and the confirm text, and holds a DialogVipVM and a DialogCallback as variables. The setters are
 * abstract, so the concrete class can mark itself dirty and rebind. The getters return whatever
 * was last set, which may be null.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.image.ImageLoader;
import app.home.dialog.callback.DialogCallback;
import com.calvera.home.dialog.vm.DialogVipVM;

/**
 * Binding of dialog_vip_main: the picture (vm.pictureUrl; a tap opens the detail), "don't show again" (vm.checked) and the confirm button.
 */
public abstract class DialogVipMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final CheckBox cbNotShow;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Supplies the picture address and the checked state that the concrete binding reads on each
     * rebind.
     */
    @Bindable
    protected DialogVipVM mVm;
    /**
     * Receives the confirm tap and the picture tap; when null, neither view gets a click handler.
     */
    @Bindable
    protected DialogCallback mCallback;

    /**
     * The concrete class passes the views from binding slots 1, 2 and 3, and a local field count
     * of 1.
     */
    protected DialogVipMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivPicture, CheckBox cbNotShow, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.ivPicture = ivPicture;
        this.cbNotShow = cbNotShow;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Implementations store the view model, set the dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable DialogVipVM vm);

    @Nullable
    public DialogVipVM getVm() {
        return mVm;
    }

    public abstract void setCallback(@Nullable DialogCallback callback);

    @Nullable
    public DialogCallback getCallback() {
        return mCallback;
    }
}
