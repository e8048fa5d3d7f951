/*
 * Declares the binding for the pending-list fragment layout: a title EditText, start and end date
 * TextViews, a query TextView, a SmartRefreshLayout and a RecyclerView, plus bindable slots for an
 * OAPostDocPendingListVm and its ListEventListener. The concrete subclass implements setVm and
 * setListener so they mark the binding dirty and rebind. The static inflate methods create the
 * binding through DataBindingUtil.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_pend_fragment_list: the title and date filters, and the paged list of daily office work.
 */
public abstract class OaHainanPendFragmentListBinding extends ViewDataBinding {
    /**
     * Gets a text watcher from the subclass once a view model is set.
     */
    @NonNull
    public final android.widget.EditText editTitle;
    /**
     * Shows either the formatted start date or a placeholder, and forwards clicks to the listener.
     */
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final android.widget.TextView endDate;
    /**
     * Clicks call onQueryClick on the listener.
     */
    @NonNull
    public final android.widget.TextView query;
    /**
     * The subclass's executeBindings sets nothing on refreshLayout or recyclerView, unlike the
     * four views above.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Set through setVm; while it is null the dates show placeholders and the title box has no
     * watcher.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm mVm;
    /**
     * Null removes click handling from both dates and the query view.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm.ListEventListener mListener;

    /**
     * The six views arrive in the order the subclass maps them, slots 1 to 6, and localFieldCount
     * is 2 there, one slot for each observed date.
     */
    protected OaHainanPendFragmentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText editTitle, android.widget.TextView startDate, android.widget.TextView endDate, android.widget.TextView query, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.editTitle = editTitle;
        this.startDate = startDate;
        this.endDate = endDate;
        this.query = query;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass stores the value, sets the dirty bit and requests a rebind.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm vm);

    @Nullable
    public com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm.ListEventListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.pending.OAPostDocPendingListVm.ListEventListener getListener() {
        return mListener;
    }

    /**
     * Inflates without a parent, leaving the caller to attach the root.
     */
    public static OaHainanPendFragmentListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_pend_fragment_list, null, false);
    }

    public static OaHainanPendFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_pend_fragment_list, root, attachToRoot);
    }
}
