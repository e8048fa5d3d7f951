/*
 * Declares the leave form's five edit boxes (type, begin and end dates, day count and remark) and
 * the bindable view model. The generated subclass copies the view model's detail into the boxes
 * and writes edits back into that detail object. The inflate methods build the binding from the
 * layout resource.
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
 * Binding of oa_hainan_fragment_ask_leave_detail: the leave form (type, begin and end dates, days, reason), written into the record.
 */
public abstract class OaHainanFragmentAskLeaveDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText leaveType;
    @NonNull
    public final android.widget.EditText beginDate;
    @NonNull
    public final android.widget.EditText endDate;
    @NonNull
    public final android.widget.EditText leaveDay;
    @NonNull
    public final android.widget.EditText detailRemark;

    /**
     * Read by the subclass on each pass and again by its text watchers at each edit, so edits go
     * to whichever view model is current.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM mVm;

    protected OaHainanFragmentAskLeaveDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText leaveType, android.widget.EditText beginDate, android.widget.EditText endDate, android.widget.EditText leaveDay, android.widget.EditText detailRemark) {
        super(bindingComponent, root, localFieldCount);
        this.leaveType = leaveType;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.leaveDay = leaveDay;
        this.detailRemark = detailRemark;
    }

    /**
     * The subclass stores the view model, dirties the binding and schedules a rebind; the watchers
     * are added on the first pass that sees a non-null value.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM getVm() {
        return mVm;
    }

    /**
     * Returns an unattached root for the caller to place.
     */
    public static OaHainanFragmentAskLeaveDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_ask_leave_detail, null, false);
    }

    public static OaHainanFragmentAskLeaveDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_ask_leave_detail, root, attachToRoot);
    }
}
