/*
 * Fills the result dialog from an ExamDialogStatusVM and routes its two buttons to a listener.
 * setVm marks the binding dirty and requests a rebind. executeBindings then observes the vm's
 * scoreText, message and makeupAvailable LiveData in slots 0 to 2. It writes the score and message
 * into the text views and shows the makeup button only when makeupAvailable is true. The click
 * handlers look up mListener at tap time, so the listener can be set before or after the views are
 * bound.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

public class ExamJiaozuoDialogResultBindingImpl extends ExamJiaozuoDialogResultBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its index in the array that mapBindings fills. Indexes 1 to 4 match
        // the casts in the private constructor, and index 0 is the root.
        sViewsWithIds.put(R.id.tv_score, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_makeup, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public long mDirtyFlags = -1L;

    public ExamJiaozuoDialogResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0 plus the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExamJiaozuoDialogResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3], (Button) bindings[4]);
        makeupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that arrives before a listener is set is ignored.
                if (mListener != null) {
                    mListener.onStartExam();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The close button reports through onClose, while the makeup button reports
                    // through onStartExam.
                    mListener.onClose();
                }
            }
        });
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
    public void setVm(@Nullable ExamDialogStatusVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ExamDialogStatusVM.ExamDialogListener listener) {
        // No rebind is requested because executeBindings does not use the listener; it is only
        // read when a button is clicked.
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ExamDialogStatusVM vm = mVm;
        String score = null;
        CharSequence message = null;
        boolean makeup = false;
        // With a null vm the views are still written, with null texts and the makeup button
        // hidden. Clearing the vm therefore resets the dialog.
        if (vm != null) {
            updateLiveDataRegistration(0, vm.scoreText);
            updateLiveDataRegistration(1, vm.message);
            updateLiveDataRegistration(2, vm.makeupAvailable);
            score = vm.scoreText.getValue();
            message = vm.message.getValue();
            // safeUnbox turns a null Boolean into false, so an unset makeupAvailable hides the
            // button.
            makeup = safeUnbox(vm.makeupAvailable.getValue());
        }
        scoreText.setText(score);
        messageText.setText(message);
        makeupButton.setVisibility(makeup ? View.VISIBLE : View.GONE);
    }
}
