/*
 * Drives the next-step layout from a FlowNextVM and a FlowNextCallback. Tips, node name and person
 * count each follow a LiveData in slots 0 to 2. Clicks on node name, person count, cancel and
 * confirm call pickNode, pickPersons, onCancel and confirm. Every setter or LiveData change sets
 * the one dirty bit, and each pass rewrites all three texts and all four listeners. The
 * RecyclerView gets nothing from this binding.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleFlowNextBindingImpl extends OaHainanSimpleFlowNextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.node_name, 2);
        sViewsWithIds.put(R.id.person_count, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    public long mDirtyFlags = -1L;

    public OaHainanSimpleFlowNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OaHainanSimpleFlowNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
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
        // Id 43 selects setVm and 53 selects setCallback; any other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM) variable);
            return true;
        }
        if (53 == variableId) {
            setCallback((com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM.FlowNextCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM.FlowNextCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * A change reported by any of the three LiveData slots marks the binding dirty; returning true
     * tells the base class that a rebind is needed.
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
        final com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM vm = mVm;
        final com.calvera.oa.hainan.simple.ui.flow.next.FlowNextVM.FlowNextCallback callback = mCallback;
        // Each LiveData is registered before its value is read, and a null vm releases the slot so
        // the old view model stops triggering passes.
        updateLiveDataRegistration(0, vm != null ? vm.tips : null);
        tips.setText(vm != null ? vm.tips.getValue() : null);
        updateLiveDataRegistration(1, vm != null ? vm.nodeName : null);
        nodeName.setText(vm != null ? vm.nodeName.getValue() : null);
        updateLiveDataRegistration(2, vm != null ? vm.personCount : null);
        // The count is wrapped in a fixed label and full-width brackets: a value of 3 shows as the
        // label, an opening bracket, 3 and a closing bracket. With no vm the text is null, not the
        // label.
        personCount.setText(vm != null ? "处理人员（" + vm.personCount.getValue() + "）" : null);
        // The node name and person count texts also act as buttons that open the node and person
        // pickers through the callback.
        nodeName.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.pickNode();
            }
        });
        personCount.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.pickPersons();
            }
        });
        // Cancel and confirm go only to the callback; a null callback leaves all four views
        // without a listener.
        cancel.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
            }
        });
        confirm.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.confirm();
            }
        });
    }
}
