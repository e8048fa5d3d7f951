/*
 * Declares the name text and check box of one department-person row, plus its item and callback
 * variables; the subclass implements the setters, and the inflate methods build the binding from
 * the row layout.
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
 * Binding of oa_yancheng_flow_person_item: one handler with department; a tap ticks or unticks.
 */
public abstract class OaYanchengFlowPersonItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.CheckBox checked;

    /**
     * Its displayName and checked LiveData fill the row; set it through setItem so the binding is
     * marked dirty and rebound.
     */
    @Bindable
    protected app.oa.flow.department.FlowDepartmentViewModel mItem;
    /**
     * Receives onDepartmentPersonBound with the bound item when the row is tapped.
     */
    @Bindable
    protected app.oa.flow.department.FlowDepartmentViewModel.FlowDepartmentCallback mCallback;

    protected OaYanchengFlowPersonItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.CheckBox checked) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.checked = checked;
    }

    /**
     * A null item leaves the name empty and the box unticked after the next rebind.
     */
    public abstract void setItem(@Nullable app.oa.flow.department.FlowDepartmentViewModel item);

    @Nullable
    public app.oa.flow.department.FlowDepartmentViewModel getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable app.oa.flow.department.FlowDepartmentViewModel.FlowDepartmentCallback callback);

    @Nullable
    public app.oa.flow.department.FlowDepartmentViewModel.FlowDepartmentCallback getCallback() {
        return mCallback;
    }

    public static OaYanchengFlowPersonItemBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_person_item, null, false);
    }

    public static OaYanchengFlowPersonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_person_item, root, attachToRoot);
    }
}
