/*
 * Declares handles for the punch-card record list screen: the month text and the RecyclerView,
 * plus a PunchCardRecordListVM and a DatePickerHost. OaHainanPunchcardRecordListBindingImpl
 * implements the setters, binds the month text and makes it open a date picker. The host inflates
 * through a static method and then sets both variables.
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
 * Binding of oa_hainan_punchcard_record_list: the month (a tap picks another) and its punch records.
 */
public abstract class OaHainanPunchcardRecordListBinding extends ViewDataBinding {
    /**
     * The subclass shows the model's month here and makes it the tap target that asks the handler
     * for a date picker.
     */
    @NonNull
    public final android.widget.TextView yearMonth;
    /**
     * No binding writes to this list, so callers set its adapter and layout manager through this
     * field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM mVm;
    /**
     * While this is null, the month text has no click listener.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM.DatePickerHost mHandler;

    protected OaHainanPunchcardRecordListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView yearMonth, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.yearMonth = yearMonth;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM.DatePickerHost handler);

    @Nullable
    public com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM.DatePickerHost getHandler() {
        return mHandler;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container.
     */
    public static OaHainanPunchcardRecordListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_record_list, null, false);
    }

    public static OaHainanPunchcardRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_record_list, root, attachToRoot);
    }
}
