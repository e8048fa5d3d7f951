/*
 * Abstract binding that exposes a single LinearLayout from its layout as the final field
 * container, filled in by the implementation at construction; it declares no bindable variables.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_admin_sign_statistic_fragment: the container of the statistic rows.
 */
public abstract class ConfAdminSignStatisticFragmentBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ConfAdminSignStatisticFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
