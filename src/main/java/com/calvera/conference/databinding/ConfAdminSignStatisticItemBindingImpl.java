/*
 * Concrete statistic-row binding: each setter stores its value and calls requestRebind, and the
 * later binding pass copies all four values into the top-line view and the two text views. Without
 * dirty flags, every pass rewrites every view whichever value changed.
 */
package com.calvera.conference.databinding;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfAdminSignStatisticItemBindingImpl extends ConfAdminSignStatisticItemBinding {
    /**
     * Slots 1, 2 and 3 of the four-slot mapped array: the top line, the label and the value.
     */
    public final View mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ConfAdminSignStatisticItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ConfAdminSignStatisticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        // Runs one pass before any setter, so a fresh row shows empty texts, a hidden top line and
        // the value aligned to the start.
        invalidateAll();
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
        requestRebind();
    }

    @Override
    public void setValue(String value) {
        mValue = value;
        requestRebind();
    }

    @Override
    public void setShowTopLine(boolean showTopLine) {
        mShowTopLine = showTopLine;
        requestRebind();
    }

    @Override
    public void setIndicatorRight(boolean indicatorRight) {
        mIndicatorRight = indicatorRight;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // GONE rather than INVISIBLE, so a hidden top line also takes no layout space.
        mboundView1.setVisibility(mShowTopLine ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(mboundView2, mLabel);
        TextViewBindingAdapter.setText(mboundView3, mValue);
        // Example: indicatorRight true puts the value at the end edge, false at the start edge.
        mboundView3.setGravity(mIndicatorRight ? Gravity.END : Gravity.START);
    }
}
