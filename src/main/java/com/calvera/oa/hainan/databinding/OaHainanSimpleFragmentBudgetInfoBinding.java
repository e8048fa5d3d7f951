/*
 * Gives typed access to the LinearLayout of the budget info layout. It has no variables or
 * setters, only the container view and the two inflate methods.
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
 * Binding of oa_hainan_simple_fragment_budget_info: the budget sheet; rows added in code.
 */
public abstract class OaHainanSimpleFragmentBudgetInfoBinding extends ViewDataBinding {
    /**
     * Non-null, taken from slot 1 of the inflated layout by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout container;

    protected OaHainanSimpleFragmentBudgetInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Without a parent, the root gets no container layout params and is not attached.
     */
    public static OaHainanSimpleFragmentBudgetInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_info, null, false);
    }

    /**
     * The root lends layout params, and the view joins it only if attachToRoot is true.
     */
    public static OaHainanSimpleFragmentBudgetInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_info, root, attachToRoot);
    }
}
