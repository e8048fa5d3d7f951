/*
 * Binds one selectable row: the row's text shows the item's branch name, a compound button mirrors
 * the item's selected LiveData, and a click on the root view hands the item to the listener's
 * toggleItem. Setting either variable, or a change in the observed LiveData, marks the binding
 * dirty. executeBindings then clears the flag, moves the observer to the current item's selected
 * value and rewrites both views.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.membership.BR;

import app.ui.binding.listener.ClickListener;
import lib.core.member.ui.apply.branch.item.SelectionItem;

public class MemberSelectionItemBindingImpl extends MemberSelectionItemBinding implements ClickListener.ClickCallback {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 is the view that gets the click listener with source id 1, which onViewClick matches.
     * executeBindings casts slot 1 to TextView and slot 2 to CompoundButton.
     */
    public final Object[] mBindings;

    public MemberSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MemberSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the selected LiveData, which executeBindings registers as field 0.
        super(bindingComponent, root, 1);
        mBindings = bindings;
        for (Object view : bindings) {
            // The layout's binding tags are cleared once the views are mapped into the array.
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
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
        if (BR.item == variableId) {
            setItem((SelectionItem) variable);
        } else if (BR.listener == variableId) {
            setListener((SelectionItem.Listener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable SelectionItem item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable SelectionItem.Listener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Returning true tells the base binding that the change needs a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SelectionItem item = mItem;
        SelectionItem.Listener listener = mListener;
        // With no item, null is registered, which drops the previous item's observer, so a
        // recycled row stops following the old item.
        updateLiveDataRegistration(0, item != null ? item.selected : null);
        // A null item gives null text and an unchecked button; safeUnbox turns a null selected
        // value into false, so the button is checked only while the LiveData holds true.
        TextViewBindingAdapter.setText((TextView) mBindings[1], item != null ? item.branch.getName() : null);
        ((CompoundButton) mBindings[2]).setChecked(item != null && safeUnbox(item.selected.getValue()));
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        SelectionItem item = mItem;
        SelectionItem.Listener listener = mListener;
        if (sourceId == 1) {
            // Without a listener the click is ignored; the item itself may be null and is passed
            // as it is.
            if (listener != null) {
                listener.toggleItem(item);
            }
        }
    }
}
