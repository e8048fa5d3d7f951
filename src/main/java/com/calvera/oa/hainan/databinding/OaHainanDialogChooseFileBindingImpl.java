/*
 * Binds the choose-file dialog. The action view's label follows the view model's observable action
 * text; a close click calls the listener with no argument, and an action click passes the view
 * model. Both setters set the single dirty bit, notify their id and request a rebind, as does a
 * change of the observed text through onFieldChange. Each pass clears the flag, re-registers slot
 * 0 on the current text, sets the label and rebuilds both handlers.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanDialogChooseFileBindingImpl extends OaHainanDialogChooseFileBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.action, 3);
    }
    public long mDirtyFlags = -1L;

    public OaHainanDialogChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanDialogChooseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the action text; the views come from mapped slots 1 to 3.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        // 43 is taken as the view model and 54 as the listener; any other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm.ChooseFileListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm.ChooseFileListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * A change of the action text, whatever its field id, dirties the binding, and returning true
     * schedules a rebind.
     */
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
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm vm = mVm;
        final com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm.ChooseFileListener listener = mListener;
        // With a null vm the registration is dropped and the label is set to null text.
        updateRegistration(0, vm != null ? vm.actionText : null);
        action.setText(vm != null ? vm.actionText.get() : null);
        // Handlers are rebuilt on every pass from the values captured here, so a later setListener
        // or setVm replaces them; a null listener leaves both views without a handler.
        close.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
            }
        });
        action.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(vm);
            }
        });
    }
}
