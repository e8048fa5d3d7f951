/*
 * Binds one image row of the apply form to a MemberApplyItemVM. Setting the item or listener, or a
 * change to any of the item's LiveData, sets one dirty bit and schedules a rebind. executeBindings
 * then re-registers observers on the item's five LiveData and redraws the label, required mark,
 * enabled state and image from their current values. A click on view 0 goes through ClickListener
 * to onViewClick, which hands the current item to the listener.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.membership.BR;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.image.ImageLoader;
import app.ui.binding.listener.ClickListener;

/**
 * Implements ClickCallback so the ClickListener built in the constructor can call back into
 * onViewClick.
 */
public class MemberItemApplyEditImageBindingImpl extends MemberItemApplyEditImageBinding implements ClickListener.ClickCallback {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    /**
     * Views found by mapBindings: 0 takes clicks and the enabled state, 1 is the label, 2 is the
     * required mark and 3 is the image.
     */
    public final Object[] mBindings;

    public MemberItemApplyEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MemberItemApplyEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each LiveData slot 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5);
        mBindings = bindings;
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
        // Marks the binding dirty and schedules the first bind, so the views are filled or cleared
        // even if no setter is ever called.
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
            // True from construction, when the dirty value starts at -1, until the first
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((MemberApplyItemVM) variable);
        } else if (BR.listener == variableId) {
            setListener((MemberApplyItemVM.ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable MemberApplyItemVM item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable MemberApplyItemVM.ItemCallback listener) {
        this.mListener = listener;
        invalidateAll();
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
            mDirtyFlags = 0;
        }
        MemberApplyItemVM item = mItem;
        MemberApplyItemVM.ItemCallback listener = mListener;
        // Each call replaces the observer at its slot and drops the previous item's LiveData. With
        // a null item all five slots are emptied, so the old item's changes no longer reach this
        // row.
        updateLiveDataRegistration(0, item != null ? item.labelData : null);
        updateLiveDataRegistration(1, item != null ? item.essentialData : null);
        updateLiveDataRegistration(2, item != null ? item.valueData : null);
        updateLiveDataRegistration(3, item != null ? item.tipData : null);
        updateLiveDataRegistration(4, item != null ? item.enabledData : null);
        // On the next two lines safeUnbox reads a null Boolean as false. A null or false
        // essentialData leaves the mark INVISIBLE, still taking its space, and enabledData must be
        // exactly true for the row to be enabled.
        TextViewBindingAdapter.setText((TextView) mBindings[1], item != null ? item.labelData.getValue() : null);
        ((View) mBindings[2]).setVisibility(item != null && safeUnbox(item.essentialData.getValue()) ? View.VISIBLE : View.INVISIBLE);
        ((View) mBindings[0]).setEnabled(item != null && safeUnbox(item.enabledData.getValue()));
        // With no image value the drawable is cleared, so an image loaded for an earlier item is
        // not left on screen.
        if (item != null && item.valueData.getValue() != null) {
            ImageLoader.getInstance().displayImage(item.valueData.getValue(), (ImageView) mBindings[3], null);
        } else {
            ((ImageView) mBindings[3]).setImageDrawable(null);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        MemberApplyItemVM item = mItem;
        MemberApplyItemVM.ItemCallback listener = mListener;
        // 1 is the source id given to the ClickListener in the constructor.
        if (sourceId == 1) {
            if (listener != null) {
                // The fields are read at click time, so the item passed is the current one and may
                // be null.
                listener.onItemSelected(item);
            }
        }
    }
}
