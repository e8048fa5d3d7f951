/*
 * Holds the type row's two views and its item and listener variables. The setters are abstract and
 * the getters only read the protected fields. inflate goes through DataBindingUtil, which creates
 * the concrete binding for the layout instead of this abstract type.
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
 * Binding of medicinenanjing_apply_types_item: one appraisal type: its image and name; a tap chooses it.
 */
public abstract class MedicinenanjingApplyTypesItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView typeImage;
    @NonNull
    public final android.widget.TextView typeName;
    /**
     * Stays null until setItem. The bind pass reads this item's image URL LiveData and its type
     * name, and a tap passes it to the listener.
     */
    @Nullable
    protected app.medicine.types.MedicineTypeItemVM mItem;
    /**
     * Read when the row is tapped, not when it is bound, so a tap with no listener set does
     * nothing.
     */
    @Nullable
    protected app.medicine.types.MedicineTypeItemVM.MedicineTypeItemListener mListener;

    /**
     * localFieldCount is the number of observer slots the subclass may register. The type row uses
     * one, for the image URL.
     */
    protected MedicinenanjingApplyTypesItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView typeImage, android.widget.TextView typeName) {
        super(bindingComponent, root, localFieldCount);
        this.typeImage = typeImage;
        this.typeName = typeName;
    }

    public abstract void setItem(@Nullable app.medicine.types.MedicineTypeItemVM item);

    @Nullable
    public app.medicine.types.MedicineTypeItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable app.medicine.types.MedicineTypeItemVM.MedicineTypeItemListener listener);

    @Nullable
    public app.medicine.types.MedicineTypeItemVM.MedicineTypeItemListener getListener() {
        return mListener;
    }

    /**
     * With a null root there is no parent, so the root view gets no layout params from one;
     * attachToRoot follows LayoutInflater rules.
     */
    public static MedicinenanjingApplyTypesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_types_item, root, attachToRoot);
    }
}
