/*
 * Abstract binding for one detail row with two text views. It declares a model variable of type
 * ItemFragmentPaperCheckResultDetailVM and a PaperCheckDetailListener variable. Subclasses
 * implement the setters and decide which variables reach the views. The constructor only stores
 * the view references.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import app.common.paper.listener.PaperCheckDetailListener;

/**
 * Binding of item_fragment_paper_check_result_detail: one result item, the model and listener
 * variables.
 */
public abstract class ItemFragmentPaperCheckResultDetailBinding extends ViewDataBinding {
    public final TextView tvPaperCheckTitle;
    public final TextView tvPaperCheckMessage;
    /**
     * Public and mutable; assigning it directly bypasses the setter, so no rebind is requested.
     */
    @Bindable
    public ItemFragmentPaperCheckResultDetailVM mModel;
    @Bindable
    public PaperCheckDetailListener mListener;

    protected ItemFragmentPaperCheckResultDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvPaperCheckTitle, TextView tvPaperCheckMessage) {
        super(bindingComponent, root, localFieldCount);
        this.tvPaperCheckTitle = tvPaperCheckTitle;
        this.tvPaperCheckMessage = tvPaperCheckMessage;
    }

    public abstract void setModel(@Nullable ItemFragmentPaperCheckResultDetailVM model);

    public abstract void setListener(@Nullable PaperCheckDetailListener listener);
}
