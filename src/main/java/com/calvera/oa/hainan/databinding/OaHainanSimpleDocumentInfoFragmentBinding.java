/*
 * Declares the approval-sheet binding: four text views and a bindable DocumentInfoVM, with inflate
 * helpers that build the concrete binding through DataBindingUtil. The subclass fills three of the
 * texts from the view model and only exposes tvContent.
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
 * Binding of oa_hainan_simple_document_info_fragment: the approval sheet: institution, user, mobile and the HTML content (set by the fragment).
 */
public abstract class OaHainanSimpleDocumentInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView draftInstitution;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.TextView mobile;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Bindable, so the subclass setter can announce a change through notifyPropertyChanged;
     * getViewModel returns whatever was last set, possibly null.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoVM mViewModel;

    /**
     * localFieldCount is how many observed fields the subclass may register; the views arrive
     * already cast from the mapped layout.
     */
    protected OaHainanSimpleDocumentInfoFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView draftInstitution, android.widget.TextView userName, android.widget.TextView mobile, android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.draftInstitution = draftInstitution;
        this.userName = userName;
        this.mobile = mobile;
        this.tvContent = tvContent;
    }

    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoVM getViewModel() {
        return mViewModel;
    }

    public static OaHainanSimpleDocumentInfoFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout attributes of the top view that depend on a
        // parent are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_info_fragment, null, false);
    }

    public static OaHainanSimpleDocumentInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the top view; attachToRoot decides whether the view
        // is also added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_info_fragment, root, attachToRoot);
    }
}
