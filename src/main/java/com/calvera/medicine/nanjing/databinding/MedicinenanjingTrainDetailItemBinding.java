/*
 * Abstract binding for one attachment row: it holds the icon, title and size views, the row's
 * MedicineTrainMediaItemVM and the click listener, and inflate builds the concrete binding for
 * medicinenanjing_train_detail_item through DataBindingUtil. The concrete subclass reads the view
 * model's LiveData into the three views and, when the row is tapped, calls the listener with the
 * view model.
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
 * Binding of medicinenanjing_train_detail_item: one attachment of a training: icon, title and size; a tap opens it.
 */
public abstract class MedicinenanjingTrainDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mediaIcon;
    @NonNull
    public final android.widget.TextView mediaTitle;
    @NonNull
    public final android.widget.TextView mediaSize;
    /**
     * On a tap the listener receives whatever this holds at that moment; it may be null, and the
     * listener then receives null.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainMediaItemVM mVm;
    @Nullable
    protected com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainMediaItemVM.OnItemClickListener mListener;

    /**
     * The concrete binding passes 3 here: one LiveData slot each for icon, title and size.
     */
    protected MedicinenanjingTrainDetailItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView mediaIcon, android.widget.TextView mediaTitle, android.widget.TextView mediaSize) {
        super(bindingComponent, root, localFieldCount);
        this.mediaIcon = mediaIcon;
        this.mediaTitle = mediaTitle;
        this.mediaSize = mediaSize;
    }

    /**
     * Both setters store the value and schedule a rebind in the concrete binding.
     */
    public abstract void setVm(@Nullable com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainMediaItemVM vm);

    @Nullable
    public com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainMediaItemVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainMediaItemVM.OnItemClickListener listener);

    @Nullable
    public com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainMediaItemVM.OnItemClickListener getListener() {
        return mListener;
    }

    public static MedicinenanjingTrainDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_train_detail_item, root, attachToRoot);
    }
}
