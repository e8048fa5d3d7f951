/*
 * Declares the abstract binding for the status-result activity, which holds the included
 * result-dialog binding. It also holds the view model and listener that the implementation pushes
 * down into that dialog on each rebind. Subclasses supply the two setters.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamStatusResultVM;

/**
 * Binding of exam_jiaozuo_activity_status_result: the result dialog over the page.
 */
public abstract class ExamJiaozuoActivityStatusResultBinding extends ViewDataBinding {
    /**
     * Binding of the included dialog layout. The parent forwards its listener and dialog view
     * model to it on every rebind pass.
     */
    public final ExamJiaozuoDialogResultBinding dialogLayout;

    /**
     * Supplies the dialog view model through its dialogVm LiveData. While this is null, the
     * included dialog is given a null vm.
     */
    public ExamStatusResultVM mViewModel;
    public ExamDialogStatusVM.ExamDialogListener mListener;

    protected ExamJiaozuoActivityStatusResultBinding(Object bindingComponent, View root, int localFieldCount,
                                                     ExamJiaozuoDialogResultBinding dialogLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dialogLayout = dialogLayout;
    }

    public abstract void setViewModel(@Nullable ExamStatusResultVM viewModel);

    public abstract void setListener(@Nullable ExamDialogStatusVM.ExamDialogListener listener);
}
