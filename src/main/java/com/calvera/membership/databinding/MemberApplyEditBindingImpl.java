/*
 * Binds the apply form. A check box mirrors the view model's isSubmitting LiveData in both
 * directions, and two further views forward taps to the ApplyCallback's onConfirm and onCancel.
 * Setting either variable, or any change to the observed LiveData, sets mDirtyFlags to 1 and marks
 * the whole screen for rebinding. executeBindings then clears the flag, re-registers the LiveData
 * and pushes its value into the check box. Taps reach onViewClick carrying the number each
 * ClickListener was built with.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.membership.BR;
import com.calvera.membership.R;
import com.calvera.membership.ui.member.apply.MemberApplyVM;

import app.ui.binding.listener.ClickListener;

public class MemberApplyEditBindingImpl extends MemberApplyEditBinding implements ClickListener.ClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the container's id to slot 4 of the array that mapBindings fills; the constructor
        // reads it from there.
        sViewsWithIds.put(R.id.container, 4);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    public final Object[] mBindings;

    public MemberApplyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MemberApplyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isSubmitting LiveData, registered under id 0 in executeBindings.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4]);
        mBindings = bindings;
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // Runs after the loop that nulls every mapped view's tag.
        setRootTag(root);
        ((View) bindings[1]).setOnClickListener(new ClickListener(this, 1));
        ((View) bindings[2]).setOnClickListener(new ClickListener(this, 2));
        ((View) bindings[3]).setOnClickListener(new ClickListener(this, 3));
        // Flags the first bind; the check box gets its value only when the scheduled
        // executeBindings runs.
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
            // True from construction (flag -1) and after any invalidation (flag 1), until
            // executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MemberApplyVM) variable);
        } else if (BR.actions == variableId) {
            setActions((MemberApplyVM.ApplyCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MemberApplyVM viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setActions(@Nullable MemberApplyVM.ApplyCallback actions) {
        this.mActions = actions;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Returns true whatever the id, so any observed change asks for a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives mid-bind sets the flag
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        MemberApplyVM viewModel = mViewModel;
        MemberApplyVM.ApplyCallback actions = mActions;
        // Re-registering on every pass moves the observer to the current view model's LiveData, or
        // drops it when the view model is null.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.isSubmitting : null);
        ((CompoundButton) mBindings[1]).setChecked(viewModel != null && safeUnbox(viewModel.isSubmitting.getValue()));
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        MemberApplyVM viewModel = mViewModel;
        MemberApplyVM.ApplyCallback actions = mActions;
        if (sourceId == 1) {
            if (viewModel != null) {
                // Writes the box's new checked state back, which closes the two-way link; the
                // resulting LiveData change rebinds and sets the same value on the box.
                viewModel.isSubmitting.setValue(((CompoundButton) callbackArg_0).isChecked());
            }
        } else if (sourceId == 2) {
            if (actions != null) {
                // Slot 2 is the confirm view; a null callback makes the tap do nothing.
                actions.onConfirm();
            }
        } else if (sourceId == 3) {
            if (actions != null) {
                actions.onCancel();
            }
        }
    }
}
