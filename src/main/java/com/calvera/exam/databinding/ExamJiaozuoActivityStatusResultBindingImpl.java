/*
 * Binds the status-result activity by forwarding state into the included result dialog. Setting
 * the view model or the listener marks the binding dirty and requests a rebind. executeBindings
 * then observes mViewModel.dialogVm in slot 0 and passes the listener and the current dialog view
 * model on to dialogLayout. A new value in that LiveData reaches onFieldChange, which marks the
 * binding dirty again so that the next pass re-reads it.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamStatusResultVM;

public class ExamJiaozuoActivityStatusResultBindingImpl extends ExamJiaozuoActivityStatusResultBinding {
    /**
     * Describes one include under root index 0 at binding index 1, so mapBindings places the
     * dialog's binding in bindings[1]. The size 2 covers the root plus that include.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"exam_jiaozuo_dialog_result"}, new int[]{1},
                new int[]{R.layout.exam_jiaozuo_dialog_result});
    }

    /**
     * Starts as -1, meaning every bit is set. After that, the code only stores 1 for dirty and 0
     * for clean.
     */
    public long mDirtyFlags = -1L;

    public ExamJiaozuoActivityStatusResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ExamJiaozuoActivityStatusResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the dialogVm LiveData that is observed in
        // executeBindings.
        super(bindingComponent, root, 1, (ExamJiaozuoDialogResultBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner so that its own LiveData registrations can
        // observe within that lifecycle.
        dialogLayout.setLifecycleOwner(owner);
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
    public void setViewModel(@Nullable ExamStatusResultVM viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ExamDialogStatusVM.ExamDialogListener listener) {
        this.mListener = listener;
        invalidateAll();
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
        // Flags are cleared before any values are read. A change that arrives during this pass
        // therefore marks the binding dirty again instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ExamDialogStatusVM dialogVm = null;
        if (mViewModel != null) {
            updateLiveDataRegistration(0, mViewModel.dialogVm);
            dialogVm = mViewModel.dialogVm.getValue();
        }
        // The listener is forwarded on every pass, even when it has not changed. This is cheap
        // because the dialog's setListener does not request a rebind.
        dialogLayout.setListener(mListener);
        // This is an identity check. setVm schedules a rebind of the dialog, so it is called only
        // when a different view model object arrives.
        if (dialogLayout.mVm != dialogVm) {
            dialogLayout.setVm(dialogVm);
        }
    }
}
