/*
 * Binds one entry item: the root TextView shows the model's name and forwards clicks to the
 * listener. Setters set a dirty bit, and executeBindings reads and clears all the bits under the
 * lock, then redraws only what they flag. The click listener is attached once, on the first full
 * rebind. Clicks read mListener and mModel at click time, so a listener change needs no redraw.
 */
package com.calvera.edu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.edu.BR;

import app.base.edu.medical.model.EduMainEntryModel;
import app.ui.binding.listener.ClickListener;

public class EduMedicalItemMainEntryBindingImpl extends EduMedicalItemMainEntryBinding implements ClickListener.ClickCallback {
    // 0x1 model, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public EduMedicalItemMainEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view, the root, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EduMedicalItemMainEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Sets only the full-rebind bit, which replaces the initial -1, so the first
        // executeBindings sets the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.model == variableId) {
            setModel((EduMainEntryModel) variable);
        } else if (BR.listener == variableId) {
            setListener((EduMainEntryModel.ItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable EduMainEntryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Only a model change requests a rebind. A new listener takes effect on the next click
        // without one.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable EduMainEntryModel.ItemListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EduMainEntryModel model = mModel;
        // 0x5 means the model changed or a full rebind is due. With a null model, the text is set
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, model != null ? model.name : null);
        }
        // The click listener object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // 1: 点击入口
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        EduMainEntryModel.ItemListener listener = mListener;
        // With no listener set, the click is dropped. The model passed on may be null.
        if (listener != null) {
            listener.onItemClick(mModel);
        }
    }
}
