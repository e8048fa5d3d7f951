/*
 * Fills one sign-record row from a SignRecordVM. setItem stores the item and schedules a rebind,
 * and executeBindings watches four of the item's observables and copies its values into the text
 * views. A tap on the remark view passes the current item to the handler. A change to any watched
 * observable reaches onFieldChange, whose true result makes the row bind again.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.conference.widget.AvatarView;

import app.module.conference.mvvm.ui.admin.sign.record.SignRecordVM;

public class ConfItemSignRecordBindingImpl extends ConfItemSignRecordBinding implements View.OnClickListener {
    // 2 name, 3 unit, 4 sign time, 5 remark
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public ConfItemSignRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six tagged views: index 1 is the avatar and 2 to 5 are the text views that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ConfItemSignRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slots 0 to 3: signTime, remarkLabel, remarkVisible, department
        super(bindingComponent, root, 4, (AvatarView) bindings[1]);
        root.setTag(null);
        avatarView.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        mboundView5.setTag(null);
        mboundView5.setOnClickListener(this);
    }

    @Override
    public void setItem(@Nullable SignRecordVM item) {
        mItem = item;
        // Schedules executeBindings rather than binding at once, so several setter calls before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable SignRecordVM.SignRecordListener handler) {
        mHandler = handler;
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
        return true;
    }

    @Override
    protected void executeBindings() {
        SignRecordVM item = mItem;
        // Without an item the views keep their last text, and listeners from an earlier item stay
        // registered.
        if (item == null) {
            return;
        }
        // Each call ties one local slot to an observable of the current item and replaces what
        // that slot watched before, so later set() calls reach onFieldChange.
        updateRegistration(0, item.signTime);
        updateRegistration(1, item.remarkLabel);
        updateRegistration(2, item.remarkVisible);
        updateRegistration(3, item.department);
        mboundView2.setText(item.name);
        // Requires department, signTime, remarkLabel and remarkVisible to be non-null, since each
        // is dereferenced with get().
        mboundView3.setText(item.department.get());
        mboundView4.setText(item.signTime.get());
        mboundView5.setText(item.remarkLabel.get());
        // Example: remarkVisible false gives GONE, so the remark takes no space and cannot be
        // tapped.
        mboundView5.setVisibility(item.remarkVisible.get() ? View.VISIBLE : View.GONE);
    }

    // 改备注
    @Override
    public void onClick(View view) {
        // A tap before setItem and setHandler have both run does nothing.
        if (mHandler != null && mItem != null) {
            mHandler.onSignRecordChanged(mItem);
        }
    }
}
