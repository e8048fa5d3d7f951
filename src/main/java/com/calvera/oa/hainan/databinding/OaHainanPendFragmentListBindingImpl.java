/*
 * Concrete binding for the pending-list fragment. It shows the view model's start and end dates as
 * formatted text, copies the title box's text into the view model's searchTitle, and sends clicks
 * on the two dates and the query view to the ListEventListener. startDate and endDate are observed
 * in slots 0 and 1. Changing either of them, or setting vm or listener, sets the dirty bit, and
 * executeBindings then rewrites every bound view. The title watcher is added only once per binding
 * and reads mVm at each edit.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanPendFragmentListBindingImpl extends OaHainanPendFragmentListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 match the argument order of the superclass constructor.
        sViewsWithIds.put(R.id.edit_title, 1);
        sViewsWithIds.put(R.id.start_date, 2);
        sViewsWithIds.put(R.id.end_date, 3);
        sViewsWithIds.put(R.id.query, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    public long mDirtyFlags = -1L;

    public OaHainanPendFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OaHainanPendFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, slot 0 for startDate and slot 1 for endDate.
        super(bindingComponent, root, 2, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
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
        // Id 43 routes to setVm and 54 to setListener; anything else returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm.ListEventListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm.ListEventListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either date slot marks the binding dirty; the slot is not checked because
        // every pass redraws both dates.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * The title box writes into the view model once watched
     */
    private boolean watching;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives mid-pass sets the bit again and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm vm = mVm;
        final com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm.ListEventListener listener = mListener;
        // Registering in slot 0 replaces the previous observable, so switching view models stops
        // observing the old start date, and null clears it.
        updateRegistration(0, vm != null ? vm.startDate : null);
        updateRegistration(1, vm != null ? vm.endDate : null);
        // Without a view model or a chosen date, fixed placeholder text is shown; otherwise
        // vm.dateFormat formats the date. For example, a vm whose startDate.get() returns null
        // still shows the placeholder.
        startDate.setText(vm != null && vm.startDate.get() != null ? vm.dateFormat.format(vm.startDate.get()) : "开始时间");
        endDate.setText(vm != null && vm.endDate.get() != null ? vm.dateFormat.format(vm.endDate.get()) : "结束时间");
        // The flag keeps rebinds from stacking watchers; without it each pass would add another,
        // and one keystroke would write searchTitle once per watcher. Text typed before a view
        // model exists is not copied until the next edit.
        if (vm != null && !watching) {
            watching = true;
            editTitle.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Reads the field mVm rather than the captured vm, so the full text goes to
                    // whichever view model is set when the edit happens.
                    mVm.searchTitle.setValue(s.toString());
                }
            });
        }
        // A null listener removes click handling; otherwise a new handler wraps the listener
        // captured for this pass.
        startDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStartDateClick();
            }
        });
        // Same pattern for the end date, calling onEndDateClick.
        endDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEndDateClick();
            }
        });
        // Same pattern for the query view, calling onQueryClick.
        query.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQueryClick();
            }
        });
    }
}
