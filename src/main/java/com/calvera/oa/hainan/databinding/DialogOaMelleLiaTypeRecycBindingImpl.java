/*
 * Binds the dialog layout to an OAMelleLiaTypeDialogVM and its Listener. The VM's title,
 * cancelText and confirmText observables fill the title, cancel and confirm views, and the cancel
 * and confirm views pass clicks, together with the VM, to the listener. The setters and changes to
 * those observables only set the single dirty bit and ask for a rebind. executeBindings later
 * clears the bit, re-registers the three observables and writes them to the views. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class DialogOaMelleLiaTypeRecycBindingImpl extends DialogOaMelleLiaTypeRecycBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // take 1 to 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs. After that, only bit 1 is ever set.
     */
    public long mDirtyFlags = -1L;

    public DialogOaMelleLiaTypeRecycBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6: the root at index 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogOaMelleLiaTypeRecycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching updateRegistration indices 0, 1 and 2
        // in executeBindings.
        super(bindingComponent, root, 3, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the views.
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
        // Id 43 selects the vm and 54 the listener. Any other id returns false, so the caller
        // learns this layout has no such variable. A value of the wrong type for either id throws
        // ClassCastException.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of this binding hear that the vm variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM.Listener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered observable (title, cancelText or confirmText) marks the whole
        // binding dirty, and returning true requests a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read, so a change that lands during the
            // pass sets it again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM vm = mVm;
        final com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM.Listener listener = mListener;
        // Registration runs before the null check, so a null vm drops the observers on the
        // previous vm's fields.
        updateRegistration(0, vm != null ? vm.title : null);
        updateRegistration(1, vm != null ? vm.cancelText : null);
        updateRegistration(2, vm != null ? vm.confirmText : null);
        // With no vm, the views keep whatever text and click handlers the last pass gave them.
        if (vm == null) {
            return;
        }
        title.setText(vm.title.get());
        cancel.setText(vm.cancelText.get());
        confirm.setText(vm.confirmText.get());
        // A null listener removes the click handler. Otherwise the lambda hands over the vm
        // captured in this pass, not one set later.
        cancel.setOnClickListener(listener == null ? null : v -> listener.onCancel(vm));
        confirm.setOnClickListener(listener == null ? null : v -> listener.onConfirm(vm));
    }
}
