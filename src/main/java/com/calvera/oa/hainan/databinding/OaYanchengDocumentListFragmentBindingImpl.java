/*
 * Shows the chosen date range of a DocumentListVM and routes the date and query taps to a
 * DocumentListActionListener. Setters, and changes in the two registered date observables, set the
 * single dirty bit and request a rebind. executeBindings clears the bit, formats both dates and
 * replaces the three click handlers. Registration follows the view model, so swapping it moves
 * observation to the new instance's startDate and endDate.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengDocumentListFragmentBindingImpl extends OaYanchengDocumentListFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_date, 1);
        sViewsWithIds.put(R.id.end_date, 2);
        sViewsWithIds.put(R.id.query, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 1.
     * hasPendingBindings only tests for a non-zero value.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengDocumentListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaYanchengDocumentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each date observable registered in executeBindings.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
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
        // Id 54 routes to setListener and id 43 to setVm; any other id returns false.
        if (54 == variableId) {
            setListener((com.calvera.oa.yancheng.ui.document.list.DocumentListVM.DocumentListActionListener) variable);
            return true;
        }
        if (43 == variableId) {
            setVm((com.calvera.oa.yancheng.ui.document.list.DocumentListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.yancheng.ui.document.list.DocumentListVM.DocumentListActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.document.list.DocumentListVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        final com.calvera.oa.yancheng.ui.document.list.DocumentListVM.DocumentListActionListener listener = mListener;
        final com.calvera.oa.yancheng.ui.document.list.DocumentListVM vm = mVm;
        // A new formatter is made on every rebind, using the default locale and time zone. The
        // pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Slots 0 and 1 observe startDate and endDate. A null argument removes the observer when
        // no view model is bound.
        updateRegistration(0, vm != null ? vm.startDate : null);
        updateRegistration(1, vm != null ? vm.endDate : null);
        // With no view model or no date set, the view shows placeholder text instead. get is
        // called twice, once for the null test and once to format.
        startDate.setText(vm != null && vm.startDate.get() != null ? format.format(vm.startDate.get()) : "开始时间");
        endDate.setText(vm != null && vm.endDate.get() != null ? format.format(vm.endDate.get()) : "结束时间");
        // Each handler captures the listener from this rebind. A null listener leaves all three
        // views without click handlers.
        startDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectStartDate();
            }
        });
        endDate.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectEndDate();
            }
        });
        // onReload takes no arguments, so the chosen dates must be read on the listener's side.
        query.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReload();
            }
        });
    }
}
