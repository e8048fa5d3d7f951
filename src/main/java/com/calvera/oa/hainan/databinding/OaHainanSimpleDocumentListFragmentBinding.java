/*
 * Declares the document-list screen binding. It holds two date views and a query button that
 * together filter by creation date, a SmartRefreshLayout wrapping the RecyclerView, and two
 * bindable variables. The DocumentListVM holds the dates, and the DocumentListView handler opens
 * the pickers and refreshes. The subclass reads both variables to set the date texts and the three
 * click listeners.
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
 * Binding of oa_hainan_simple_document_list_fragment: the create-date filter and the paged document list.
 */
public abstract class OaHainanSimpleDocumentListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final android.widget.TextView endDate;
    @NonNull
    public final android.widget.TextView query;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The handler and the view model are set separately. The subclass sets the click listeners
     * only from the handler and the date texts only from the view model, so either may be null
     * without affecting the other.
     */
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM.DocumentListView mHandler;
    @Bindable
    protected com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM mViewModel;

    /**
     * No binding expression in the subclass touches refreshLayout or recyclerView, so any setup of
     * them happens outside this binding.
     */
    protected OaHainanSimpleDocumentListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView startDate, android.widget.TextView endDate, android.widget.TextView query, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.startDate = startDate;
        this.endDate = endDate;
        this.query = query;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM.DocumentListView handler);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM.DocumentListView getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM getViewModel() {
        return mViewModel;
    }

    public static OaHainanSimpleDocumentListFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_list_fragment, null, false);
    }

    public static OaHainanSimpleDocumentListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_list_fragment, root, attachToRoot);
    }
}
