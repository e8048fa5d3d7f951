/*
 * Declares the handle for a layout with a title text view and a content text view. It defines no
 * bindable variables, so callers set both texts directly on the exposed views after inflating.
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
 * Binding of oa_hainan_fragment_contract_item_multiline.
 */
public abstract class OaHainanFragmentContractItemMultilineBinding extends ViewDataBinding {
    /**
     * A rebind never overwrites text set here, because the subclass binds nothing.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The subclass passes zero for localFieldCount.
     */
    protected OaHainanFragmentContractItemMultilineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    /**
     * The returned root is detached, and the caller adds it to a hierarchy.
     */
    public static OaHainanFragmentContractItemMultilineBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_contract_item_multiline, null, false);
    }

    /**
     * With attachToRoot true, the view is added to root at once. With false, root is used only for
     * layout params.
     */
    public static OaHainanFragmentContractItemMultilineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_contract_item_multiline, root, attachToRoot);
    }
}
