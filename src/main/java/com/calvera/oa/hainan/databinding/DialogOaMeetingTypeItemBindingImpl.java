/*
 * Binds a meeting type row to its model: the text shows the type title plus a check mark when
 * selected, and a tap on the row goes to the listener with the model. setModel, setListener and
 * changes to the selected observable each set one dirty bit and schedule a rebind, and
 * executeBindings refreshes everything in one pass. With a null model the pass only drops the
 * observer and returns, so the text and click handler keep their previous values.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class DialogOaMeetingTypeItemBindingImpl extends DialogOaMeetingTypeItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // type_name becomes index 1 in the bindings array.
        sViewsWithIds.put(R.id.type_name, 1);
    }
    /**
     * Every bit set, so the row counts as pending until the first bind.
     */
    public long mDirtyFlags = -1L;

    public DialogOaMeetingTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: index 0 is the root and index 1 is the type name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogOaMeetingTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the selected flag.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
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
        // Unknown ids return false, so the caller knows the variable is not on this row.
        if (59 == variableId) {
            setModel((com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM.MeetingTypeItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of the model property, then schedules the rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM.MeetingTypeItemListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a setter running mid-bind triggers another pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM model = mModel;
        final com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM.MeetingTypeItemListener listener = mListener;
        // Registration comes before the null check, so a null model still drops the observer on
        // the old flag.
        updateRegistration(0, model != null ? model.selected : null);
        // Returning here means nothing below needs its own null check.
        if (model == null) {
            return;
        }
        // For example, title Weekly with selected true shows "Weekly ✓"; with selected false it
        // shows "Weekly".
        typeName.setText(model.type.getTitle() + (model.selected.get() ? " ✓" : ""));
        // The lambda captures the model from this pass; a null listener removes the row's click
        // handler.
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onSelect(model));
    }
}
