/*
 * Keeps the list screen's date filter in step with a DocumentListVM. startDate and endDate are
 * observable fields registered in slots 0 and 1; each shows as year-month-day text, or as a fixed
 * placeholder label when unset. Clicks on the two date views and on query go to the
 * DocumentListView handler, which shows the pickers or refreshes. Any setter or field change sets
 * the single dirty bit, and each pass rewrites both texts and all three listeners.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleDocumentListFragmentBindingImpl extends OaHainanSimpleDocumentListFragmentBinding {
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
    public long mDirtyFlags = -1L;

    public OaHainanSimpleDocumentListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaHainanSimpleDocumentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the startDate and endDate registrations.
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
        // Id 46 selects setHandler and 59 selects setViewModel; other ids return false and change
        // nothing.
        if (46 == variableId) {
            setHandler((com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM.DocumentListView) variable);
            return true;
        }
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM.DocumentListView handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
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
        final com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM.DocumentListView handler = mHandler;
        final com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM viewModel = mViewModel;
        // A new formatter is built on each pass with the pattern yyyy-MM-dd, so a date shows as a
        // four-digit year, then a two-digit month and a two-digit day, joined by dashes.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // These are observable fields read with get(), so they use updateRegistration rather than
        // the LiveData form; a change to either date calls onFieldChange and schedules a pass.
        updateRegistration(0, viewModel != null ? viewModel.startDate : null);
        updateRegistration(1, viewModel != null ? viewModel.endDate : null);
        // The placeholder label shows both when no view model is set and when the date field holds
        // null, so clearing a date brings the label back.
        startDate.setText(viewModel != null && viewModel.startDate.get() != null ? format.format(viewModel.startDate.get()) : "开始时间");
        endDate.setText(viewModel != null && viewModel.endDate.get() != null ? format.format(viewModel.endDate.get()) : "结束时间");
        startDate.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.showStartDatePicker();
            }
        });
        endDate.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.showEndDatePicker();
            }
        });
        // The query button passes no dates to refresh, and a null handler leaves all three views
        // without a listener.
        query.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.refresh();
            }
        });
    }
}
