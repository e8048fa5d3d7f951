package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of dialog_oa_plan_meeting_type_item: not inflated by this version's code; the layout holds just its root.
 */
public abstract class DialogOaPlanMeetingTypeItemBinding extends ViewDataBinding {
    protected DialogOaPlanMeetingTypeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogOaPlanMeetingTypeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_plan_meeting_type_item, null, false);
    }

    public static DialogOaPlanMeetingTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_oa_plan_meeting_type_item, root, attachToRoot);
    }
}
