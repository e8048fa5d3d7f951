/*
 * Shows one SignItemVM's timeRange LiveData in the item's root TextView. setModel, or setVariable
 * with BR.model, stores the model and schedules executeBindings. That pass subscribes slot 0 to
 * the current timeRange and copies its value into the text, so later changes to the LiveData
 * trigger another rebind.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.conference.BR;
import com.calvera.conference.mvvm.ui.admin.sign.SignItemVM;

public class ConfAdminSignItemBindingImpl extends ConfAdminSignItemBinding {
    public final TextView mboundView0;

    public ConfAdminSignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local slot, used for the timeRange LiveData.
        super(bindingComponent, root, 1);
        // The root itself is the TextView, found at index 0 of the mapped views.
        mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        mboundView0.setTag(null);
    }

    @Override
    public void setModel(@Nullable SignItemVM model) {
        mModel = model;
        // Schedules executeBindings rather than setting the text at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused, so a generic caller can tell the variable was not taken.
        if (BR.model != variableId) {
            return false;
        }
        setModel((SignItemVM) variable);
        return true;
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
        // With no model, null is registered in slot 0, which drops the previous model's
        // subscription so its updates stop reaching this view.
        updateLiveDataRegistration(0, mModel != null ? mModel.timeRange : null);
        // A null model or an unset timeRange value leaves the text null.
        mboundView0.setText(mModel != null ? mModel.timeRange.getValue() : null);
    }
}
