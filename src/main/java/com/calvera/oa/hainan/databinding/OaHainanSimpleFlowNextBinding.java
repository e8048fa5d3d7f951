/*
 * Declares the next-step layout binding. It holds text views for tips, node name, person count,
 * cancel and confirm, a RecyclerView, and two bindable variables: the FlowNextVM supplying the
 * texts and the FlowNextCallback receiving clicks. The subclass observes the view model's values
 * and routes clicks on node name, person count, cancel and confirm to the callback.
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
 * Binding of oa_hainan_simple_flow_next: the next step: tips, the chosen node, the chosen handlers (chips), cancel and confirm.
 */
public abstract class OaHainanSimpleFlowNextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.TextView nodeName;
    @NonNull
    public final android.widget.TextView personCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;

    /**
     * This view model variable is named vm, not viewModel as in the document screens, so its
     * setter is setVm and the subclass gives it its own variable id.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM.FlowNextCallback mCallback;

    /**
     * Six views arrive in layout order: tips, node name, person count, the list, cancel and
     * confirm; the subclass casts each from its mapped slot.
     */
    protected OaHainanSimpleFlowNextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tips, android.widget.TextView nodeName, android.widget.TextView personCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.tips = tips;
        this.nodeName = nodeName;
        this.personCount = personCount;
        this.recyclerView = recyclerView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM vm);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM getVm() {
        return mVm;
    }

    public abstract void setCallback(@Nullable com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM.FlowNextCallback callback);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM.FlowNextCallback getCallback() {
        return mCallback;
    }

    /**
     * Inflates with no parent; use the three-argument form with a root if the top view's layout
     * attributes must take effect.
     */
    public static OaHainanSimpleFlowNextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_flow_next, null, false);
    }

    public static OaHainanSimpleFlowNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_flow_next, root, attachToRoot);
    }
}
