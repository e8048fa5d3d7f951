/*
 * Binds the sign record screen: the constructor maps nine views, keeps the two tab TextViews and
 * makes itself their click listener. setViewModel stores the view model and requests a rebind, and
 * executeBindings observes the two tab texts and the status index, sets the tabs' text and
 * selected state, and copies the four filter names onto the menu titles. A tab click sets the
 * status index and asks the selection listener to reload.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.conference.mvvm.ui.admin.sign.record.ActivityConferenceSignRecordVM;
import com.calvera.conference.mvvm.ui.admin.sign.record.ConferenceSignRecordActivity;

public class ActivityConferenceSignRecordBindingImpl extends ActivityConferenceSignRecordBinding implements View.OnClickListener {
    // 1 signed tab, 2 unsigned tab
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ActivityConferenceSignRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every view index read here and in the base class, 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ActivityConferenceSignRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slots 0 to 2: signedText, unsignedText, signStatusIndex
        super(bindingComponent, root, 3, bindings);
        // The tags were used only to match and map the views, so they are cleared once mapping is
        // done.
        root.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        for (Object view : bindings) {
            if (view != root) {
                ((View) view).setTag(null);
            }
        }
        // Both tabs share this object's onClick, which tells them apart by identity.
        mboundView1.setOnClickListener(this);
        mboundView2.setOnClickListener(this);
    }

    @Override
    public void setViewModel(@Nullable ActivityConferenceSignRecordVM viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    public void setSelectListener(@Nullable ConferenceSignRecordActivity.DropdownItemSelectListener listener) {
        // Stored without a rebind because executeBindings never reads the listener.
        mSelectListener = listener;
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
        ActivityConferenceSignRecordVM vm = mViewModel;
        // With no view model the views keep whatever they showed and nothing is observed.
        if (vm == null) {
            return;
        }
        // Registering the three fields means later changes to them reach onFieldChange and cause a
        // rebind; the four menu names are not registered, so they are read again only when a
        // rebind happens for another reason.
        updateRegistration(0, vm.signedText);
        updateRegistration(1, vm.unsignedText);
        updateRegistration(2, vm.signStatusIndex);
        mboundView1.setText(vm.signedText.get());
        mboundView2.setText(vm.unsignedText.get());
        // Exactly one tab is selected for index 0 or 1, e.g. index 1 selects the unsigned tab and
        // deselects the signed one; any other value deselects both.
        mboundView1.setSelected(vm.signStatusIndex.get() == 0);
        mboundView2.setSelected(vm.signStatusIndex.get() == 1);
        unitMenu.setTitle(vm.unitName.get());
        professionMenu.setTitle(vm.professionName.get());
        majorMenu.setTitle(vm.majorTypeName.get());
        joinTypeMenu.setTitle(vm.joinTypeName.get());
    }

    // 已签到 / 未签到：换一类后从第一页重新加载
    @Override
    public void onClick(View view) {
        if (mViewModel != null) {
            // Setting the observed index refreshes the tabs' selected state through the rebind;
            // onReload is still called when no view model is set.
            mViewModel.signStatusIndex.set(view == mboundView1 ? 0 : 1);
        }
        if (mSelectListener != null) {
            mSelectListener.onReload();
        }
    }
}
