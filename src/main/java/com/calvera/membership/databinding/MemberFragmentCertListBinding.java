/*
 * Abstract binding for the certificate list. It exposes the three tab text views and the recycler
 * view as final fields for code outside the binding to use, and holds one bindable
 * CertificateListVM, which the subclass sets through setVm and reads when it binds.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.membership.ui.committee.certificates.CertificateListVM;

/**
 * Binding of member_fragment_cert_list: the three tabs and the certificates.
 */
public abstract class MemberFragmentCertListBinding extends ViewDataBinding {
    public final TextView tabBranch;
    public final TextView tabGroup;
    public final TextView tabYouth;
    public final RecyclerView recyclerView;

    @Bindable
    public CertificateListVM mVm;

    /**
     * The subclass passes these views from slots 1 to 4 of its bindings array, in the order
     * branch, group, youth, recycler.
     */
    public MemberFragmentCertListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabBranch, TextView tabGroup, TextView tabYouth, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBranch = tabBranch;
        this.tabGroup = tabGroup;
        this.tabYouth = tabYouth;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable CertificateListVM vm);
}
