/*
 * Declares the view handle and the two bindable variables of a leave type choice row, which holds
 * a single TextView. Code inflates the row with one of the inflate methods and then passes a row
 * model and a listener to setModel and setListener. The concrete subclass implements both setters
 * so that each stores the value, marks the binding dirty and schedules a rebind. getModel and
 * getListener return the last value stored.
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
 * Binding of dialog_oa_leave_type_item: one choice; selected shows checked.
 */
public abstract class DialogOaLeaveTypeItemBinding extends ViewDataBinding {
    /**
     * Receives the leave type text, and its selected state is taken from the model.
     */
    @NonNull
    public final android.widget.TextView content;

    /**
     * Row model read on each rebind; null leaves the text empty and the row unselected.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM mModel;
    /**
     * Gets the row model when the row is tapped; null removes the row's click handler.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM.LeaveTypeItemListener mListener;

    /**
     * localFieldCount tells the base class how many observable slots to track; the subclass passes
     * 1.
     */
    protected DialogOaLeaveTypeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind, because the view reflects
     * the model only after executeBindings runs.
     */
    public abstract void setModel(@Nullable com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM model);

    @Nullable
    public com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM.LeaveTypeItemListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM.LeaveTypeItemListener getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
     */
    public static DialogOaLeaveTypeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_leave_type_item, null, false);
    }

    /**
     * When attachToRoot is true, the row's root view is added to root immediately; the returned
     * object is still the row's binding.
     */
    public static DialogOaLeaveTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_leave_type_item, root, attachToRoot);
    }
}
