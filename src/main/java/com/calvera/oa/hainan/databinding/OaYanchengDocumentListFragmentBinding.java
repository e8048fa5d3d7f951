/*
 * Declares the typed handle for the document-list screen: start and end date views, a query
 * button, a SmartRefreshLayout holding a RecyclerView, and bindable listener and view model
 * variables. The implementation shows the view model's dates and forwards taps to the listener.
 * The refresh layout and the list are only exposed here for the holder to configure. Inflation
 * goes through DataBindingUtil, which picks this layout's implementation.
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
 * Binding of oa_yancheng_document_list_fragment: the date range and the paged document list.
 */
public abstract class OaYanchengDocumentListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final android.widget.TextView endDate;
    @NonNull
    public final android.widget.TextView query;
    /**
     * The bindings never touch this view, so refresh and load-more callbacks must be set on it
     * directly.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Also left to the holder: the bindings set neither an adapter nor a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Receives the two date-picker taps and the reload tap. Setting it triggers a rebind that
     * replaces all three click handlers.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.document.list.DocumentListVM.DocumentListActionListener mListener;
    /**
     * Supplies the observable start and end dates shown in the two date views.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.document.list.DocumentListVM mVm;

    protected OaYanchengDocumentListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView startDate, android.widget.TextView endDate, android.widget.TextView query, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.startDate = startDate;
        this.endDate = endDate;
        this.query = query;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(@Nullable com.calvera.oa.yancheng.ui.document.list.DocumentListVM.DocumentListActionListener listener);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.list.DocumentListVM.DocumentListActionListener getListener() {
        return mListener;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.document.list.DocumentListVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.list.DocumentListVM getVm() {
        return mVm;
    }

    public static OaYanchengDocumentListFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_list_fragment, null, false);
    }

    public static OaYanchengDocumentListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_list_fragment, root, attachToRoot);
    }
}
