/*
 * Declares the abstract binding for the leave-alert dialog, exposing its countdown and tip
 * layouts, message text, image, confirm button and one countdown string. The static inflate method
 * inflates the layout and wraps it in the implementation with no binding component. Callers then
 * use setCountdown to change the text shown.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.R;

/**
 * Binding of exam_leave_alert_dialog: the anti-leave warning with its countdown variable.
 */
public abstract class ExamLeaveAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final View countdownLayout;
    @NonNull
    public final View tipLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView alertGifView;
    @NonNull
    public final Button confirmButton;

    /**
     * Bindable countdown text. It is set through setCountdown, which schedules the rebind that
     * writes it to the screen.
     */
    @Bindable
    public String mCountdown;

    protected ExamLeaveAlertDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          View countdownLayout, View tipLayout, TextView messageText,
                                          ImageView alertGifView, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.countdownLayout = countdownLayout;
        this.tipLayout = tipLayout;
        this.messageText = messageText;
        this.alertGifView = alertGifView;
        this.confirmButton = confirmButton;
    }

    public abstract void setCountdown(@Nullable String countdown);

    @NonNull
    public static ExamLeaveAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view becomes the binding root, so mapBindings finds the dialog's views by
        // id beneath it.
        return new ExamLeaveAlertDialogBindingImpl(null, inflater.inflate(R.layout.exam_leave_alert_dialog, root, attachToRoot));
    }
}
