/*
 * Holds the view references and the two variables of the result dialog. The implementation writes
 * mVm's values into the text views and routes the makeup and close clicks to mListener. The parent
 * status-result binding sets both variables on each of its rebinds.
 */
package com.calvera.exam.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

/**
 * Binding of exam_jiaozuo_dialog_result: score, message, makeup and close.
 */
public abstract class ExamJiaozuoDialogResultBinding extends ViewDataBinding {
    public final TextView scoreText;
    public final TextView messageText;
    public final Button makeupButton;
    public final Button closeButton;

    /**
     * The parent binding compares this by identity before it calls setVm, so reassigning the same
     * object causes no rebind.
     */
    public ExamDialogStatusVM mVm;
    /**
     * This is read when a button is tapped, so replacing it takes effect without a rebind.
     */
    public ExamDialogStatusVM.ExamDialogListener mListener;

    protected ExamJiaozuoDialogResultBinding(Object bindingComponent, View root, int localFieldCount, TextView scoreText,
                                             TextView messageText, Button makeupButton, Button closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.scoreText = scoreText;
        this.messageText = messageText;
        this.makeupButton = makeupButton;
        this.closeButton = closeButton;
    }

    public abstract void setVm(@Nullable ExamDialogStatusVM vm);

    public abstract void setListener(@Nullable ExamDialogStatusVM.ExamDialogListener listener);
}
