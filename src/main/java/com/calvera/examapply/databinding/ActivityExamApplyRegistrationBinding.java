/*
 * Declares the view handles and the two bindable variables for the registration detail page, and
 * leaves both setters abstract. The page's model supplies the text and the section visibility, and
 * the listener receives the three toggle clicks. The photo section is a nested binding of its own.
 */
package com.calvera.examapply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.examapply.ui.ExamApplyRegistrationActivity;
import com.calvera.examapply.vm.ActivityExamApplyRegistrationVM;

/**
 * Binding of activity_exam_apply_registration: the exam, the three sections and the photos.
 */
public abstract class ActivityExamApplyRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExam;
    @NonNull
    public final TextView tvPersonal;
    @NonNull
    public final TextView tvExamInfo;
    /**
     * Nested binding for the included photos layout. The implementation shows or hides its root as
     * a whole, not single views inside it.
     */
    @NonNull
    public final LayoutExamApplyRegistrationImagesBinding layoutImages;

    /**
     * Read on each binding pass; while it is null, a pass changes no view.
     */
    @Bindable
    public ActivityExamApplyRegistrationVM mModel;
    /**
     * Read when a toggle is clicked rather than during binding, so changing it needs no rebind.
     */
    @Bindable
    public ExamApplyRegistrationActivity.ActionHandler mListener;

    /**
     * localFieldCount is the number of observable slots the subclass watches. The implementation
     * passes six: one for the model and one for each of its five observed fields.
     */
    protected ActivityExamApplyRegistrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                   TextView tvExam, TextView tvPersonal, TextView tvExamInfo,
                                                   LayoutExamApplyRegistrationImagesBinding layoutImages) {
        super(bindingComponent, root, localFieldCount);
        this.tvExam = tvExam;
        this.tvPersonal = tvPersonal;
        this.tvExamInfo = tvExamInfo;
        this.layoutImages = layoutImages;
    }

    public abstract void setModel(@Nullable ActivityExamApplyRegistrationVM model);

    public abstract void setListener(@Nullable ExamApplyRegistrationActivity.ActionHandler listener);
}
