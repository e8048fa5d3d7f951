package com.calvera.medicine.nanjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.nanjing.R;

/**
 * Binding of medicinenanjing_apply_records_item: one application: type, status and time; a tap opens it.
 */
public abstract class MedicinenanjingApplyRecordsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @Nullable
    protected d.d.q0.c.c.a.b.records.ApplyRecordItemVM mItem;
    @Nullable
    protected d.d.q0.c.c.a.b.records.ApplyRecordItemVM.RecordClickListener mListener;

    protected MedicinenanjingApplyRecordsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tvType, android.widget.TextView tvStatus, android.widget.TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvType = tvType;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable d.d.q0.c.c.a.b.records.ApplyRecordItemVM item);

    @Nullable
    public d.d.q0.c.c.a.b.records.ApplyRecordItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable d.d.q0.c.c.a.b.records.ApplyRecordItemVM.RecordClickListener listener);

    @Nullable
    public d.d.q0.c.c.a.b.records.ApplyRecordItemVM.RecordClickListener getListener() {
        return mListener;
    }

    public static MedicinenanjingApplyRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_records_item, root, attachToRoot);
    }
}
