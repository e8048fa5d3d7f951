package com.calvera.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bind_entry_simple_main: not inflated by this version's code; the layout holds just its root.
 */
public abstract class BindEntrySimpleMainBinding extends ViewDataBinding {
    protected BindEntrySimpleMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
