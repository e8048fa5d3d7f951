/*
 * Shows one remark template and passes a tap on the whole row to the callback. Either setter
 * raises the single dirty bit and requests a rebind. executeBindings clears the bit, copies
 * vm.remark into the TextView and replaces the row's click listener. No LiveData is registered, so
 * a later change to vm.remark appears only after another setter call or invalidateAll.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengRemarkEditTemplateBindingImpl extends OaYanchengRemarkEditTemplateBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the mapBindings array is the remark view; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remark, 1);
    }
    /**
     * -1 means pending until invalidateAll in the constructor narrows it to the one bit used.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengRemarkEditTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaYanchengRemarkEditTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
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
        if (43 == variableId) {
            setVm((app.oa.remark.template.RemarkTemplateViewModel) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((app.oa.remark.template.RemarkTemplateViewModel.RemarkTemplateCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable app.oa.remark.template.RemarkTemplateViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.oa.remark.template.RemarkTemplateViewModel.RemarkTemplateCallback handler) {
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
        final app.oa.remark.template.RemarkTemplateViewModel vm = mVm;
        final app.oa.remark.template.RemarkTemplateViewModel.RemarkTemplateCallback handler = mHandler;
        // A null vm clears the text.
        remark.setText(vm != null ? vm.remark.getValue() : null);
        // The listener captures the vm read in this pass, so after setVm the next rebind replaces
        // it and the callback then receives the new vm.
        getRoot().setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound view model, which is null if only the handler has been set.
                handler.onRemarkTemplateBound(vm);
            }
        });
    }
}
