/*
 * Declares the typed handle for a layout with two text views, a label and a value, plus two
 * bindable strings that the subclass writes into them. Callers inflate through one of the static
 * methods and then set the label and the value. The subclass marks itself dirty and schedules a
 * rebind that copies both strings into the views.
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
 * Binding of oa_hainan_fragment_budget_item_simple: one label and value of the budget statement.
 */
public abstract class OaHainanFragmentBudgetItemSimpleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Only the subclass setters write this, and the getters return it without reading the views.
     * The getter can therefore be ahead of the shown text until the pending rebind runs.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mValue;

    /**
     * localFieldCount is the number of observable fields the subclass can track, and the budget
     * item passes zero.
     */
    protected OaHainanFragmentBudgetItemSimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView labelText, android.widget.TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    /**
     * Inflates with no parent, so no layout params from a parent are applied until the caller adds
     * the view to a hierarchy.
     */
    public static OaHainanFragmentBudgetItemSimpleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_item_simple, null, false);
    }

    /**
     * With attachToRoot true, the view is added to root at once. With false, root only supplies
     * layout params.
     */
    public static OaHainanFragmentBudgetItemSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_item_simple, root, attachToRoot);
    }
}
