/*
 * Abstract binding that exposes the container view as a final field and holds two bindable
 * variables, a DialogCommonVM model and its OnDialogListener. Subclasses must implement setModel
 * and setListener to store them and mark the views for refresh.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.DialogCommonVM;

/**
 * Binding of dialog_common: the container and the model and listener variables.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * Public and assignable, but writing it directly skips the dirty marking that setModel
     * performs, so views are not refreshed.
     */
    @Bindable
    public DialogCommonVM mModel;

    @Bindable
    public DialogCommonVM.OnDialogListener mListener;

    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setModel(@Nullable DialogCommonVM model);

    public abstract void setListener(@Nullable DialogCommonVM.OnDialogListener listener);
}
