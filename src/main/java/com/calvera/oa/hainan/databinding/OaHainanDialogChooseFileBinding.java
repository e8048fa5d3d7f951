/*
 * Declares the choose-file dialog's list, close and action views, and its two bindable variables:
 * the view model and the click listener. The generated subclass implements both setters and drives
 * the action label and the clicks. The static inflate methods build that subclass from the dialog
 * layout through DataBindingUtil.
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
 * Binding of oa_hainan_dialog_choose_file: the attachments to check, close, and download / open.
 */
public abstract class OaHainanDialogChooseFileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView action;

    /**
     * Read by the subclass on each pass; its action text becomes the action view's label.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm mVm;
    /**
     * The subclass sends close and confirm clicks here; null leaves both buttons without handlers.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm.ChooseFileListener mListener;

    protected OaHainanDialogChooseFileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView close, android.widget.TextView action) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.close = close;
        this.action = action;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm getVm() {
        return mVm;
    }

    /**
     * The subclass stores the listener, dirties the binding and schedules a rebind.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm.ChooseFileListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm.ChooseFileListener getListener() {
        return mListener;
    }

    /**
     * The root comes back unattached, for the caller to place.
     */
    public static OaHainanDialogChooseFileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_dialog_choose_file, null, false);
    }

    /**
     * With attachToRoot true the root is added to the given parent.
     */
    public static OaHainanDialogChooseFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_dialog_choose_file, root, attachToRoot);
    }
}
