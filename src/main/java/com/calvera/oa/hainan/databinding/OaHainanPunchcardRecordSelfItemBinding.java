/*
 * Declares handles for one day's row in a person's own punch-card records: the date and the work
 * and off statuses. It also holds the PunchCardSelfRecordVM shown and the callback that receives a
 * tap. OaHainanPunchcardRecordSelfItemBindingImpl implements the setters and fills the row.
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
 * Binding of oa_hainan_punchcard_record_self_item: one day's punches.
 */
public abstract class OaHainanPunchcardRecordSelfItemBinding extends ViewDataBinding {
    /**
     * Assigned once from views found by id, and non-null for the binding's life.
     */
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView workStatus;
    @NonNull
    public final android.widget.TextView offStatus;

    /**
     * Read on every pass; while it is null, all three texts are empty.
     */
    @Bindable
    protected oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM mVm;
    /**
     * On a tap it receives the row's model; while it is null, the row has no click listener.
     */
    @Bindable
    protected oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM.PunchCardSelfRecordCallback mHandler;

    protected OaHainanPunchcardRecordSelfItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView dateText, android.widget.TextView workStatus, android.widget.TextView offStatus) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.workStatus = workStatus;
        this.offStatus = offStatus;
    }

    public abstract void setVm(@Nullable oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM vm);

    @Nullable
    public oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM.PunchCardSelfRecordCallback handler);

    @Nullable
    public oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM.PunchCardSelfRecordCallback getHandler() {
        return mHandler;
    }

    /**
     * Inflates with no parent; the three-argument form lets a list supply layout params without
     * attaching.
     */
    public static OaHainanPunchcardRecordSelfItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_record_self_item, null, false);
    }

    public static OaHainanPunchcardRecordSelfItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_record_self_item, root, attachToRoot);
    }
}
