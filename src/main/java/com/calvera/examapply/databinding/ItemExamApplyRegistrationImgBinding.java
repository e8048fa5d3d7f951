/*
 * Declares the image and title views of one photo item and its two bindable variables: the item
 * model that fills the views, and the listener that is told about clicks on the item.
 */
package com.calvera.examapply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.examapply.vm.ItemExamApplyRegistrationImgVM;

/**
 * Binding of item_exam_apply_registration_img: one photo with its title.
 */
public abstract class ItemExamApplyRegistrationImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Supplies the title and the image address on each binding pass.
     */
    @Bindable
    public ItemExamApplyRegistrationImgVM mModel;
    /**
     * Read at click time and handed the current model.
     */
    @Bindable
    public ItemExamApplyRegistrationImgVM.ItemListener mListener;

    protected ItemExamApplyRegistrationImgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                  ImageView ivImage, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable ItemExamApplyRegistrationImgVM model);

    public abstract void setListener(@Nullable ItemExamApplyRegistrationImgVM.ItemListener listener);
}
