/*
 * Binds one card row. The item's card name, price and original price go to three text views, its
 * visible flag shows or hides a fourth view, and a tap anywhere on the row calls the listener's
 * onCardBound with the current item. Any change, whether a new item or a new value in one of its
 * four LiveData, sets mDirtyFlags. The next executeBindings clears the flag, re-registers the four
 * LiveData and rewrites every view. The listener is read only at tap time, so setting it needs no
 * rebind.
 */
package com.calvera.valrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.valrerix.BR;

import app.modules.valrerix.generated.callback.ClickListener;
import valrerix.ui.order.CardInfoViewModel;

public class ValrerixCardItemBindingImpl extends ValrerixCardItemBinding implements ClickListener.Listener {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;

    public ValrerixCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the row root, 1, 2 and 4 are text views, and 3 is the struck-through
        // price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ValrerixCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (TextView) bindings[3]);
        this.tvStrikeThrough.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero matters: the starting -1 and this 1 both mean rebind
            // everything.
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
            setItem((CardInfoViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((CardInfoViewModel.CardInfoListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CardInfoViewModel item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable CardInfoViewModel.CardInfoListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports the change as handled, so the data binding library schedules a
        // rebind.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a LiveData change that arrives during binding
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        CardInfoViewModel item = mItem;
        // Slots 0 to 3 must match the local field count of 4 given to the parent constructor.
        // Re-registering on every pass moves observation to the current item's LiveData and drops
        // the old item's.
        updateLiveDataRegistration(0, item != null ? item.cardName : null);
        updateLiveDataRegistration(1, item != null ? item.priceText : null);
        updateLiveDataRegistration(2, item != null ? item.originalPriceText : null);
        updateLiveDataRegistration(3, item != null ? item.visible : null);
        TextViewBindingAdapter.setText(mboundView1, item != null ? item.cardName.getValue() : null);
        TextViewBindingAdapter.setText(mboundView2, item != null ? item.priceText.getValue() : null);
        TextViewBindingAdapter.setText(tvStrikeThrough, item != null ? item.originalPriceText.getValue() : null);
        // safeUnbox turns a null Boolean into false, so an unset visible value hides the view, and
        // a null item hides it too.
        mboundView4.setVisibility(item != null && safeUnbox(item.visible.getValue()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mListener != null) {
            // Passes mItem as it stands at tap time, which may be null.
            mListener.onCardBound(mItem);
        }
    }
}
