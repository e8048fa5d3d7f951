/*
 * Binds the leave-alert dialog's countdown text from the mCountdown string. setCountdown stores
 * the string and requests a rebind, and executeBindings then writes it to countdownText. Nothing
 * is registered for observation, so onFieldChange reports no change and updates arrive only
 * through the setter.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.exam.R;

public class ExamLeaveAlertDialogBindingImpl extends ExamLeaveAlertDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 5 feed the base constructor's view fields. Index 6 is the countdown text,
        // which is kept in this class.
        sViewsWithIds.put(R.id.countdown_layout, 1);
        sViewsWithIds.put(R.id.tip_layout, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.alert_gif_view, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.countdown_text, 6);
    }

    /**
     * Starts at -1 to mark the initial state. invalidateAll sets it to 1, and each binding pass
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView countdownText;

    public ExamLeaveAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ExamLeaveAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the countdown is a plain string rather than an
        // observable.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (Button) bindings[5]);
        countdownText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setCountdown(@Nullable String countdown) {
        this.mCountdown = countdown;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null countdown clears the text.
        countdownText.setText(mCountdown);
    }
}
