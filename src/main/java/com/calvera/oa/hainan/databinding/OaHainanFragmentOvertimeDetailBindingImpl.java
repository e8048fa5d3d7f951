/*
 * Drives the overtime form. Four TextViews show view-model strings, or a fixed placeholder when
 * the value is null or empty. Two EditTexts sync with the view model in both directions, and taps
 * on the other fields go to the listener. Setting the view model or the listener, or a change in
 * any of the six registered LiveData, sets the single dirty bit and schedules executeBindings,
 * which redoes every step. Two flags make sure each text watcher is attached only once.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentOvertimeDetailBindingImpl extends OaHainanFragmentOvertimeDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the mapped array is the root, so the six views take indices 1 to 6 and the
        // array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.persons, 1);
        sViewsWithIds.put(R.id.target_location, 2);
        sViewsWithIds.put(R.id.begin_date, 3);
        sViewsWithIds.put(R.id.end_date, 4);
        sViewsWithIds.put(R.id.leave_day, 5);
        sViewsWithIds.put(R.id.business_remark, 6);
    }
    /**
     * Every bit is set until invalidateAll narrows it to 1; only bit 1 is used, so any change
     * refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public OaHainanFragmentOvertimeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OaHainanFragmentOvertimeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the six LiveData slots, numbered 0 to 5, that executeBindings
        // registers.
        super(bindingComponent, root, 6, (android.widget.TextView) bindings[1], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[6]);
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
        // Id 43 goes to setVm and id 54 goes to setListener; any other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener listener) {
        // A rebind is needed because the click handlers capture the listener when executeBindings
        // runs.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the six LiveData marks the whole binding dirty; returning true makes
        // the base class schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Each flag is set once the matching EditText has its watcher and is never reset, so repeated
     * rebinds add no second watcher.
     */
    private boolean watchingLocation;
    private boolean watchingRemark;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before reading, so a change during this pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM vm = mVm;
        final com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener listener = mListener;
        // Registering null in a slot drops that slot's earlier observation, so a replaced or
        // removed view model stops driving the views.
        updateLiveDataRegistration(0, vm != null ? vm.tripPersonNames : null);
        updateLiveDataRegistration(1, vm != null ? vm.targetLocation : null);
        updateLiveDataRegistration(2, vm != null ? vm.beginDateText : null);
        updateLiveDataRegistration(3, vm != null ? vm.endDateText : null);
        updateLiveDataRegistration(4, vm != null ? vm.leaveDayInput : null);
        updateLiveDataRegistration(5, vm != null ? vm.businessRemark : null);
        // A null view model, a null value and an empty string all show the placeholder. For
        // example, tripPersonNames holding "" shows the placeholder, while "A, B" is shown as it
        // is.
        persons.setText(vm == null || android.text.TextUtils.isEmpty(vm.tripPersonNames.getValue()) ? "请选择加班人员" : vm.tripPersonNames.getValue());
        beginDate.setText(vm == null || android.text.TextUtils.isEmpty(vm.beginDateText.getValue()) ? "开始时间" : vm.beginDateText.getValue());
        endDate.setText(vm == null || android.text.TextUtils.isEmpty(vm.endDateText.getValue()) ? "结束时间" : vm.endDateText.getValue());
        leaveDay.setText(vm == null || android.text.TextUtils.isEmpty(vm.leaveDayInput.getValue()) ? "加班天数（天）" : vm.leaveDayInput.getValue());
        String targetLocation_ = vm != null ? vm.targetLocation.getValue() : null;
        // Text is written only when it differs from the field. This keeps the cursor in place and
        // stops a loop: typing sets targetLocation through the watcher, the LiveData change causes
        // a rebind, and the values are now equal, so setText is skipped. A null value leaves the
        // typed text untouched.
        if (targetLocation_ != null && !targetLocation_.equals(targetLocation.getText().toString())) {
            targetLocation.setText(targetLocation_);
        }
        if (vm != null && !watchingLocation) {
            watchingLocation = true;
            // The watcher reads mVm when the text changes, not the vm captured here, so edits go
            // to whichever view model is current at that moment.
            targetLocation.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    mVm.targetLocation.setValue(s.toString());
                }
            });
        }
        String businessRemark_ = vm != null ? vm.businessRemark.getValue() : null;
        // The same equality guard as the place field, applied to the remark.
        if (businessRemark_ != null && !businessRemark_.equals(businessRemark.getText().toString())) {
            businessRemark.setText(businessRemark_);
        }
        if (vm != null && !watchingRemark) {
            watchingRemark = true;
            businessRemark.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    mVm.businessRemark.setValue(s.toString());
                }
            });
        }
        // A null listener clears the handler. Otherwise each tap passes the vm captured in this
        // pass, which may be null.
        persons.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPersonClick(vm);
            }
        });
        beginDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeginDateClick(vm);
            }
        });
        endDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEndDateClick(vm);
            }
        });
        leaveDay.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeaveDayClick(vm);
            }
        });
    }
}
