/*
 * Declares the typed view holder for the audit-opinion row layout: three TextView references for
 * name, remark and date, plus a nullable view-model slot. Subclasses supply setVm, which stores
 * mVm and schedules a rebind. The two inflate helpers go through DataBindingUtil, so the concrete
 * subclass registered for this layout is returned.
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
 * Binding of oa_hainan_item_audit_opinion: one leader opinion.
 */
public abstract class OaHainanItemAuditOpinionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView remark;
    @NonNull
    public final android.widget.TextView date;

    /**
     * Protected so the implementing subclass can write it in setVm; getVm only reads it back, so
     * it is null until a view model is set.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionItemVM mVm;

    /**
     * localFieldCount is handed straight to the base class, which sizes its tracking of observed
     * fields from it.
     */
    protected OaHainanItemAuditOpinionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView remark, android.widget.TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.remark = remark;
        this.date = date;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionItemVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionItemVM getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    public static OaHainanItemAuditOpinionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_audit_opinion, null, false);
    }

    /**
     * When attachToRoot is true the inflated root is added to root; when false, root only supplies
     * layout params.
     */
    public static OaHainanItemAuditOpinionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_audit_opinion, root, attachToRoot);
    }
}
