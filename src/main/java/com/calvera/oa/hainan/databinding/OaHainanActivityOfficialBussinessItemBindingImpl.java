/*
 * Keeps one entrance cell in step with its view model. Setters and LiveData changes raise a single
 * dirty bit, and executeBindings later copies the name and badge text into the two text views. The
 * badge text also decides whether the badge is visible. The listener is used only through a click
 * handler on the root, built during a binding pass together with the vm read in that same pass.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityOfficialBussinessItemBindingImpl extends OaHainanActivityOfficialBussinessItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the constructor reads slots 1 and 2 as itemName and itemBadge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_badge, 2);
    }
    /**
     * Only bit 1 is ever set or tested. Starting at -1 makes hasPendingBindings true even before
     * the constructor's invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityOfficialBussinessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanActivityOfficialBussinessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two LiveData registrations in executeBindings: name at
        // index 0 and badgeText at index 1.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass applies whatever vm and listener are set
        // by then.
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
        // Unknown ids return false, so a caller setting variables generically can tell that this
        // layout does not declare them.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM.OnItemClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to clear it, so a
            // change made during a pass leaves the flag set and causes another pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM.OnItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to either observed LiveData dirties the whole binding. Returning true makes the
        // base class schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mVm and mListener are read, so a setter racing with this
            // pass re-dirties the binding rather than being lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM vm = mVm;
        final com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM.OnItemClickListener listener = mListener;
        // Registering moves the observer from the previous vm's LiveData to the current one, and
        // null unregisters it. LiveData updates reach the binding only while a lifecycle owner is
        // set on it.
        updateLiveDataRegistration(0, vm != null ? vm.name : null);
        updateLiveDataRegistration(1, vm != null ? vm.badgeText : null);
        // A non-null vm must hold non-null name and badgeText LiveData objects; only their values
        // may be null.
        itemName.setText(vm != null ? vm.name.getValue() : null);
        String badge = vm != null ? vm.badgeText.getValue() : null;
        itemBadge.setText(badge);
        // Only null hides the badge. An empty string keeps it VISIBLE with no text, while null
        // both clears the text and makes it GONE.
        itemBadge.setVisibility(badge == null ? View.GONE : View.VISIBLE);
        // The handler holds the vm and listener read at the start of this pass. A null listener
        // removes any earlier click handler from the root.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(vm);
            }
        });
    }
}
