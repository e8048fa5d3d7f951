/*
 * Shows one MemberMainItemVM as an image, a title and a count badge, and reports a click on the
 * root to the entry listener. A new item, or a change in its image, title or count LiveData, sets
 * mDirtyFlags and leads to executeBindings, which re-registers all three and redraws the row.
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
import com.calvera.membership.ui.main.MemberMainItemVM;

import app.common.image.ImageLoader;
import app.ui.binding.listener.ClickListener;

public class MemberMainItemEntryBindingImpl extends MemberMainItemEntryBinding implements ClickListener.ClickCallback {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public MemberMainItemEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map: slot 0 is the root, 1 the image, 2 the title, 3 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MemberMainItemEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields for the image, title and count LiveData, registered as slots 0 to 2.
        super(bindingComponent, root, 3);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
        invalidateAll();
    }

    /**
     * Sets the flag to 1, making hasPendingBindings true, then asks the base class to schedule
     * executeBindings.
     */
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
            setItem((MemberMainItemVM) variable);
        } else if (BR.listener == variableId) {
            setListener((MemberMainItemVM.EntryListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable MemberMainItemVM item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable MemberMainItemVM.EntryListener listener) {
        // No invalidateAll here: executeBindings never reads the listener, and onViewClick reads
        // the field when the click happens.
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
            mDirtyFlags = 0;
        }
        MemberMainItemVM item = mItem;
        updateLiveDataRegistration(0, item != null ? item.image : null);
        updateLiveDataRegistration(1, item != null ? item.title : null);
        updateLiveDataRegistration(2, item != null ? item.count : null);
        if (item != null && item.image.getValue() != null) {
            ImageLoader.getInstance().displayImage(item.image.getValue(), mboundView1, null);
        } else {
            // Cleared so that rebinding to an item without an image does not leave the previous
            // picture in place.
            mboundView1.setImageDrawable(null);
        }
        TextViewBindingAdapter.setText(mboundView2, item != null ? item.title.getValue() : null);
        // A missing item or a null count unboxes to 0; for example, count 3 shows "3" with the
        // badge visible, while 0 sets "0" but hides the badge.
        int count = item != null ? safeUnbox(item.count.getValue()) : 0;
        TextViewBindingAdapter.setText(mboundView3, String.valueOf(count));
        mboundView3.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    // 1: 点击入口
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Any source id is handled alike; mItem may be null and is passed as it is.
        if (mListener != null) {
            mListener.onEntryClick(mItem);
        }
    }
}
