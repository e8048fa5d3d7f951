/*
 * Data-binding implementation for the remark row: it copies four LiveData fields of a
 * SelectTextField model into the views and writes typed text back to the model. mDirtyFlags
 * records a pending rebind; invalidateAll and field changes set it and call or lead to
 * requestRebind, and executeBindings clears it, re-registers each LiveData and copies the values.
 * The edit text is synced both ways, with an equality check on each side so a write does not echo
 * back.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.identificationningxia.R;

public class IdentificationningxiaApplyItemRemarkBindingImpl extends IdentificationningxiaApplyItemRemarkBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so there
        // are 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.hint_view, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from construction; invalidateAll
     * narrows it to the single bit used here.
     */
    public long mDirtyFlags = -1L;

    public IdentificationningxiaApplyItemRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IdentificationningxiaApplyItemRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching registration indexes 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4, (android.widget.RelativeLayout) bindings[1], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Skips the write when the text already equals the model value, which breaks the
                // loop from model to setText to afterTextChanged and back to the model.
                if (mModel != null && !android.text.TextUtils.equals(s, mModel.text.getValue())) {
                    mModel.text.setValue(s.toString());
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
        // Always false, so no variable can be set by id; only setModel assigns the model.
        return false;
    }

    @Override
    public void setModel(@Nullable app.expert.apply.field.SelectTextField model) {
        this.mModel = model;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every LiveData change sets the one dirty bit, so a change to any field rebinds all
            // four views.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives during the bind sets
            // the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mModel == null ? null : mModel.visible;
        // Re-registering by index moves observation to the current model's LiveData, or stops
        // observing when the model is null.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // Enabled only when visible holds Boolean.TRUE; null or false disable the field.
        this.editText.setEnabled(Boolean.TRUE.equals(value0));
        androidx.lifecycle.LiveData<?> live1 = mModel == null ? null : mModel.value;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        // The cast requires value to hold a CharSequence or null.
        this.titleView.setText((CharSequence) value1);
        androidx.lifecycle.LiveData<?> live2 = mModel == null ? null : mModel.text;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        // setText would reset the cursor and fire afterTextChanged again, so the text is set only
        // when it differs.
        if (!android.text.TextUtils.equals(this.editText.getText(), (CharSequence) value2)) {
            this.editText.setText((CharSequence) value2);
        }
        androidx.lifecycle.LiveData<?> live3 = mModel == null ? null : mModel.tip;
        updateLiveDataRegistration(3, live3);
        Object value3 = live3 == null ? null : live3.getValue();
        this.editText.setHint((CharSequence) value3);
    }
}
