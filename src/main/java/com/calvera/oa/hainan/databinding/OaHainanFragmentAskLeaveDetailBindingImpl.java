/*
 * Keeps the leave form's five edit boxes and the view model's detail LiveData in two-way step.
 * setVm and a change of the LiveData both set the single dirty bit and request a rebind. Each pass
 * re-registers slot 0, then for each box in turn copies the detail's value in when it differs from
 * the text. On the first pass with a view model, it adds one watcher per box that writes edits
 * back into the current detail object. The watchers change that object in place, so edits alone
 * never cause a rebind.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentAskLeaveDetailBindingImpl extends OaHainanFragmentAskLeaveDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leave_type, 1);
        sViewsWithIds.put(R.id.begin_date, 2);
        sViewsWithIds.put(R.id.end_date, 3);
        sViewsWithIds.put(R.id.leave_day, 4);
        sViewsWithIds.put(R.id.detail_remark, 5);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentAskLeaveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaHainanFragmentAskLeaveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the detail LiveData; the five boxes are mapped slots 1 to
        // 5 in form order.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5]);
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
        // 43 is taken as the view model id; other ids return false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * A new value on the registered LiveData dirties the binding, and returning true schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * One flag per box means each box gets exactly one watcher however many passes run; adding one
     * on every pass would stack duplicates.
     */
    private boolean watchingType;
    private boolean watchingBegin;
    private boolean watchingEnd;
    private boolean watchingDay;
    private boolean watchingRemark;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM vm = mVm;
        // Re-registering slot 0 follows the current view model's LiveData, or drops observation
        // when vm is null.
        updateLiveDataRegistration(0, vm != null ? vm.detail : null);
        com.calvera.oa.hainan.data.model.entity.OACommonPageDetail detail = vm != null ? vm.detail.getValue() : null;
        // String.valueOf turns a null leave type into the text "null", so the trailing null check
        // keeps that from being written. The inequality check keeps the box from being reset to
        // what the user just typed. On the first pass the text is set before the watcher exists,
        // so for example a type of sick fills an empty box without being echoed back into the
        // detail.
        if (detail != null && !String.valueOf(detail.getLeaveType()).equals(leaveType.getText().toString()) && detail.getLeaveType() != null) {
            leaveType.setText(String.valueOf(detail.getLeaveType()));
        }
        if (vm != null && !watchingType) {
            watchingType = true;
            leaveType.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // The guard skips the write while the LiveData holds no value. The change is
                    // made on the held object without setValue, so observers are not told.
                    if (mVm.detail.getValue() != null) {
                        mVm.detail.getValue().setLeaveType(s.toString());
                    }
                }
            });
        }
        // Same rule as the type box: the begin date is copied in only when it is non-null and its
        // text differs.
        if (detail != null && !String.valueOf(detail.getBusinessBeginDate()).equals(beginDate.getText().toString()) && detail.getBusinessBeginDate() != null) {
            beginDate.setText(String.valueOf(detail.getBusinessBeginDate()));
        }
        if (vm != null && !watchingBegin) {
            watchingBegin = true;
            beginDate.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (mVm.detail.getValue() != null) {
                        // Stores the raw text; no date format is checked here.
                        mVm.detail.getValue().setBusinessBeginDate(s.toString());
                    }
                }
            });
        }
        // The end date follows the same copy-in rule, and its watcher also stores the raw text.
        if (detail != null && !String.valueOf(detail.getBusinessEndDate()).equals(endDate.getText().toString()) && detail.getBusinessEndDate() != null) {
            endDate.setText(String.valueOf(detail.getBusinessEndDate()));
        }
        if (vm != null && !watchingEnd) {
            watchingEnd = true;
            endDate.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (mVm.detail.getValue() != null) {
                        mVm.detail.getValue().setBusinessEndDate(s.toString());
                    }
                }
            });
        }
        // The day count is compared through its String.valueOf form, so a box reading "2" counts
        // as different from a value that prints as "2.0" and is rewritten.
        if (detail != null && !String.valueOf(detail.getLeaveDay()).equals(leaveDay.getText().toString()) && detail.getLeaveDay() != null) {
            leaveDay.setText(String.valueOf(detail.getLeaveDay()));
        }
        if (vm != null && !watchingDay) {
            watchingDay = true;
            leaveDay.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (mVm.detail.getValue() != null) {
                        // Starts as null, so an empty or unparsable box clears the day count
                        // rather than keeping the old one.
                        Double day = null;
                        try {
                            // Typing "1.5" stores 1.5. An empty box stores null without parsing,
                            // and text such as "." that Double.valueOf rejects is caught and also
                            // stores null.
                            day = s.length() == 0 ? null : Double.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            day = null;
                        }
                        mVm.detail.getValue().setLeaveDay(day);
                    }
                }
            });
        }
        // The remark box uses the same copy-in rule; its watcher writes the text back as the
        // business remark.
        if (detail != null && !String.valueOf(detail.getBusinessRemark()).equals(detailRemark.getText().toString()) && detail.getBusinessRemark() != null) {
            detailRemark.setText(String.valueOf(detail.getBusinessRemark()));
        }
        if (vm != null && !watchingRemark) {
            watchingRemark = true;
            detailRemark.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (mVm.detail.getValue() != null) {
                        mVm.detail.getValue().setBusinessRemark(s.toString());
                    }
                }
            });
        }
    }
}
