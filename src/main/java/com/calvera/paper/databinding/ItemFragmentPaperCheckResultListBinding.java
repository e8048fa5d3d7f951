/*
 * Abstract binding for one row of the results list: two text views plus a bindable
 * PaperCheckResultListVM model and a PaperCheckListListener variable. The implementation fills the
 * texts from the model and ties the listener to a click on the row's root view.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.paper.listener.PaperCheckListListener;
import app.common.paper.vm.PaperCheckResultListVM;

/**
 * Binding of item_fragment_paper_check_result_list: one result, the model and listener variables.
 */
public abstract class ItemFragmentPaperCheckResultListBinding extends ViewDataBinding {
    public final TextView tvPaperCheckTitle;
    public final TextView tvPaperCheckMessage;
    /**
     * Public fields; writing them directly skips the setters and the rebind they request.
     */
    @Bindable
    public PaperCheckResultListVM mModel;
    @Bindable
    public PaperCheckListListener mListener;

    protected ItemFragmentPaperCheckResultListBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvPaperCheckTitle, TextView tvPaperCheckMessage) {
        super(bindingComponent, root, localFieldCount);
        this.tvPaperCheckTitle = tvPaperCheckTitle;
        this.tvPaperCheckMessage = tvPaperCheckMessage;
    }

    public abstract void setModel(@Nullable PaperCheckResultListVM model);

    public abstract void setListener(@Nullable PaperCheckListListener listener);
}
