/*
 * Holds the three text views of one application record row, the ApplyRecordItemVM it shows and the
 * RecordClickListener that handles taps. MedicinenanjingApplyRecordsItemBindingImpl fills the
 * texts from the item and routes row clicks to the listener. Callers create it with inflate and
 * call setItem and setListener; either can be replaced later, and the getters return the current
 * values.
 */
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
    /**
     * Row data; while it is null, the subclass leaves all three texts empty.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM mItem;
    /**
     * Receives the row click; while it is null, taps do nothing.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM.RecordClickListener mListener;

    /**
     * The subclass passes 3, one observed slot each for typeName, statusText and createTime.
     */
    protected MedicinenanjingApplyRecordsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tvType, android.widget.TextView tvStatus, android.widget.TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvType = tvType;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM item);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM.RecordClickListener listener);

    @Nullable
    public com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM.RecordClickListener getListener() {
        return mListener;
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for this row layout.
     */
    public static MedicinenanjingApplyRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_records_item, root, attachToRoot);
    }
}
