/*
 * Gives typed access to the punch-card tab layout, whose only mapped view is a FrameLayout
 * container; the layout has no bound variables. Instances come from either inflate method through
 * DataBindingUtil.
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
 * Binding of oa_hainan_punchcard_tab_fragment.
 */
public abstract class OaHainanPunchcardTabFragmentBinding extends ViewDataBinding {
    /**
     * Container view with id record_container; this binding adds no children to it, so whoever
     * holds the binding fills it.
     */
    @NonNull
    public final android.widget.FrameLayout recordContainer;

    protected OaHainanPunchcardTabFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout recordContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recordContainer = recordContainer;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static OaHainanPunchcardTabFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_tab_fragment, null, false);
    }

    public static OaHainanPunchcardTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_tab_fragment, root, attachToRoot);
    }
}
