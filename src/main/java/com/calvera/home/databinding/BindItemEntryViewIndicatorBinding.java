package com.calvera.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bind_item_entry_view_indicator: not inflated by this version's code; the layout holds just its root.
 */
public abstract class BindItemEntryViewIndicatorBinding extends ViewDataBinding {
    protected BindItemEntryViewIndicatorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
