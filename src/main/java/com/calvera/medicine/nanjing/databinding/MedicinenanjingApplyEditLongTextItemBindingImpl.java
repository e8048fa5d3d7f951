/*
 * Two-way binds a multi-line input to a TextInputField. executeBindings copies title, value, hint
 * and enabled from their LiveData into the views, and a TextWatcher on fieldInput writes typed
 * text back into value. Each of the four LiveData is observed under its own id, so a change to any
 * of them, or a new view model, marks the binding dirty and leads to a fresh full pass.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingApplyEditLongTextItemBindingImpl extends MedicinenanjingApplyEditLongTextItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so field_title and field_input sit at 1 and 2 in
        // an array of 3.
        sViewsWithIds.put(R.id.field_title, 1);
        sViewsWithIds.put(R.id.field_input, 2);
    }
    public long mDirtyFlags = -1L;

    public MedicinenanjingApplyEditLongTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MedicinenanjingApplyEditLongTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[1], (android.widget.EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.fieldInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Skipping equal text stops a loop: otherwise the setText in executeBindings would
                // fire this watcher, which would set value again and cause yet another rebind.
                // With no view model, typed text stays only in the view.
                if (mViewModel != null && !android.text.TextUtils.equals(s, mViewModel.value.getValue())) {
                    mViewModel.value.setValue(s.toString());
                }
            }
        });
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
    public void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.TextInputField viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // One bit stands for all four observed values, and executeBindings rewrites every view
            // whatever changed.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading so that a value changed during the pass triggers another one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mViewModel == null ? null : mViewModel.title;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        this.fieldTitle.setText((CharSequence) value0);
        androidx.lifecycle.LiveData<?> live1 = mViewModel == null ? null : mViewModel.value;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        // TextUtils.equals compares characters, so an Editable and a String with the same text
        // match and setText is skipped; this keeps the cursor in place when the change came from
        // the user's own typing.
        if (!android.text.TextUtils.equals(this.fieldInput.getText(), (CharSequence) value1)) {
            this.fieldInput.setText((CharSequence) value1);
        }
        androidx.lifecycle.LiveData<?> live2 = mViewModel == null ? null : mViewModel.hint;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.fieldInput.setHint((CharSequence) value2);
        androidx.lifecycle.LiveData<?> live3 = mViewModel == null ? null : mViewModel.enabled;
        updateLiveDataRegistration(3, live3);
        Object value3 = live3 == null ? null : live3.getValue();
        // Only an enabled value of exactly true enables the field; null, false or no view model
        // leave it disabled.
        this.fieldInput.setEnabled(Boolean.TRUE.equals(value3));
    }
}
