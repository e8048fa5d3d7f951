/*
 * Declares the binding for the document detail screen. It holds TextViews for the title, the tip
 * and the files link, two LinearLayouts for the flow and audit buttons, and bindable slots for the
 * DocumentDetailVM and its FileViewListener. The setters are abstract, so a concrete subclass
 * decides how vm and listener reach the views. The static inflate methods ask DataBindingUtil for
 * that subclass for this layout and return it typed as this class.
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
 * Binding of oa_yancheng_document_detail_fragment: title, tip, the files link, the flow buttons and the audit buttons.
 */
public abstract class OaYanchengDocumentDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final android.widget.TextView files;
    /**
     * Exposed as a container; nothing in this class adds buttons to it.
     */
    @NonNull
    public final android.widget.LinearLayout llFlowButtons;
    /**
     * Assigned once in the constructor like the other views; this class only holds the reference.
     */
    @NonNull
    public final android.widget.LinearLayout llAuditButtons;

    @Bindable
    protected com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM mVm;
    @Bindable
    protected com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM.FileViewListener mListener;

    /**
     * localFieldCount sizes the base class's table of observed fields; the subclass chooses the
     * value.
     */
    protected OaYanchengDocumentDetailFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView tip, android.widget.TextView files, android.widget.LinearLayout llFlowButtons, android.widget.LinearLayout llAuditButtons) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.tip = tip;
        this.files = files;
        this.llFlowButtons = llFlowButtons;
        this.llAuditButtons = llAuditButtons;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM.FileViewListener listener);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM.FileViewListener getListener() {
        return mListener;
    }

    /**
     * With no parent, layout params that depend on a parent are ignored for the root.
     */
    public static OaYanchengDocumentDetailFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_detail_fragment, null, false);
    }

    /**
     * With attachToRoot true the root is added to root immediately; with false, root is used only
     * for layout params.
     */
    public static OaYanchengDocumentDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_detail_fragment, root, attachToRoot);
    }
}
