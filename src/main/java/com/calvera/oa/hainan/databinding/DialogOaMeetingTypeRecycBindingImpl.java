/*
 * Binds the meeting type dialog to its model and listener: executeBindings writes the title and
 * hooks cancel and confirm to the listener, each with the model from that pass. Setters and
 * changes to the observed title share one dirty bit, so any of them redraws the whole dialog. The
 * cancel and confirm texts are not written by this binding. With a null model, the pass only drops
 * the title observer and returns.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class DialogOaMeetingTypeRecycBindingImpl extends DialogOaMeetingTypeRecycBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    /**
     * Every bit set, so the dialog counts as pending before the first bind.
     */
    public long mDirtyFlags = -1L;

    public DialogOaMeetingTypeRecycBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6: the root at index 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogOaMeetingTypeRecycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's title.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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
        // Other ids return false and change nothing.
        if (59 == variableId) {
            setModel((com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM.MeetingTypeDialogListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of the model property, then schedules the rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM.MeetingTypeDialogListener listener) {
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
            // Cleared first, so a change that arrives during the bind causes another pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM model = mModel;
        final com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM.MeetingTypeDialogListener listener = mListener;
        // Registered before the null check, so clearing the model still removes the old observer.
        updateRegistration(0, model != null ? model.title : null);
        // The title and both click handlers keep their previous values when the model is null.
        if (model == null) {
            return;
        }
        // Read from the same observable that slot 0 watches, so a title change reaches this line
        // on the next pass.
        title.setText(model.title.get());
        // Each lambda captures the model from this pass; a null listener clears the handler.
        cancel.setOnClickListener(listener == null ? null : v -> listener.onCancel(model));
        // Confirm gets the same captured model as cancel.
        confirm.setOnClickListener(listener == null ? null : v -> listener.onConfirm(model));
    }
}
