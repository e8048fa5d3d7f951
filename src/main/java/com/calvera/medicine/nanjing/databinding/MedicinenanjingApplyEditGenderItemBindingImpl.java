/*
 * Binds the gender row: the label and the value text follow GenderField's label and valueText
 * LiveData, and a tap anywhere on the row reports the field to the GenderChangeListener. Setting
 * either variable, or a change in either LiveData, marks the binding dirty and queues
 * executeBindings. That method clears the flag, re-registers both LiveData and copies their
 * current values into the two TextViews.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingApplyEditGenderItemBindingImpl extends MedicinenanjingApplyEditGenderItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are the slots in the bindings array that the constructor casts; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.field_label, 1);
        sViewsWithIds.put(R.id.gender_text, 2);
    }
    /**
     * -1 sets every bit, so a bind is pending from construction; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public MedicinenanjingApplyEditGenderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MedicinenanjingApplyEditGenderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots, matching registrations 0 and 1 in executeBindings.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
        // Returns false, since variables are set only through the typed setters.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.GenderField viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.GenderField.GenderChangeListener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in label or valueText marks the binding dirty; returning true asks the base
            // class to rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before values are read, so a change during the bind schedules another one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mViewModel == null ? null : mViewModel.label;
        // Passing null removes the registration when no view model is set.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        this.fieldLabel.setText((CharSequence) value0);
        androidx.lifecycle.LiveData<?> live1 = mViewModel == null ? null : mViewModel.valueText;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        this.genderText.setText((CharSequence) value1);
        // The listener sits on the root view, so the whole row is the tap target; it reads
        // mListener and mViewModel at click time.
        this.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // mViewModel is passed as it is, including null when it was never set.
                    mListener.onGenderChanged(mViewModel);
                }
            }
        });
    }
}
