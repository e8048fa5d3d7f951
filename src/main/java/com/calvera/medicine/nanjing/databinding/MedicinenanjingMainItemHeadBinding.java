/*
 * Declares the home header's image view and its image URL variable. getImageUrl returns the last
 * value stored in the field.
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
 * Binding of medicinenanjing_main_item_head: the header image of the home.
 */
public abstract class MedicinenanjingMainItemHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView headImage;
    /**
     * A plain String, not LiveData, so a new URL can only come in through setImageUrl. It is null
     * until a value is stored.
     */
    @Nullable
    protected String mImageUrl;

    /**
     * localFieldCount is the number of observer slots the concrete binding registers.
     */
    protected MedicinenanjingMainItemHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView headImage) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * DataBindingUtil creates the concrete binding for the header layout.
     */
    public static MedicinenanjingMainItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_main_item_head, root, attachToRoot);
    }
}
