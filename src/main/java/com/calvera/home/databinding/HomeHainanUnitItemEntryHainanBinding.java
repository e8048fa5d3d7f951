/*
 * Abstract binding for a single-image entry layout. Its static inflate helpers go through
 * DataBindingUtil, so the object returned is the generated binding for that layout.
 */
package com.calvera.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.home.R;

/**
 * Binding of home_hainan_unit_item_entry_hainan: the picture of one unit entry.
 */
public abstract class HomeHainanUnitItemEntryHainanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected HomeHainanUnitItemEntryHainanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static HomeHainanUnitItemEntryHainanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the layout params on the root in the XML are
        // not resolved against a parent.
        return DataBindingUtil.inflate(inflater, R.layout.home_hainan_unit_item_entry_hainan, null, false);
    }

    /**
     * Passing a parent with attachToRoot false lets the XML layout params apply while leaving it
     * to the caller to add the view.
     */
    public static HomeHainanUnitItemEntryHainanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_hainan_unit_item_entry_hainan, root, attachToRoot);
    }
}
