/*
 * Abstract binding for a single-image row of the apply-edit form. It holds the scalable image view
 * and the title and badge views, together with the bindable item and change handler. It also
 * declares the two setters the subclass implements to store a value, mark its dirty bit and
 * request a rebind.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

public abstract class DoctorItemApplyEditImageSigleBinding extends ViewDataBinding {
    @Bindable
    public DoctorApplyItemVM item;
    @Bindable
    public DoctorApplyItemVM.ItemChangeListener itemHandler;

    @NonNull
    public final ScaleImageView itemImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView badgeView;


    public DoctorItemApplyEditImageSigleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ScaleImageView itemImage, TextView titleView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.titleView = titleView;
        this.badgeView = badgeView;
    }

    /**
     * Null is accepted; with no item, the subclass's binding clears the title and hides the badge.
     */
    public abstract void setItem(@Nullable DoctorApplyItemVM item);

    public abstract void setItemHandler(@Nullable DoctorApplyItemVM.ItemChangeListener itemHandler);
}
