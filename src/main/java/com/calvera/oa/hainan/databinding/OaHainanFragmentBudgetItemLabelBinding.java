/*
 * Declares the typed handle for the budget item label layout. It exposes a single TextView and has
 * no bindable variables, so any text must be written to label directly. Either inflate method
 * builds it through DataBindingUtil, with or without a parent.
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
 * Binding of oa_hainan_fragment_budget_item_label.
 */
public abstract class OaHainanFragmentBudgetItemLabelBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the view with R.id.label.
     */
    @NonNull
    public final android.widget.TextView label;

    protected OaHainanFragmentBudgetItemLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public static OaHainanFragmentBudgetItemLabelBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_item_label, null, false);
    }

    public static OaHainanFragmentBudgetItemLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_budget_item_label, root, attachToRoot);
    }
}
