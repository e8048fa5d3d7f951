/*
 * Abstract data-binding base for the crop screen layout. It holds the crop view as a field and
 * declares two bindable variables, the view model and the callbacks listener, whose setters are
 * written by the generated implementation. The implementation reads both variables only when a
 * button is clicked.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.common.activity.mvvm.PhotoFixedVM;
import com.calvera.baseresource.view.crop.CropImageView;

/**
 * Binding of activity_base_crop_photo: the crop view, and the cancel and confirm buttons that call
 * the listener with the view model.
 */
public abstract class ActivityBaseCropPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImageView;

    @Bindable
    protected PhotoFixedVM mViewModel;

    @Bindable
    protected PhotoFixedVM.Callbacks mListener;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ActivityBaseCropPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CropImageView cropImageView) {
        super(bindingComponent, root, localFieldCount);
        this.cropImageView = cropImageView;
    }

    public abstract void setViewModel(@Nullable PhotoFixedVM viewModel);

    public abstract void setListener(@Nullable PhotoFixedVM.Callbacks listener);
}
