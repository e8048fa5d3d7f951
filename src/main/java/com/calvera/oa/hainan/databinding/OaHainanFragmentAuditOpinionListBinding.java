/*
 * Declares the typed handle for the audit opinion list layout. It exposes the layout's
 * RecyclerView and holds a bindable view model of type OAAuditOpinionListVM. Callers get an
 * instance from either inflate method through DataBindingUtil, and the concrete subclass
 * implements setVm.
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
 * Binding of oa_hainan_fragment_audit_opinion_list.
 */
public abstract class OaHainanFragmentAuditOpinionListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; the subclass passes in the view it found
     * under R.id.recycler_view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written only through the subclass's setVm; getVm returns it unchanged, so it is null until a
     * view model is set.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListVM mVm;

    protected OaHainanFragmentAuditOpinionListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListVM getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static OaHainanFragmentAuditOpinionListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_audit_opinion_list, null, false);
    }

    /**
     * root supplies layout params for the inflated root view; attachToRoot decides whether that
     * view is also added to root.
     */
    public static OaHainanFragmentAuditOpinionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_audit_opinion_list, root, attachToRoot);
    }
}
