/*
 * Declares the template row's single TextView and its two bindable variables, a
 * RemarkTemplateViewModel and a RemarkTemplateCallback, which the concrete subclass writes into
 * the view. Instances come from the inflate overloads. The setters are abstract so the subclass
 * can schedule a rebind, and the getters return the last value set or null.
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
 * Binding of oa_yancheng_remark_edit_template: one opinion template; a tap appends it.
 */
public abstract class OaYanchengRemarkEditTemplateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView remark;

    /**
     * Held until the next rebind, which reads the template text from it.
     */
    @Bindable
    protected app.oa.remark.template.RemarkTemplateViewModel mVm;
    /**
     * Receives taps on this row; while it is null the row has no click listener.
     */
    @Bindable
    protected app.oa.remark.template.RemarkTemplateViewModel.RemarkTemplateCallback mHandler;

    /**
     * localFieldCount is how many observable slots the subclass registers.
     */
    protected OaYanchengRemarkEditTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView remark) {
        super(bindingComponent, root, localFieldCount);
        this.remark = remark;
    }

    public abstract void setVm(@Nullable app.oa.remark.template.RemarkTemplateViewModel vm);

    @Nullable
    public app.oa.remark.template.RemarkTemplateViewModel getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable app.oa.remark.template.RemarkTemplateViewModel.RemarkTemplateCallback handler);

    @Nullable
    public app.oa.remark.template.RemarkTemplateViewModel.RemarkTemplateCallback getHandler() {
        return mHandler;
    }

    /**
     * With no parent, the root is returned unattached.
     */
    public static OaYanchengRemarkEditTemplateBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_edit_template, null, false);
    }

    public static OaYanchengRemarkEditTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_edit_template, root, attachToRoot);
    }
}
