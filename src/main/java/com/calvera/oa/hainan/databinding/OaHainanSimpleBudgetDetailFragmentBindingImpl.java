/*
 * Connects the budget detail layout to its view model and fragment. Construction maps four tagged
 * views plus the root, tags the root and marks the binding dirty. setVm, setFragment and changes
 * to the title LiveData each raise the one dirty bit and request a rebind. executeBindings then
 * re-observes vm.title, copies its value into the title view and sets the attachments click
 * listener from the fragment. The flow and audit layouts receive no bindings here.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleBudgetDetailFragmentBindingImpl extends OaHainanSimpleBudgetDetailFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the field order of the base class; slot 0 is the root, so the array
        // holds five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.attachments, 2);
        sViewsWithIds.put(R.id.flow_button_layout, 3);
        sViewsWithIds.put(R.id.audit_button_layout, 4);
    }
    /**
     * Any nonzero value means a bind is pending; the single bit 1 covers both variables and the
     * title field.
     */
    public long mDirtyFlags = -1L;

    public OaHainanSimpleBudgetDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanSimpleBudgetDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the LiveData slot 0 that is used for vm.title.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4]);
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
        // Only id 43 is accepted, and it is routed to setVm; setFragment has no id here, so
        // callers must call it directly, and any other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment fragment) {
        // Unlike setVm, this setter notifies no property change; it only raises the dirty bit and
        // requests a rebind.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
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
            // The flag is cleared before the variables are read, so a set that happens during the
            // bind leaves the flag raised for another pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailVM vm = mVm;
        final com.calvera.oa.hainan.simple.ui.budget.detail.BudgetDetailFragment fragment = mFragment;
        // Moves slot 0 to the current vm.title, or unregisters it when vm is null; updates only
        // arrive once a lifecycle owner has been set.
        updateLiveDataRegistration(0, vm != null ? vm.title : null);
        // A null vm clears the title text.
        title.setText(vm != null ? vm.title.getValue() : null);
        // A new listener is built on each bind and calls viewFiles on the fragment captured at
        // that bind; a null fragment removes the listener.
        attachments.setOnClickListener(fragment == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.viewFiles();
            }
        });
    }
}
