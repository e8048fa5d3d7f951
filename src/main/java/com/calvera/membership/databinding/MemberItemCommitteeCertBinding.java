/*
 * Declares the two variables a certificate row binds, the item whose text it shows and the
 * callback its click fires, as bindable fields set through abstract setters that
 * MemberItemCommitteeCertBindingImpl implements by storing the value and scheduling a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import membership.certificate.CertificateItem;

/**
 * Binding of member_item_committee_cert: a certificate's branch and creation time.
 */
public abstract class MemberItemCommitteeCertBinding extends ViewDataBinding {

    @Bindable
    public CertificateItem mItem;

    @Bindable
    public CertificateItem.CreatedCallback mListener;

    public MemberItemCommitteeCertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CertificateItem item);

    public abstract void setListener(@Nullable CertificateItem.CreatedCallback listener);
}
