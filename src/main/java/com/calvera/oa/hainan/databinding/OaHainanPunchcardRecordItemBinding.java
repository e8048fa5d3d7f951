/*
 * Declares handles for one row of the punch-card record list: a name, the work and off punch
 * statuses, and a business text. It also holds the PunchCardRecordVM shown and the callback that a
 * tap goes to. OaHainanPunchcardRecordItemBindingImpl implements the setters and fills the row.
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
 * Binding of oa_hainan_punchcard_record_item: one person's punches of the day.
 */
public abstract class OaHainanPunchcardRecordItemBinding extends ViewDataBinding {
    /**
     * Assigned once from views found by id, and non-null for the binding's life.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView workStatus;
    @NonNull
    public final android.widget.TextView offStatus;
    @NonNull
    public final android.widget.TextView business;

    /**
     * Read on every pass; while it is null, all four texts are empty.
     */
    @Bindable
    protected oa.hainan.ui.punchcard.record.list.PunchCardRecordVM mVm;
    /**
     * On a tap it receives the row's model; while it is null, the row has no click listener.
     */
    @Bindable
    protected oa.hainan.ui.punchcard.record.list.PunchCardRecordVM.PunchCardRecordCallback mHandler;

    protected OaHainanPunchcardRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView workStatus, android.widget.TextView offStatus, android.widget.TextView business) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.workStatus = workStatus;
        this.offStatus = offStatus;
        this.business = business;
    }

    public abstract void setVm(@Nullable oa.hainan.ui.punchcard.record.list.PunchCardRecordVM vm);

    @Nullable
    public oa.hainan.ui.punchcard.record.list.PunchCardRecordVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable oa.hainan.ui.punchcard.record.list.PunchCardRecordVM.PunchCardRecordCallback handler);

    @Nullable
    public oa.hainan.ui.punchcard.record.list.PunchCardRecordVM.PunchCardRecordCallback getHandler() {
        return mHandler;
    }

    public static OaHainanPunchcardRecordItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_record_item, null, false);
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the caller adds the view
     * itself.
     */
    public static OaHainanPunchcardRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_record_item, root, attachToRoot);
    }
}
