/*
 * Exposes the label layout's single text view as tvLabel and offers two inflate helpers. Both
 * helpers go through DataBindingUtil, which returns the binding object created for that layout.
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
 * Binding of oa_hainan_simple_fragment_budget_item_label: a section label.
 */
public abstract class OaHainanSimpleFragmentBudgetItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLabel;

    /**
     * Stores the located text view; localFieldCount tells the base class how many observable slots
     * the concrete binding uses.
     */
    protected OaHainanSimpleFragmentBudgetItemLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabel = tvLabel;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a container. The caller must add getRoot() to a parent itself.
     */
    public static OaHainanSimpleFragmentBudgetItemLabelBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_item_label, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the inflated root is added to root
     * immediately.
     */
    public static OaHainanSimpleFragmentBudgetItemLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_item_label, root, attachToRoot);
    }
}
