/*
 * Maps the apply-edit screen's views, wires one click listener onto the apply item view and
 * forwards each click to the current completion handler. The constructor collects the views into
 * an indexed array, stores them and calls invalidateAll. That sets the only flag executeBindings
 * tests, so the first binding pass attaches the listener. Setters and invalidateAll mark bits in
 * mDirtyFlags under the instance lock, and executeBindings snapshots and clears them.
 */
package com.calvera.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.doctor.R;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyVM;
import com.calvera.doctor.ui.view.ItemApplyView;

import app.common.binding.generated.callback.ClickListener;

public class DoctorApplyEditBindingImpl extends DoctorApplyEditBinding implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the array indexes cast in the private constructor. Slots 0 and 1
        // are not listed here, so mapBindings resolves them from the layout's binding tags.
        viewIdMap.put(R.id.ll_certification_container, 2);
        viewIdMap.put(R.id.testclick, 3);
    }

    @NonNull
    public final NestedScrollView scrollContainer;
    @Nullable
    public final View.OnClickListener mCallback1;

    public DoctorApplyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DoctorApplyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemApplyView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ItemApplyView) bindings[3]);
        this.applyItemView.setTag(null);

        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by the single
            // initial-bind flag.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((DoctorApplyVM) variable);
        } else if (54 == variableId) {
            setApplyHandler((DoctorApplyVM.CompleteListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DoctorApplyVM ViewModel) {
    }

    @Override
    public void setApplyHandler(@Nullable DoctorApplyVM.CompleteListener ApplyHandler) {
        this.mApplyHandler = ApplyHandler;
        synchronized (this) {
            // executeBindings tests only 0x4, so this bit alone updates no view: with dirty flags
            // 0x2 the pass does nothing. The new handler still takes effect because onClick reads
            // the field at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.applyItemView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // applyHandler
        com.calvera.doctor.mvvm.apply.edit.DoctorApplyVM.CompleteListener applyHandler = mApplyHandler;
        // applyHandler != null
        boolean applyHandlerJavaLangObjectNull = false;

        // A click that arrives before any handler is set does nothing.
        applyHandlerJavaLangObjectNull = (applyHandler) != (null);
        if (applyHandlerJavaLangObjectNull) {
            applyHandler.onComplete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): applyHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
