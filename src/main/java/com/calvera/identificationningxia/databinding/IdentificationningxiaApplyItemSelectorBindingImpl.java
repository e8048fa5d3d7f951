/*
 * Binds one chooser row to its field model. Each pass reads three LiveData from the model: two
 * become the title and value text, and the third becomes the value hint. The pass also makes a tap
 * anywhere on the row call the callback. The setters call invalidateAll, and a LiveData change
 * sets the dirty flag; either way a rebind is requested. Only one dirty bit is kept, so
 * executeBindings rereads everything each time.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.identificationningxia.R;

public class IdentificationningxiaApplyItemSelectorBindingImpl extends IdentificationningxiaApplyItemSelectorBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the array from mapBindings; slot 0 is the root, so the title
        // and value texts land in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selector_title, 1);
        sViewsWithIds.put(R.id.selector_value, 2);
    }
    @NonNull
    private final android.widget.TextView selectorTitle;
    @NonNull
    private final android.widget.TextView selectorValue;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll. Afterwards only bit 1 is used, and 0 means nothing is left to bind.
     */
    public long mDirtyFlags = -1L;

    public IdentificationningxiaApplyItemSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IdentificationningxiaApplyItemSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each LiveData registered in executeBindings with ids 0,
        // 1 and 2.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.selectorTitle = (android.widget.TextView) bindings[1];
        this.selectorValue = (android.widget.TextView) bindings[2];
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
        return false;
    }

    @Override
    public void setModel(@Nullable app.expert.apply.field.ChoiceField model) {
        this.mModel = model;
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable app.expert.apply.field.ChoiceField.ChoiceCallback handler) {
        this.mHandler = handler;
        invalidateAll();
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
        androidx.lifecycle.LiveData<?> live0 = mModel == null ? null : mModel.value;
        // Moves the slot 0 observer to the current LiveData, or drops it when the model is null. A
        // later change calls onFieldChange, which sets the dirty bit and requests a rebind;
        // changes arrive only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // The LiveData must hold a CharSequence or null; a null model leaves the text empty.
        this.selectorTitle.setText((CharSequence) value0);
        androidx.lifecycle.LiveData<?> live1 = mModel == null ? null : mModel.valueLive;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        this.selectorValue.setText((CharSequence) value1);
        androidx.lifecycle.LiveData<?> live2 = mModel == null ? null : mModel.tip;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.selectorValue.setHint((CharSequence) value2);
        // The listener reads mHandler and mModel when tapped, not when bound, so a handler set
        // after the last pass is used at once. With no handler the tap does nothing.
        this.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    mHandler.onChoiceSelected(mModel);
                }
            }
        });
    }
}
