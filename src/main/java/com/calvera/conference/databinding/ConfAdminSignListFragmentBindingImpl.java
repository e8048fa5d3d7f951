/*
 * Shows a SignListVM's four LiveData values in the sign list fragment. The constructor maps six
 * views, keeps the text views at 1 to 3 here and passes the refresh layout and list at 4 and 5 to
 * the base class. setModel stores the model and schedules executeBindings, which calls read to
 * subscribe slots 0 to 3 and fetch each value in one step, then sets the three texts and the empty
 * tip's visibility. Any later change in those LiveData triggers another pass.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.BR;
import com.calvera.conference.mvvm.ui.admin.sign.SignListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfAdminSignListFragmentBindingImpl extends ConfAdminSignListFragmentBinding {
    /**
     * Indices 1 to 3 show statusTip, timeListTitle and emptyTimeTip in that order; the third also
     * hides when the list is not empty.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ConfAdminSignListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root at 0, three texts, the refresh layout at 4 and the list at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ConfAdminSignListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slots 0 to 3: statusTip, timeListTitle, emptyTimeTip, isListEmpty
        super(bindingComponent, root, 4, (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
        root.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        // Clearing these tags removes the markers mapBindings used to find the views.
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
    }

    @Override
    public void setModel(@Nullable SignListVM model) {
        mModel = model;
        // Schedules executeBindings instead of updating the views at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is accepted; other ids return false.
        if (BR.model != variableId) {
            return false;
        }
        setModel((SignListVM) variable);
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

    /**
     * Subscribes the slot to this LiveData before reading it, so a later change causes a rebind;
     * each slot holds one LiveData, and passing a different one replaces the earlier subscription.
     */
    private <T> T read(int slot, LiveData<T> data) {
        updateLiveDataRegistration(slot, data);
        // Gives null while the LiveData holds no value yet; data itself must not be null.
        return data.getValue();
    }

    @Override
    protected void executeBindings() {
        SignListVM model = mModel;
        // With no model, the early return leaves the views' current values and earlier
        // subscriptions in place.
        if (model == null) {
            return;
        }
        mboundView1.setText(read(0, model.statusTip));
        mboundView2.setText(read(1, model.timeListTitle));
        mboundView3.setText(read(2, model.emptyTimeTip));
        // Only exactly TRUE shows the empty tip; FALSE or a not-yet-set null hides it.
        mboundView3.setVisibility(Boolean.TRUE.equals(read(3, model.isListEmpty)) ? View.VISIBLE : View.GONE);
    }
}
