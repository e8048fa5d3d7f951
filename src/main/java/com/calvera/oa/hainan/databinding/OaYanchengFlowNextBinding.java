/*
 * Declares the typed handle for the next-flow-step layout: a tips text, a node name, a person
 * count, a person list and cancel and confirm buttons. A view model and an action handler are its
 * bindable variables. Subclasses implement the two abstract setters, and the getters return the
 * stored fields as they stand. The inflate helpers obtain this layout's implementation through
 * DataBindingUtil.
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
 * Binding of oa_yancheng_flow_next: the flow tip, the chosen node, its handlers, cancel and confirm.
 */
public abstract class OaYanchengFlowNextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.TextView nodeName;
    @NonNull
    public final android.widget.TextView personCount;
    /**
     * A RecyclerView whose adapter and layout manager are not set by this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personList;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;

    /**
     * Protected so the implementation can read it when binding. getVm returns it unchanged.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.flow.next.FlowNextVM mVm;
    /**
     * Protected for the implementation's use. getHandler returns it unchanged.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.flow.next.FlowNextVM.FlowNextActions mHandler;

    /**
     * Each view is assigned once here from the mapped bindings. The fields are final, so
     * references taken by callers stay valid for the binding's lifetime.
     */
    protected OaYanchengFlowNextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tips, android.widget.TextView nodeName, android.widget.TextView personCount, androidx.recyclerview.widget.RecyclerView personList, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.tips = tips;
        this.nodeName = nodeName;
        this.personCount = personCount;
        this.personList = personList;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.flow.next.FlowNextVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.flow.next.FlowNextVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.yancheng.ui.flow.next.FlowNextVM.FlowNextActions handler);

    @Nullable
    public com.calvera.oa.yancheng.ui.flow.next.FlowNextVM.FlowNextActions getHandler() {
        return mHandler;
    }

    /**
     * Inflates with no parent, so the root element's layout params are not applied. The
     * three-argument form accepts a parent and chooses whether to attach.
     */
    public static OaYanchengFlowNextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_next, null, false);
    }

    public static OaYanchengFlowNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_flow_next, root, attachToRoot);
    }
}
