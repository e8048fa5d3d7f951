/*
 * Declares the view handle and the bindable vm and listener of one option row, inflated from
 * dialog_oa_safety_patrol_type_item. Code inflates the row, then calls setVm and setListener. The
 * subclass implements both setters so each stores the value and schedules a rebind that writes the
 * option key, with a check mark when selected, and routes a tap to the listener. getVm and
 * getListener return the last values stored.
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
 * Binding of dialog_oa_safety_patrol_type_item: one option, marked when chosen; a tap hands it to the listener.
 */
public abstract class DialogOaMelleLiaTypeItemBinding extends ViewDataBinding {
    /**
     * Receives the option key, followed by " ✓" while the row is selected.
     */
    @NonNull
    public final android.widget.TextView optionName;

    /**
     * Row model; null leaves the text and click handler untouched on rebind.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM mVm;
    /**
     * Called with the row's vm on a tap; null removes the click handler when a vm is set.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM.Listener mListener;

    /**
     * The subclass passes 1 slot, which holds the vm's selected flag.
     */
    protected DialogOaMelleLiaTypeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView optionName) {
        super(bindingComponent, root, localFieldCount);
        this.optionName = optionName;
    }

    /**
     * Implementations mark the binding dirty and request a rebind.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM getVm() {
        return mVm;
    }

    /**
     * Setting the listener causes a full rebind, like setVm.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM.Listener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM.Listener getListener() {
        return mListener;
    }

    /**
     * Inflates without a parent; the caller attaches binding.getRoot().
     */
    public static DialogOaMelleLiaTypeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_safety_patrol_type_item, null, false);
    }

    /**
     * With attachToRoot true, the row root is added to root immediately.
     */
    public static DialogOaMelleLiaTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_safety_patrol_type_item, root, attachToRoot);
    }
}
