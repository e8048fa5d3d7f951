/*
 * Binds the next-step flow screen. It fills the tips text, the node name and the handler-count
 * label from three LiveData fields of the view model, and sends taps on the node name, count
 * label, cancel and confirm views to the handler. Setting either variable, a LiveData change or
 * invalidateAll sets the one dirty bit and requests a rebind. executeBindings then clears the bit
 * and rewrites every view, so each rebind re-registers all three LiveData fields and rebuilds all
 * four listeners.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengFlowNextBindingImpl extends OaYanchengFlowNextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.node_name, 2);
        sViewsWithIds.put(R.id.person_count, 3);
        sViewsWithIds.put(R.id.person_list, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    /**
     * Starts with every bit set, and invalidateAll then sets it to 1, the only bit in use; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengFlowNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OaYanchengFlowNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching LiveData slots 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show their fallback text before any variable is
        // set.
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
        // Routes by variable id: 43 goes to setVm and 46 to setHandler; any other id returns false
        // to say this layout does not have it.
        if (43 == variableId) {
            setVm((com.calvera.oa.yancheng.ui.flow.next.FlowNextVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((com.calvera.oa.yancheng.ui.flow.next.FlowNextVM.FlowNextActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.flow.next.FlowNextVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.yancheng.ui.flow.next.FlowNextVM.FlowNextActions handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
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
            mDirtyFlags = 0;
        }
        final com.calvera.oa.yancheng.ui.flow.next.FlowNextVM vm = mVm;
        final com.calvera.oa.yancheng.ui.flow.next.FlowNextVM.FlowNextActions handler = mHandler;
        // Passing null when vm is null drops the earlier observer in that slot, so a replaced view
        // model no longer triggers rebinds.
        updateLiveDataRegistration(0, vm != null ? vm.tipsLiveData : null);
        updateLiveDataRegistration(1, vm != null ? vm.nodeNameLiveData : null);
        updateLiveDataRegistration(2, vm != null ? vm.personCountLiveData : null);
        tips.setText(vm != null ? vm.tipsLiveData.getValue() : null);
        // Falls back to the fixed prompt text when there is no view model or no node name yet.
        nodeName.setText(vm != null && vm.nodeNameLiveData.getValue() != null ? vm.nodeNameLiveData.getValue() : "请选择流程");
        // safeUnbox turns a null count into 0, so a count of 3 renders the label with 3 in
        // full-width brackets and a missing count renders 0.
        personCount.setText("办理人（" + (vm != null ? safeUnbox(vm.personCountLiveData.getValue()) : 0) + "）");
        // A null handler clears the listener; each listener calls the handler captured at this
        // bind, so a new handler acts only after the next rebind.
        nodeName.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.selectNextNode();
            }
        });
        personCount.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.selectPersons();
            }
        });
        cancel.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onCancel();
            }
        });
        confirm.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.confirm();
            }
        });
    }
}
