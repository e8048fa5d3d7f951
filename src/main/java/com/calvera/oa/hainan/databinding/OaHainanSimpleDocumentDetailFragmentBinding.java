/*
 * Declares typed handles for the document detail layout: a title, an attachments TextView and two
 * LinearLayouts for action and audit buttons. Two variables can be bound, a view model named
 * viewModel and the owning fragment. The setters are left to the subclass, and the getters return
 * the last stored value or null. Both inflate methods create the binding through DataBindingUtil
 * for this layout.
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
 * Binding of oa_hainan_simple_document_detail_fragment: the document: title, attachments, flow rows and audit buttons (added in code).
 */
public abstract class OaHainanSimpleDocumentDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView attachments;
    /**
     * Holds the action buttons; like auditButtonLayout, it is exposed only as a handle, and
     * callers fill its contents.
     */
    @NonNull
    public final android.widget.LinearLayout actionButtonLayout;
    @NonNull
    public final android.widget.LinearLayout auditButtonLayout;

    /**
     * Stored as mViewModel, so its accessors are setViewModel and getViewModel rather than the
     * setVm used by the budget binding.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailVM mViewModel;
    /**
     * Fragment bound through setFragment; null until it is set.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailFragment mFragment;

    protected OaHainanSimpleDocumentDetailFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView attachments, android.widget.LinearLayout actionButtonLayout, android.widget.LinearLayout auditButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.attachments = attachments;
        this.actionButtonLayout = actionButtonLayout;
        this.auditButtonLayout = auditButtonLayout;
    }

    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailVM getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(@Nullable com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailFragment fragment);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.document.detail.DocumentDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates without a parent or attach, so the root's XML layout params wait until the view is
     * added somewhere.
     */
    public static OaHainanSimpleDocumentDetailFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_detail_fragment, null, false);
    }

    /**
     * Passes root and attachToRoot through unchanged to DataBindingUtil.inflate.
     */
    public static OaHainanSimpleDocumentDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_detail_fragment, root, attachToRoot);
    }
}
