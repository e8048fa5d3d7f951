/*
 * Declares the remark text view, the patrol item container and the OASecurityPatrolDetailVM
 * variable, with inflate entry points for the patrol detail layout.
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
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailVM;

/**
 * Binding of oa_hainan_fragment_security_patrol_detail: the record's remark and its patrol items.
 */
public abstract class OaHainanFragmentSecurityPatrolDetailBinding extends ViewDataBinding {
    /**
     * Both views are assigned once in the constructor and stay non-null for the binding's life.
     */
    @NonNull
    public final android.widget.TextView detailRemark;
    /**
     * Exposed as a field only; the Impl never writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout patrolItems;

    /**
     * Read in executeBindings only through its detail LiveData.
     */
    @Bindable
    protected OASecurityPatrolDetailVM mVm;

    /**
     * The Impl passes 1 local field and the views found at slots 1 and 2.
     */
    protected OaHainanFragmentSecurityPatrolDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView detailRemark, android.widget.LinearLayout patrolItems) {
        super(bindingComponent, root, localFieldCount);
        this.detailRemark = detailRemark;
        this.patrolItems = patrolItems;
    }

    public abstract void setVm(@Nullable OASecurityPatrolDetailVM vm);

    @Nullable
    public OASecurityPatrolDetailVM getVm() {
        return mVm;
    }

    public static OaHainanFragmentSecurityPatrolDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_security_patrol_detail, null, false);
    }

    /**
     * With attachToRoot true, the inflated view is added to root straight away.
     */
    public static OaHainanFragmentSecurityPatrolDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_security_patrol_detail, root, attachToRoot);
    }
}
