/*
 * Holds a person row's name text and check box together with the item model and selection callback
 * that fill them. The concrete subclass implements the setters and applies their values on each
 * rebind. Callers inflate through a static method, then set the item and the callback.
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
 * Binding of oa_hainan_simple_flow_person_item: a person row with its check; a tap selects it.
 */
public abstract class OaHainanSimpleFlowPersonItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.CheckBox check;

    /**
     * Last value given to setItem; getItem returns it and the subclass reads it at rebind.
     */
    @Bindable
    protected app.ui.flow.person.select.PersonSelectItemViewModel mItem;
    /**
     * Receives row taps; when null, the next rebind leaves the row without a click listener.
     */
    @Bindable
    protected app.ui.flow.person.select.PersonSelectItemViewModel.PersonSelectCallback mCallback;

    protected OaHainanSimpleFlowPersonItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.CheckBox check) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.check = check;
    }

    public abstract void setItem(@Nullable app.ui.flow.person.select.PersonSelectItemViewModel item);

    @Nullable
    public app.ui.flow.person.select.PersonSelectItemViewModel getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable app.ui.flow.person.select.PersonSelectItemViewModel.PersonSelectCallback callback);

    @Nullable
    public app.ui.flow.person.select.PersonSelectItemViewModel.PersonSelectCallback getCallback() {
        return mCallback;
    }

    /**
     * No parent is given, so the root has no layout params from a container and is not attached.
     */
    public static OaHainanSimpleFlowPersonItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_flow_person_item, null, false);
    }

    /**
     * The root supplies layout params either way; the view is attached only when attachToRoot is
     * true.
     */
    public static OaHainanSimpleFlowPersonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_flow_person_item, root, attachToRoot);
    }
}
