/*
 * Typed holder for the document row layout: one CheckBox reference plus bindable slots for an
 * OAPostDocVm and its PostDocListener. The concrete subclass writes both slots through its setters
 * and drives the CheckBox from the view model. The getters return whatever was last set, null by
 * default. Inflation goes through DataBindingUtil with the document layout id.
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
 * Binding of oa_hainan_item_document: one attachment, checked to download or open.
 */
public abstract class OaHainanItemDocumentBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view found by id.
     */
    @NonNull
    public final android.widget.CheckBox check;

    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocVm mVm;
    /**
     * Stored only; the getter is its sole reader in this class.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocVm.PostDocListener mListener;

    protected OaHainanItemDocumentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.CheckBox check) {
        super(bindingComponent, root, localFieldCount);
        this.check = check;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocVm.PostDocListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocVm.PostDocListener getListener() {
        return mListener;
    }

    public static OaHainanItemDocumentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_document, null, false);
    }

    /**
     * attachToRoot decides whether the inflated row is added to root or root only lends layout
     * params.
     */
    public static OaHainanItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_document, root, attachToRoot);
    }
}
