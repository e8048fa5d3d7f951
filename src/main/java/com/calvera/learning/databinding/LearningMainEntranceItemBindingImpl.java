/*
 * Concrete binding for an entrance item. It shows the item's title LiveData in the root text view
 * and routes clicks on that view to the handler, passing the current item. Setters and title
 * changes OR bits into the dirty flags, yet executeBindings ignores which bits are set and always
 * redoes the whole bind.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.learning.BR;

import app.module.learning.mvvm.entrance.EntranceItemVM;

public class LearningMainEntranceItemBindingImpl extends LearningMainEntranceItemBinding {
    // 0x1 item.title, 0x2 item, 0x4 handler, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    public LearningMainEntranceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LearningMainEntranceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field; slot 0 holds the item's title LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setItem((EntranceItemVM) variable);
        } else if (BR.handler == variableId) {
            setHandler((EntranceItemVM.EntranceClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable EntranceItemVM item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Requests a rebind so the new item's title is shown.
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable EntranceItemVM.EntranceClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // No rebind is requested here; the click listener reads mHandler when clicked, so the new
        // handler is used anyway.
        notifyPropertyChanged(BR.handler);
    }

    /**
     * Called when the title LiveData changes; returning true lets the library schedule the rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final EntranceItemVM item = mItem;
        // A null item passes null, which drops the previous item's title registration.
        updateLiveDataRegistration(0, item != null ? item.title : null);
        TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.title.getValue() : null);
        // A new listener is attached on every bind; it reads mHandler and mItem at click time and
        // does nothing while no handler is set.
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EntranceItemVM.EntranceClickListener handler = mHandler;
                if (handler != null) {
                    handler.onEntranceClick(mItem);
                }
            }
        });
    }
}
