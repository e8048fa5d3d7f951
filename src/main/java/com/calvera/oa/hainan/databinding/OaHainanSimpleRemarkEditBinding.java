/*
 * Holds the views of the opinion editor: the input box, the clear and submit buttons, and a
 * template container. It also holds two bindable slots: a RemarkEditVM whose content holds the
 * text, and a RemarkEditListener that receives clear and submit taps. The concrete binding keeps
 * the input box and the view model's content in step in both directions. The setters are abstract;
 * the getters return the last value set, or null.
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
 * Binding of oa_hainan_simple_remark_edit: the opinion box (two-way with the view model), clear and submit, and the template rows added in code.
 */
public abstract class OaHainanSimpleRemarkEditBinding extends ViewDataBinding {
    /**
     * Shows vm.content, and writes user edits back to it once a view model has been bound.
     */
    @NonNull
    public final android.widget.EditText remarkInput;
    /**
     * A tap calls listener.onClear; with no listener there is no click handler.
     */
    @NonNull
    public final android.widget.TextView clear;
    /**
     * A tap calls listener.onSubmit; with no listener there is no click handler.
     */
    @NonNull
    public final android.widget.TextView submit;
    /**
     * Never touched by the binding pass; it is only exposed here.
     */
    @NonNull
    public final android.widget.LinearLayout templateContainer;

    /**
     * Its content field is observed, so changes made in the view model reach the input box.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM mVm;
    /**
     * Read on each pass to wire both buttons.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM.RemarkEditListener mListener;

    protected OaHainanSimpleRemarkEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText remarkInput, android.widget.TextView clear, android.widget.TextView submit, android.widget.LinearLayout templateContainer) {
        super(bindingComponent, root, localFieldCount);
        this.remarkInput = remarkInput;
        this.clear = clear;
        this.submit = submit;
        this.templateContainer = templateContainer;
    }

    /**
     * Implementations store the view model and schedule a rebind that registers its content.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM vm);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM getVm() {
        return mVm;
    }

    /**
     * Implementations store the listener and schedule a rebind that rewires both buttons.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM.RemarkEditListener listener);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM.RemarkEditListener getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    public static OaHainanSimpleRemarkEditBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_edit, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the root is attached at once.
     */
    public static OaHainanSimpleRemarkEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_edit, root, attachToRoot);
    }
}
