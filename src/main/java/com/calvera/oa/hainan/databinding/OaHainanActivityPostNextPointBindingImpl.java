/*
 * Binds the next-point layout to an OAPostDocNextPointVm and an OnActionListener. The vm's
 * flowNodeName and showCounterSign are observed in slots 0 and 1. A change to them, to the vm or
 * to the listener sets one dirty bit. executeBindings then rewrites the node name, the countersign
 * picker's visibility and all four click handlers together, and each handler forwards the vm as it
 * was when that pass ran.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityPostNextPointBindingImpl extends OaHainanActivityPostNextPointBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of the constructor's arguments; slot 0 is the root.
        sViewsWithIds.put(R.id.flow_node_name, 1);
        sViewsWithIds.put(R.id.button_container, 2);
        sViewsWithIds.put(R.id.choose_handler, 3);
        sViewsWithIds.put(R.id.handler_list, 4);
        sViewsWithIds.put(R.id.choose_countersign, 5);
        sViewsWithIds.put(R.id.countersign_list, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }
    /**
     * All bits stay set until invalidateAll narrows the flag to bit 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostNextPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OaHainanActivityPostNextPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7]);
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
        // 43 routes to setVm and 54 to setListener, matching the ids each setter notifies; any
        // other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocNextPointVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either observed vm field marks everything dirty, and returning true requests
        // a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the slots are read, so a change during the pass sets the flag again
            // and is not lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm = mVm;
        // Captured into locals, so the handlers built below keep the vm and listener from this
        // pass even if the fields change before a click.
        final com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener listener = mListener;
        // Registering null when there is no vm drops observers left from an earlier vm.
        updateRegistration(0, vm != null ? vm.flowNodeName : null);
        updateRegistration(1, vm != null ? vm.showCounterSign : null);
        // The placeholder is shown when there is no vm or when the name is null or empty, as
        // judged by TextUtils.isEmpty; otherwise the name itself is shown.
        flowNodeName.setText(vm == null || android.text.TextUtils.isEmpty(vm.flowNodeName.get()) ? "请选择流程" : vm.flowNodeName.get());
        // Hidden with GONE, so it takes no space, unless a vm is present and showCounterSign is
        // true.
        chooseCountersign.setVisibility(vm != null && vm.showCounterSign.get() ? View.VISIBLE : View.GONE);
        // A null listener removes the handler rather than leaving an old one, while a non-null
        // listener gets a new handler on each pass; the vm handed to the callback can be null if
        // the listener was set without a vm.
        flowNodeName.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChooseFlowNode(vm);
            }
        });
        chooseHandler.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChooseHandler(vm);
            }
        });
        chooseCountersign.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChooseCountersign(vm);
            }
        });
        // Confirm likewise hands the captured vm, which may be null, to the listener.
        confirm.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(vm);
            }
        });
    }
}
