/*
 * Declares the typed view fields, the view-model and opinion-listener variables, and the inflate
 * entry points for the asset record layout. The Impl subclass's constructor hands the seven text
 * views found by mapBindings to the constructor here. getVm and getListener only return what the
 * abstract setters last stored.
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
 * Binding of oa_hainan_fragment_reserve_assets_old_detail: an asset purchase or outbound record (applicant, reason, details) and its leader opinions.
 */
public abstract class OaHainanFragmentReserveAssetsOldDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView departmentName;
    @NonNull
    public final android.widget.TextView reasonLabel;
    @NonNull
    public final android.widget.TextView reason;
    @NonNull
    public final android.widget.TextView detailsLabel;
    @NonNull
    public final android.widget.TextView details;
    /**
     * opinion is the only view here that the Impl makes clickable and hides or shows.
     */
    @NonNull
    public final android.widget.TextView opinion;

    /**
     * Read in executeBindings; a null vm clears every text and hides opinion.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM mVm;
    /**
     * Only invoked from a click on opinion; a null listener removes the click handler.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener mListener;

    /**
     * localFieldCount sizes the LiveData observer slots, and the Impl passes 7.
     */
    protected OaHainanFragmentReserveAssetsOldDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView departmentName, android.widget.TextView reasonLabel, android.widget.TextView reason, android.widget.TextView detailsLabel, android.widget.TextView details, android.widget.TextView opinion) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.departmentName = departmentName;
        this.reasonLabel = reasonLabel;
        this.reason = reason;
        this.detailsLabel = detailsLabel;
        this.details = details;
        this.opinion = opinion;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener getListener() {
        return mListener;
    }

    /**
     * With no parent, the root's layout params from the XML are not applied and nothing is
     * attached.
     */
    public static OaHainanFragmentReserveAssetsOldDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_old_detail, null, false);
    }

    /**
     * When attachToRoot is true, the inflated root is added to root at once; the binding is
     * returned either way.
     */
    public static OaHainanFragmentReserveAssetsOldDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_reserve_assets_old_detail, root, attachToRoot);
    }
}
