/*
 * Abstract binding for one statistic row, holding four plain values, a label, a value text,
 * whether to show a top line and which side to align the value, which the implementation copies
 * into its views.
 */
package com.calvera.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.R;

/**
 * Binding of conf_admin_sign_statistic_item: a label and its value, a top line and the indicator
 * side.
 */
public abstract class ConfAdminSignStatisticItemBinding extends ViewDataBinding {
    /**
     * These fields are not observable, so assigning them directly refreshes nothing; use the
     * setters, which the implementation pairs with a rebind request.
     */
    public String mLabel;
    public String mValue;
    public boolean mShowTopLine;
    public boolean mIndicatorRight;

    public ConfAdminSignStatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(String label);

    public abstract void setValue(String value);

    public abstract void setShowTopLine(boolean showTopLine);

    public abstract void setIndicatorRight(boolean indicatorRight);

    public static ConfAdminSignStatisticItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.conf_admin_sign_statistic_item, root, attachToRoot);
    }
}
