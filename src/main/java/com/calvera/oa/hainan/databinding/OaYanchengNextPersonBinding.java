/*
 * Declares the name and remove views of one chosen-handler row, with its item and handler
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
 * Binding of oa_yancheng_next_person: one chosen handler; one who is not a default can be removed.
 */
public abstract class OaYanchengNextPersonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    /**
     * Shown only when the item's notDefaultChoose value is true; its tap goes to the handler.
     */
    @NonNull
    public final android.widget.TextView remove;

    /**
     * Supplies the name and notDefaultChoose values; set it through setItem so that a rebind
     * follows.
     */
    @Bindable
    protected app.oa.flow.person.FlowPersonViewModel mItem;
    /**
     * Gets onPersonBound with the item when remove is tapped.
     */
    @Bindable
    protected app.oa.flow.person.FlowPersonViewModel.FlowPersonCallback mHandler;

    protected OaYanchengNextPersonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView remove) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.remove = remove;
    }

    public abstract void setItem(@Nullable app.oa.flow.person.FlowPersonViewModel item);

    @Nullable
    public app.oa.flow.person.FlowPersonViewModel getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable app.oa.flow.person.FlowPersonViewModel.FlowPersonCallback handler);

    @Nullable
    public app.oa.flow.person.FlowPersonViewModel.FlowPersonCallback getHandler() {
        return mHandler;
    }

    public static OaYanchengNextPersonBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not applied; the overload below
        // takes a parent.
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_next_person, null, false);
    }

    public static OaYanchengNextPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_next_person, root, attachToRoot);
    }
}
