/*
 * Declares the typed handle for the document-info layout: one content text view plus the view
 * model variable. The static inflate helpers go through DataBindingUtil, which picks this layout's
 * implementation.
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
 * Binding of oa_yancheng_document_info_fragment: the basic information of the document; a draft and a received document show different fields.
 */
public abstract class OaYanchengDocumentInfoFragmentBinding extends ViewDataBinding {
    /**
     * The implementation fills this single view with the composed multi-line info text, replacing
     * it whole on every rebind.
     */
    @NonNull
    public final android.widget.TextView content;

    /**
     * Read by the implementation on each rebind and changed only through setVm, which also
     * schedules that rebind.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.document.info.DocumentInfoVM mVm;

    protected OaYanchengDocumentInfoFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.document.info.DocumentInfoVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.info.DocumentInfoVM getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent, so the root element's layout params are not applied. The
     * three-argument form takes a parent for that.
     */
    public static OaYanchengDocumentInfoFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_info_fragment, null, false);
    }

    public static OaYanchengDocumentInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_info_fragment, root, attachToRoot);
    }
}
