/*
 * Declares the binding for one row of the meeting-type list. It exposes the row's type_name
 * TextView and holds the item VM and its listener, which a subclass stores through the two
 * abstract setters. The static inflate methods build the binding from the layout through
 * DataBindingUtil, which returns the concrete subclass.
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
 * Binding of dialog_oa_plan_meeting_type_item: one type, marked when chosen.
 */
public abstract class DialogOaPlanMeetingTypeItemBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the layout's type_name view, and non-null after
     * that.
     */
    @NonNull
    public final android.widget.TextView typeName;

    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogItemVM mModel;
    @Bindable
    protected com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogItemVM.PlanMeetingTypeItemListener mListener;

    protected DialogOaPlanMeetingTypeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView typeName) {
        super(bindingComponent, root, localFieldCount);
        this.typeName = typeName;
    }

    /**
     * Null is accepted. The subclass then skips writing the row on its next pass.
     */
    public abstract void setModel(@Nullable com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogItemVM model);

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogItemVM.PlanMeetingTypeItemListener listener);

    /**
     * Passes a null parent and attachToRoot false, so the row is not attached and gets no parent
     * layout params.
     */
    public static DialogOaPlanMeetingTypeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_plan_meeting_type_item, null, false);
    }

    /**
     * With attachToRoot true, the inflated row is also added to root.
     */
    public static DialogOaPlanMeetingTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_plan_meeting_type_item, root, attachToRoot);
    }
}
