/*
 * Binds the status screen to its view model. Each pass reads five LiveData: the icon, role title,
 * message, action text and reject flag. It shows them in the views and sets listeners that pass
 * the view model to the navigator for viewing or editing. Setting the view model or navigator, or
 * a change in any observed LiveData, sets the single dirty bit and requests a rebind. The whole
 * pass then runs again.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.identificationningxia.R;

public class IdentificationningxiaStatusFragmentBindingImpl extends IdentificationningxiaStatusFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 1);
        sViewsWithIds.put(R.id.role_title, 2);
        sViewsWithIds.put(R.id.status_message, 3);
        sViewsWithIds.put(R.id.view_button, 4);
        sViewsWithIds.put(R.id.edit_button, 5);
    }
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView roleTitle;
    @NonNull
    private final android.widget.TextView statusMessage;
    @NonNull
    private final android.widget.Button viewButton;
    @NonNull
    private final android.widget.Button editButton;
    public long mDirtyFlags = -1L;

    public IdentificationningxiaStatusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five views mapped by sViewsWithIds in slots 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IdentificationningxiaStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each registration id 0 to 4 in executeBindings.
        super(bindingComponent, root, 5);
        ((View) bindings[0]).setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.roleTitle = (android.widget.TextView) bindings[2];
        this.statusMessage = (android.widget.TextView) bindings[3];
        this.viewButton = (android.widget.Button) bindings[4];
        this.editButton = (android.widget.Button) bindings[5];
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
    public void setVm(@Nullable com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setNavigator(@Nullable com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusVM.ApplyStatusNavigator navigator) {
        this.mNavigator = navigator;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the five LiveData sets the same bit, so one change redraws every
        // view.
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
        androidx.lifecycle.LiveData<?> live0 = mVm == null ? null : mVm.statusIcon;
        // Replacing the observer in each slot on every pass keeps the binding watching the current
        // view model's LiveData. With a null view model the slots are cleared.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // statusIcon must hold a Drawable or null; null clears the image.
        this.statusIcon.setImageDrawable((android.graphics.drawable.Drawable) value0);
        androidx.lifecycle.LiveData<?> live1 = mVm == null ? null : mVm.roleText;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        this.roleTitle.setText((CharSequence) value1);
        androidx.lifecycle.LiveData<?> live2 = mVm == null ? null : mVm.statusMessage;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.statusMessage.setText((CharSequence) value2);
        androidx.lifecycle.LiveData<?> live3 = mVm == null ? null : mVm.actionText;
        updateLiveDataRegistration(3, live3);
        Object value3 = live3 == null ? null : live3.getValue();
        // The LiveData must hold a CharSequence or null.
        this.viewButton.setText((CharSequence) value3);
        // The view button shows only when a view model exists and its action text holds a value.
        // For example, a null action text gives GONE.
        this.viewButton.setVisibility(Boolean.TRUE.equals((mVm != null && mVm.actionText.getValue() != null)) ? View.VISIBLE : View.GONE);
        androidx.lifecycle.LiveData<?> live4 = mVm == null ? null : mVm.rejectVisible;
        updateLiveDataRegistration(4, live4);
        Object value4 = live4 == null ? null : live4.getValue();
        // Only a value of Boolean.TRUE shows the edit button. False or null hides it, and so does
        // a null view model.
        this.editButton.setVisibility(Boolean.TRUE.equals(value4) ? View.VISIBLE : View.GONE);
        // Both listeners read mNavigator and mVm at tap time. With no navigator the buttons do
        // nothing, and a view model set after the last pass is the one the navigator receives.
        this.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNavigator != null) {
                    mNavigator.onViewRequested(mVm);
                }
            }
        });
        this.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNavigator != null) {
                    mNavigator.onEditRequested(mVm);
                }
            }
        });
    }
}
