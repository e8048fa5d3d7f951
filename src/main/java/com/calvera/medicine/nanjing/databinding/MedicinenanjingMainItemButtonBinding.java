/*
 * Declares the home button's icon and label views and two String variables. Because they are plain
 * strings and not LiveData, the views change only when setName or setImageUrl is called again.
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
 * Binding of medicinenanjing_main_item_button: one button of the home: icon and name.
 */
public abstract class MedicinenanjingMainItemButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView buttonIcon;
    @NonNull
    public final android.widget.TextView buttonName;
    /**
     * Label text; null until setName is called.
     */
    @Nullable
    protected String mName;
    /**
     * URL for the icon, passed on as it is; null until setImageUrl is called.
     */
    @Nullable
    protected String mImageUrl;

    /**
     * localFieldCount is 0 for this binding, since plain strings need no observers.
     */
    protected MedicinenanjingMainItemButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView buttonIcon, android.widget.TextView buttonName) {
        super(bindingComponent, root, localFieldCount);
        this.buttonIcon = buttonIcon;
        this.buttonName = buttonName;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * DataBindingUtil creates the concrete binding for the layout.
     */
    public static MedicinenanjingMainItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_main_item_button, root, attachToRoot);
    }
}
