/*
 * Concrete binding for a lesson row. It copies the model's index, title, duration with author,
 * status with its icon, and size into five text views. Setting the model, or a change in any of
 * the eight observed LiveData fields, sets the dirty flag and leads to a full rebind in
 * executeBindings. A click on the row root passes the current model to the listener.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import learning.detail.LearningResourceItemVM;

public class LearningItemListResourceBindingImpl extends LearningItemListResourceBinding {
    // any change rebinds the row
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public LearningItemListResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table; mapBindings finds all six views from their tags, and slot 1 is the
        // header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private LearningItemListResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, matching the eight LiveData fields registered in
        // executeBindings.
        super(bindingComponent, root, 8, (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearningResourceItemVM.ItemClickListener listener = mListener;
                if (listener != null) {
                    listener.onItemClick(mModel);
                }
            }
        });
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

    /**
     * Every variable id is rejected, so the model and listener can only be set through setModel
     * and setListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setModel(@Nullable LearningResourceItemVM model) {
        this.mModel = model;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable LearningResourceItemVM.ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LearningResourceItemVM m = mModel;
        // A null model yields eight nulls, which unregister every slot before the early return
        // below.
        LiveData<?>[] fields = m == null ? new LiveData<?>[8] : new LiveData<?>[]{m.indexText, m.title, m.durationText,
                m.authorText, m.statusText, m.statusIcon, m.sizeText, m.createDateText};
        for (int i = 0; i < fields.length; i++) {
            updateLiveDataRegistration(i, fields[i]);
        }
        // With no model, the views keep whatever they last showed.
        if (m == null) {
            return;
        }
        TextViewBindingAdapter.setText(header, m.indexText.getValue());
        TextViewBindingAdapter.setText(mboundView2, m.title.getValue());
        // The two parts are joined with two spaces; for example, duration "05:00" and author "by
        // admin" give "05:00  by admin".
        TextViewBindingAdapter.setText(mboundView3, m.durationText.getValue() + "  " + m.authorText.getValue());
        TextViewBindingAdapter.setText(mboundView4, m.statusText.getValue());
        Integer icon = m.statusIcon.getValue();
        // A null icon becomes 0, which clears the left drawable; the other three positions are
        // always cleared.
        mboundView4.setCompoundDrawablesWithIntrinsicBounds(icon == null ? 0 : icon, 0, 0, 0);
        TextViewBindingAdapter.setText(mboundView5, m.sizeText.getValue());
    }
}
