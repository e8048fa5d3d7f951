/*
 * Declares the detail page's views and variables: the intro web view, the ValrerixDetailVM it
 * shows, and the ActionListener for the action button. ValrerixFragmentDetailBindingImpl supplies
 * the setters and the binding logic.
 */
package com.calvera.valrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.valrerix.ui.detail.ValrerixDetailVM;

/**
 * Binding of valrerix_fragment_detail: project fields, intro web view and the action button.
 */
public abstract class ValrerixFragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ContentWebView contentWebView;

    @Bindable
    public ValrerixDetailVM mViewModel;

    @Bindable
    public ValrerixDetailVM.ActionListener mListener;

    /**
     * The web view is passed in already found, and the binding never writes to it, so its content
     * is set elsewhere.
     */
    public ValrerixFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentWebView contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWebView = contentWebView;
    }

    public abstract void setViewModel(@Nullable ValrerixDetailVM viewModel);

    public abstract void setListener(@Nullable ValrerixDetailVM.ActionListener listener);
}
