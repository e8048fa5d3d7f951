/*
 * Abstract binding for one training row in the list: it keeps the image, title, organizer, begin
 * and end views, the row's TrainItemVM and a TrainItemListener, and inflate creates the concrete
 * binding for medicinenanjing_train_item via DataBindingUtil. The concrete subclass reads five
 * LiveData fields of the item into these views and, on a tap of the row, passes the item to the
 * listener's onTrainBound.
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
 * Binding of medicinenanjing_train_item: one training: image, title, organizer and dates; a tap opens it.
 */
public abstract class MedicinenanjingTrainItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView trainImage;
    @NonNull
    public final android.widget.TextView trainTitle;
    @NonNull
    public final android.widget.TextView trainOrganizer;
    @NonNull
    public final android.widget.TextView trainBegin;
    @NonNull
    public final android.widget.TextView trainEnd;
    /**
     * Null empties the texts; this same reference, null included, is what a tap hands to the
     * listener.
     */
    @Nullable
    protected app.medicine.train.list.TrainItemVM mItem;
    @Nullable
    protected app.medicine.train.list.TrainItemVM.TrainItemListener mListener;

    /**
     * The concrete binding passes 5: one LiveData slot per bound view.
     */
    protected MedicinenanjingTrainItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView trainImage, android.widget.TextView trainTitle, android.widget.TextView trainOrganizer, android.widget.TextView trainBegin, android.widget.TextView trainEnd) {
        super(bindingComponent, root, localFieldCount);
        this.trainImage = trainImage;
        this.trainTitle = trainTitle;
        this.trainOrganizer = trainOrganizer;
        this.trainBegin = trainBegin;
        this.trainEnd = trainEnd;
    }

    /**
     * Stores the item and schedules a rebind in the concrete binding; getItem returns the stored
     * reference.
     */
    public abstract void setItem(@Nullable app.medicine.train.list.TrainItemVM item);

    @Nullable
    public app.medicine.train.list.TrainItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable app.medicine.train.list.TrainItemVM.TrainItemListener listener);

    @Nullable
    public app.medicine.train.list.TrainItemVM.TrainItemListener getListener() {
        return mListener;
    }

    public static MedicinenanjingTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_train_item, root, attachToRoot);
    }
}
