/*
 * Concrete binding for the order creation list: it shows the view model's project name and enables
 * the submit view from its submitEnabled LiveData. Both are redrawn whenever the view model or
 * either LiveData changes. A single dirty flag covers everything, so any change recomputes all
 * bound values. Clicks on the submit view go to the listener's submitOrder.
 */
package com.calvera.valrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.valrerix.BR;
import com.calvera.valrerix.R;
import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateVM;

import app.modules.valrerix.generated.callback.ClickListener;

public class ValrerixFragmentOrderCreateListBindingImpl extends ValrerixFragmentOrderCreateListBinding implements ClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is found by id, at slot 3; slots 0 to 2 are filled from the
        // layout, 1 and 2 being the two bound text views.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ValrerixFragmentOrderCreateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ValrerixFragmentOrderCreateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes projectName and slot 1 observes submitEnabled.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.mboundView2.setOnClickListener(new ClickListener(this, 1));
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
        if (BR.vm == variableId) {
            setVm((ValrerixOrderCreateVM) variable);
        } else if (BR.listener == variableId) {
            setListener((ValrerixOrderCreateVM.Callback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ValrerixOrderCreateVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ValrerixOrderCreateVM.Callback listener) {
        // The listener is used only on click, so setting it needs no rebind.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during this pass leaves the binding dirty for
            // the next one.
            mDirtyFlags = 0;
        }
        ValrerixOrderCreateVM vm = mVm;
        updateLiveDataRegistration(0, vm != null ? vm.projectName : null);
        updateLiveDataRegistration(1, vm != null ? vm.submitEnabled : null);
        // With no view model the project name text is set to null.
        TextViewBindingAdapter.setText(mboundView1, vm != null ? vm.projectName.getValue() : null);
        // Enabled only when a view model exists and submitEnabled holds true; a null value counts
        // as false.
        mboundView2.setEnabled(vm != null && safeUnbox(vm.submitEnabled.getValue()));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every click on this binding submits; sourceId is not checked since only one
        // ClickListener is registered.
        if (mListener != null) {
            mListener.submitOrder();
        }
    }
}
