/*
 * Shows a certificate item's branch and creation-time LiveData in two text views and forwards a
 * click on the root to the callback. Setting either variable, or a change in either LiveData, sets
 * mDirtyFlags and leads to executeBindings, which re-registers both LiveData and copies their
 * current values. The click path reads mItem and mListener at click time, not from the last
 * binding pass.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.membership.BR;

import app.ui.binding.listener.ClickListener;
import membership.certificate.CertificateItem;

public class MemberItemCommitteeCertBindingImpl extends MemberItemCommitteeCertBinding implements ClickListener.ClickCallback {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    /**
     * Views found by mapBindings: slot 0 is the root, 1 the branch text, 2 the creation-time text;
     * each is cast where it is used rather than kept as a typed field.
     */
    public final Object[] mBindings;

    public MemberItemCommitteeCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MemberItemCommitteeCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData registered in executeBindings as slots 0 and 1.
        super(bindingComponent, root, 2);
        mBindings = bindings;
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
        // Schedules the first binding pass; mDirtyFlags already starts at -1, so
        // hasPendingBindings is true before any setter runs.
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
            setItem((CertificateItem) variable);
        } else if (BR.listener == variableId) {
            setListener((CertificateItem.CreatedCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CertificateItem item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable CertificateItem.CreatedCallback listener) {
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
        CertificateItem item = mItem;
        CertificateItem.CreatedCallback listener = mListener;
        // Passing null when there is no item drops any earlier observation, so an old item's
        // changes stop marking this binding dirty.
        updateLiveDataRegistration(0, item != null ? item.branchText : null);
        updateLiveDataRegistration(1, item != null ? item.createTimeText : null);
        TextViewBindingAdapter.setText((TextView) mBindings[1], item != null ? item.branchText.getValue() : null);
        TextViewBindingAdapter.setText((TextView) mBindings[2], item != null ? item.createTimeText.getValue() : null);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        CertificateItem item = mItem;
        CertificateItem.CreatedCallback listener = mListener;
        if (sourceId == 1) {
            if (listener != null) {
                listener.onCreated(item);
            }
        }
    }
}
