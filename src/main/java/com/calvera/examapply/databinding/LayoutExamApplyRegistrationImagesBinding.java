/*
 * Holds the single LinearLayout of the photos section so that code can reach it through the
 * binding. It declares no bindable variables.
 */
package com.calvera.examapply.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_exam_apply_registration_images: the container that the photo rows go in.
 */
public abstract class LayoutExamApplyRegistrationImagesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flexboxImages;

    /**
     * The implementation passes zero here, since it observes nothing.
     */
    protected LayoutExamApplyRegistrationImagesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                       LinearLayout flexboxImages) {
        super(bindingComponent, root, localFieldCount);
        this.flexboxImages = flexboxImages;
    }
}
