/*
 * Concrete binding for activity_member_hint. The constructor maps three view slots with the list
 * at index 2, clears their tags and creates one click callback. Bits in mDirtyFlags record what
 * changed, but executeBindings acts only on the full-rebind bit, which attaches the click callback
 * to the text view. A click reaches onViewClick, which hands the current model to the listener's
 * onBack.
 */
package com.calvera.certificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.baseresource.view.recyclerview.PullRecyclerView;
import com.calvera.certificate.R;
import com.calvera.demonstration.vm.ActivityMemberHintVM;

import app.ui.binding.listener.ClickListener;

/**
 * ClickCallback lets the ClickListener route clicks back to onViewClick together with its id.
 */
public class ActivityMemberHintBindingImpl extends ActivityMemberHintBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id. Slots 0 and 1 hold the root and the text view, which the
        // constructor casts from bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // 0x1 model, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityMemberHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMemberHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PullRecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId; this is the only callback, so onViewClick does not check
        // it.
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any pending model or listener bits are replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout lacks that variable; a value
        // of the wrong type throws ClassCastException.
        if (com.calvera.certificate.BR.model == variableId) {
            setModel((ActivityMemberHintVM) variable);
        } else if (com.calvera.certificate.BR.listener == variableId) {
            setListener((ActivityMemberHintVM.ActivityActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ActivityMemberHintVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only marks the bit and notifies. Nothing requests a rebind here, and executeBindings
            // ignores this bit anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calvera.certificate.BR.model);
    }

    @Override
    public void setListener(@Nullable ActivityMemberHintVM.ActivityActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calvera.certificate.BR.listener);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running during execution
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and listener bits are skipped because onViewClick reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // 1: 返回
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // The local copy keeps a concurrent setListener(null) from landing between the check and
        // the call.
        ActivityMemberHintVM.ActivityActionListener listener = mListener;
        if (listener != null) {
            listener.onBack(mModel);
        }
    }
}
