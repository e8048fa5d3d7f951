/*
 * Abstract binding type for one layout, offering two static inflate helpers that hand that
 * layout's id to DataBindingUtil.inflate and return the result as this class. It exposes only the
 * root view, with no child fields or variables.
 */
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
 * Binding of bind_base_toolbar_search_tab: not inflated by this version's code; the layout holds just its root.
 */
public abstract class BindBaseToolbarSearchTabBinding extends ViewDataBinding {
    protected BindBaseToolbarSearchTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned root to a
     * view tree.
     */
    public static BindBaseToolbarSearchTabBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bind_base_toolbar_search_tab, null, false);
    }

    /**
     * When attachToRoot is true the view is added to root right away; a null root is allowed only
     * with false.
     */
    public static BindBaseToolbarSearchTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bind_base_toolbar_search_tab, root, attachToRoot);
    }
}
