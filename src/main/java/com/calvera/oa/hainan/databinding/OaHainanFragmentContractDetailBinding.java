/*
 * Declares the handle for a layout that holds one remark text view and a bindable view model,
 * whose detail the subclass shows in that view. Callers inflate, then set the view model and a
 * lifecycle owner. After that, the subclass rebinds whenever the model's detail LiveData changes.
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
import com.calvera.oa.hainan.ui.contract.detail.OAContractDetailVM;

/**
 * Binding of oa_hainan_fragment_contract_detail: the record's remark.
 */
public abstract class OaHainanFragmentContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView detailRemark;

    /**
     * Holds the last value passed to setVm. Null is allowed and leaves the remark empty after the
     * next bind.
     */
    @Bindable
    protected OAContractDetailVM mVm;

    /**
     * The subclass passes one here: the slot for the detail LiveData it observes.
     */
    protected OaHainanFragmentContractDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView detailRemark) {
        super(bindingComponent, root, localFieldCount);
        this.detailRemark = detailRemark;
    }

    public abstract void setVm(@Nullable OAContractDetailVM vm);

    @Nullable
    public OAContractDetailVM getVm() {
        return mVm;
    }

    /**
     * Inflates detached, so the caller attaches the root. A lifecycle owner must be set before
     * LiveData updates can reach the view.
     */
    public static OaHainanFragmentContractDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_contract_detail, null, false);
    }

    public static OaHainanFragmentContractDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_contract_detail, root, attachToRoot);
    }
}
