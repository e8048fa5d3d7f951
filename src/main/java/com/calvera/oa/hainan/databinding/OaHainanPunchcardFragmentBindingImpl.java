/*
 * Keeps the punch-card screen in step with a PunchCardDetailVM. Each binding pass registers eleven
 * LiveData values in observed slots 0 to 10, writes their current values into the text views, and
 * points the four tappable views at the Navigator. A change to any registered LiveData reaches
 * onFieldChange, which sets the dirty bit and returns true so the framework schedules another
 * pass. Setting the model or the navigator starts a pass the same way through the setters.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanPunchcardFragmentBindingImpl extends OaHainanPunchcardFragmentBinding {
    /**
     * Slot 0 is the root, so the 11 passed to mapBindings covers the root plus these ten ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.unit_name, 2);
        sViewsWithIds.put(R.id.current_time, 3);
        sViewsWithIds.put(R.id.work_status, 4);
        sViewsWithIds.put(R.id.off_status, 5);
        sViewsWithIds.put(R.id.business_status, 6);
        sViewsWithIds.put(R.id.punch, 7);
        sViewsWithIds.put(R.id.trip_entry, 8);
        sViewsWithIds.put(R.id.leave_entry, 9);
        sViewsWithIds.put(R.id.record_entry, 10);
    }
    public long mDirtyFlags = -1L;

    public OaHainanPunchcardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OaHainanPunchcardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 11 sizes the observed-field table and must stay one more than the highest slot
        // updateLiveDataRegistration uses, which here is 10.
        super(bindingComponent, root, 11, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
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
        // 59 and 48 must stay equal to the ids that setViewModel and setNavigator send to
        // notifyPropertyChanged.
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM) variable);
            return true;
        }
        if (48 == variableId) {
            setNavigator((com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM.Navigator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setNavigator(@Nullable com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM.Navigator navigator) {
        this.mNavigator = navigator;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot maps to the same single bit, so any LiveData change rebuilds the
        // whole screen; returning true tells the framework to request that rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first lets a change that arrives during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM vm = mViewModel;
        final com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM.Navigator navigator = mNavigator;
        // Registering again on each pass moves the observers from the previous model's LiveData to
        // the current one, or drops them when vm is null; the LiveData is observed only once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, vm != null ? vm.userName : null);
        updateLiveDataRegistration(1, vm != null ? vm.unitName : null);
        updateLiveDataRegistration(2, vm != null ? vm.currentTime : null);
        updateLiveDataRegistration(3, vm != null ? vm.workPunchTime : null);
        updateLiveDataRegistration(4, vm != null ? vm.workPunchStatus : null);
        updateLiveDataRegistration(5, vm != null ? vm.offPunchTime : null);
        updateLiveDataRegistration(6, vm != null ? vm.offPunchStatus : null);
        updateLiveDataRegistration(7, vm != null ? vm.businessStatusText : null);
        updateLiveDataRegistration(8, vm != null ? vm.punchActionText : null);
        updateLiveDataRegistration(9, vm != null ? vm.businessName : null);
        updateLiveDataRegistration(10, vm != null ? vm.leaveName : null);
        // Every value is read through the vm captured above, so a setViewModel call made during
        // this pass takes effect only on the next one.
        userName.setText(vm != null ? vm.userName.getValue() : null);
        unitName.setText(vm != null ? vm.unitName.getValue() : null);
        currentTime.setText(vm != null ? vm.currentTime.getValue() : null);
        // The fixed label, the time and the status are joined with single spaces, so a time of
        // 08:55 with a status of ok shows the label followed by 08:55 ok; a null value shows as
        // the text null.
        workStatus.setText(vm != null ? "上班 " + vm.workPunchTime.getValue() + " " + vm.workPunchStatus.getValue() : null);
        offStatus.setText(vm != null ? "下班 " + vm.offPunchTime.getValue() + " " + vm.offPunchStatus.getValue() : null);
        businessStatus.setText(vm != null ? vm.businessStatusText.getValue() : null);
        punch.setText(vm != null ? vm.punchActionText.getValue() : null);
        tripEntry.setText(vm != null ? vm.businessName.getValue() : null);
        leaveEntry.setText(vm != null ? vm.leaveName.getValue() : null);
        // Each listener captures this pass's navigator; with no navigator, all four views lose
        // their listeners.
        punch.setOnClickListener(navigator == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.onPunchClick();
            }
        });
        tripEntry.setOnClickListener(navigator == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openBusinessTripForm();
            }
        });
        leaveEntry.setOnClickListener(navigator == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openLeaveForm();
            }
        });
        recordEntry.setOnClickListener(navigator == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openRecordList();
            }
        });
    }
}
