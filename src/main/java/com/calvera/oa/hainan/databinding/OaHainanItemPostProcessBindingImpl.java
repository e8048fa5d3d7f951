/*
 * Fills a processing-history row. The setters for the view model and the two position flags each
 * set dirty bit 1 and request a rebind, and executeBindings copies the audit, type detail and date
 * text from the view model into their views. Nothing in the view model is observed, so its fields
 * are read only when a setter or invalidateAll triggers a bind.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanItemPostProcessBindingImpl extends OaHainanItemPostProcessBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are indexes 1 to 4 in the bindings array, in the order the constructor passes the
        // views to its superclass; index 0 is the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.audit, 2);
        sViewsWithIds.put(R.id.type_detail, 3);
        sViewsWithIds.put(R.id.date, 4);
    }
    public long mDirtyFlags = -1L;

    public OaHainanItemPostProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanItemPostProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 gives no observable slots, matching the absence of
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
            setVm((com.calvera.oa.hainan.vm.OAPostDocItemProgressVm) variable);
            return true;
        }
        // The (boolean) cast unboxes a Boolean, so a null value for id 49 or 50 throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (49 == variableId) {
            setIsFirst((boolean) variable);
            return true;
        }
        if (50 == variableId) {
            setIsLast((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemProgressVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(@Nullable boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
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
        final com.calvera.oa.hainan.vm.OAPostDocItemProgressVm vm = mVm;
        final boolean isFirst = mIsFirst;
        final boolean isLast = mIsLast;
        // Without a view model the method returns before writing text, so the three text views
        // keep whatever an earlier bind put there.
        if (vm == null) {
            return;
        }
        // Each value is read once per bind; a null value shows as empty text in the TextView.
        audit.setText(vm.audit.get());
        typeDetail.setText(vm.typeDetail.get());
        date.setText(vm.date.get());
    }
}
