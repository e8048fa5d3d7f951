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
 * Binding of oa_hainan_fragment_overtime_detail.
 */
public abstract class OaHainanFragmentOvertimeDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener mListener;

    protected OaHainanFragmentOvertimeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener getListener() {
        return mListener;
    }

    public static OaHainanFragmentOvertimeDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_overtime_detail, null, false);
    }

    public static OaHainanFragmentOvertimeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_overtime_detail, root, attachToRoot);
    }
}
