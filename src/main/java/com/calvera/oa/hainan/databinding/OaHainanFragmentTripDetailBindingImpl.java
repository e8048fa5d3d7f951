/*
 * Binds the trip form to an OATripDetailVM in both directions. executeBindings observes six
 * LiveData fields in slots 0 to 5 and shows each TextView's value or a fixed prompt. It copies the
 * two string fields into their EditTexts and adds a text watcher to each EditText once per
 * binding. It also attaches click handlers that pass the vm to OATripDetailActions. Typing in an
 * EditText sets the matching LiveData, which calls onFieldChange and schedules another pass. That
 * pass finds the text already equal and does not set it again, so the loop ends after one round.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentTripDetailBindingImpl extends OaHainanFragmentTripDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the parent constructor's order: persons, location, begin, end, days,
        // remark.
        sViewsWithIds.put(R.id.persons, 1);
        sViewsWithIds.put(R.id.target_location, 2);
        sViewsWithIds.put(R.id.begin_date, 3);
        sViewsWithIds.put(R.id.end_date, 4);
        sViewsWithIds.put(R.id.leave_days, 5);
        sViewsWithIds.put(R.id.business_remark, 6);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentTripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OaHainanFragmentTripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields for the six LiveData registrations; slot ids must stay below 6.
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
        // 43 routes to setVm and 47 to setActions; any other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM) variable);
            return true;
        }
        if (47 == variableId) {
            setActions((com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions actions) {
        this.mActions = actions;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A single dirty bit covers all six fields, so any change reruns the whole of
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Each flag is set once a watcher is attached to its EditText, so later passes do not stack
     * more watchers on the same view. Neither flag is ever reset.
     */
    private boolean watchingLocation;
    private boolean watchingRemark;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM vm = mVm;
        final com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM.OATripDetailActions listener = mActions;
        updateLiveDataRegistration(0, vm != null ? vm.personNamesText : null);
        updateLiveDataRegistration(1, vm != null ? vm.targetLocation : null);
        updateLiveDataRegistration(2, vm != null ? vm.beginDate : null);
        updateLiveDataRegistration(3, vm != null ? vm.endDate : null);
        updateLiveDataRegistration(4, vm != null ? vm.leaveDays : null);
        updateLiveDataRegistration(5, vm != null ? vm.businessRemark : null);
        // TextUtils.isEmpty covers both null and empty strings: for either, the fixed prompt
        // appears; otherwise the value does.
        persons.setText(vm == null || android.text.TextUtils.isEmpty(vm.personNamesText.getValue()) ? "请选择出差人员" : vm.personNamesText.getValue());
        beginDate.setText(vm == null || android.text.TextUtils.isEmpty(vm.beginDate.getValue()) ? "开始时间" : vm.beginDate.getValue());
        endDate.setText(vm == null || android.text.TextUtils.isEmpty(vm.endDate.getValue()) ? "结束时间" : vm.endDate.getValue());
        leaveDays.setText(vm == null || android.text.TextUtils.isEmpty(vm.leaveDays.getValue()) ? "出差天数（天）" : vm.leaveDays.getValue());
        String targetLocation_ = vm != null ? vm.targetLocation.getValue() : null;
        // Setting text only when it differs keeps the cursor in place and stops the echo. Typing x
        // makes afterTextChanged set targetLocation to x; the rebind then sees x equal to the
        // field's text and skips setText. A null value leaves the text as it is.
        if (targetLocation_ != null && !targetLocation_.equals(targetLocation.getText().toString())) {
            targetLocation.setText(targetLocation_);
        }
        // The watcher is added on the first pass with a non-null vm; a pass with a null vm adds
        // nothing.
        if (vm != null && !watchingLocation) {
            watchingLocation = true;
            targetLocation.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Reads mVm at edit time, so edits reach the vm set most recently, not the vm
                    // of the pass that added the watcher.
                    mVm.targetLocation.setValue(s.toString());
                }
            });
        }
        // Same echo guard as for targetLocation.
        String businessRemark_ = vm != null ? vm.businessRemark.getValue() : null;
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
        // Each handler uses the vm and listener of this pass, and a new pass after setVm or
        // setActions replaces them. With actions set and vm null, the handlers pass null.
        persons.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPickPersons(vm);
            }
        });
        beginDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPickBeginDate(vm);
            }
        });
        endDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPickEndDate(vm);
            }
        });
        // Duration is picked through the actions, like the two dates.
        leaveDays.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPickDuration(vm);
            }
        });
    }
}
