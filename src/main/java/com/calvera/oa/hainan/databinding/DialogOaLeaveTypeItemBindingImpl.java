/*
 * Keeps the leave type row in step with its model and listener. setModel, setListener and any
 * change of the model's selected flag each set the same dirty bit and ask the base class to
 * rebind. executeBindings then writes the text, the selected state and the click handler in one
 * pass, so any change redraws the whole row. The dirty flags are read and written only under this
 * object's monitor.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class DialogOaLeaveTypeItemBindingImpl extends DialogOaLeaveTypeItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that needs a field to its index in the bindings array that mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; after that, only bit 1 is ever set.
     */
    public long mDirtyFlags = -1L;

    public DialogOaLeaveTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: index 0 is the root and index 1 is the content view found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogOaLeaveTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the model's selected flag.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; this stores the binding on the root so
        // DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Schedules a first bind, so the views reflect the null model and listener before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag this binding uses.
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
        // Returns true only for the two ids this layout declares; for any other id it returns
        // false, which tells the caller the variable is not part of this row.
        if (59 == variableId) {
            setModel((com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM.LeaveTypeItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the model property changed; the rebind request that
        // follows refreshes the views.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM.LeaveTypeItemListener listener) {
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
            // Cleared before the variables are read, so a setter that runs during the bind sets
            // the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        // Local copies keep the text, the selected state and the click handler on the same model
        // even if a setter runs mid-bind.
        final com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM model = mModel;
        final com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM.LeaveTypeItemListener listener = mListener;
        // Moves the observer from the previous model's selected flag to this one's; with a null
        // model, nothing stays observed.
        updateRegistration(0, model != null ? model.selected : null);
        content.setText(model != null ? model.leaveType.getContent() : null);
        // A null model counts as not selected.
        content.setSelected(model != null && model.selected.get());
        // The handler passes the model captured in this pass, not whatever mModel holds at tap
        // time; a null listener removes the handler.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(model);
            }
        });
    }
}
