/*
 * Declares the view handles and bindable variables of an option dialog inflated from
 * dialog_oa_safety_patrol_type_recyc: a LinearLayout root with a title, a RecyclerView of options,
 * and cancel and confirm text views. Code inflates it, then passes the dialog's vm and a listener
 * to setVm and setListener. The concrete subclass implements both setters so each stores the value
 * and schedules a rebind. getVm and getListener return the last values stored.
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
 * Binding of dialog_oa_safety_patrol_type_recyc: the title, the options and the cancel and confirm buttons.
 */
public abstract class DialogOaMelleLiaTypeRecycBinding extends ViewDataBinding {
    /**
     * Outer LinearLayout of the dialog content, held as a separate field from getRoot().
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    /**
     * Text view for the dialog title.
     */
    @NonNull
    public final android.widget.TextView title;
    /**
     * Holds the option rows; the caller supplies the adapter that inflates them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Text view for the cancel action.
     */
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Text view for the confirm action.
     */
    @NonNull
    public final android.widget.TextView confirm;

    /**
     * Dialog vm held for the rebind; null until setVm is called.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM mVm;
    /**
     * Listener held for the rebind; null until setListener is called.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM.Listener mListener;

    /**
     * View arguments arrive already cast, in the order of the layout's mapped ids.
     */
    protected DialogOaMelleLiaTypeRecycBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layoutRoot, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.title = title;
        this.recyclerView = recyclerView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind so the views follow the new
     * vm.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM getVm() {
        return mVm;
    }

    /**
     * Setting the listener also triggers a rebind.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM.Listener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM.Listener getListener() {
        return mListener;
    }

    /**
     * Inflates without a parent; the dialog owner must set binding.getRoot() as its content.
     */
    public static DialogOaMelleLiaTypeRecycBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_safety_patrol_type_recyc, null, false);
    }

    /**
     * With attachToRoot true, the dialog's root is added to root immediately.
     */
    public static DialogOaMelleLiaTypeRecycBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_safety_patrol_type_recyc, root, attachToRoot);
    }
}
