/*
 * Abstract binding for an image row in the apply-edit form. It holds the image, title and badge
 * views plus the bindable item and change handler, which the concrete subclass reads during
 * binding and when the row is clicked.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

public abstract class DoctorItemApplyEditImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemImage;

    @Bindable
    public DoctorApplyItemVM item;

    @Bindable
    public DoctorApplyItemVM.ItemChangeListener itemHandler;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView badgeView;


    public DoctorItemApplyEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView itemImage, TextView titleView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.titleView = titleView;
        this.badgeView = badgeView;
    }
}
