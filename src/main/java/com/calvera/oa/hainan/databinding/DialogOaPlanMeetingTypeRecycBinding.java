/*
 * Declares the binding for the meeting-type dialog. It exposes five views (container, title, the
 * type list, cancel and confirm) and holds the dialog VM and its listener, which are set through
 * abstract setters. The static inflate methods hand the layout to DataBindingUtil, which returns
 * the concrete subclass. The binding itself writes nothing into recyclerView or container.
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
 * Binding of dialog_oa_plan_meeting_type_recyc: the title, the types and the cancel and confirm buttons.
 */
public abstract class DialogOaPlanMeetingTypeRecycBinding extends ViewDataBinding {
    /**
     * Each view is passed in by the subclass constructor, in the order of the layout's ids. The
     * fields are final, so the same views are kept for the binding's lifetime.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;

    /**
     * Read only during a binding pass. The subclass assigns these through setModel and
     * setListener.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogVM mModel;
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogVM.PlanMeetingTypeDialogListener mListener;

    protected DialogOaPlanMeetingTypeRecycBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout container, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.recyclerView = recyclerView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Null is allowed. The views then keep what they were last bound to.
     */
    public abstract void setModel(@Nullable com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogVM model);

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogVM.PlanMeetingTypeDialogListener listener);

    /**
     * The result is not attached to any parent. Whoever adds it to a window or dialog supplies the
     * parent.
     */
    public static DialogOaPlanMeetingTypeRecycBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_plan_meeting_type_recyc, null, false);
    }

    /**
     * With attachToRoot true, the inflated view is also added to root.
     */
    public static DialogOaPlanMeetingTypeRecycBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_plan_meeting_type_recyc, root, attachToRoot);
    }
}
