/*
 * Abstract binding for a search list screen. It exposes the refresh layout, recycler view and
 * search edit box found in the layout, plus two bindable variables that the concrete subclass sets
 * and binds.
 */
package com.calvera.valrerix.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.valrerix.ui.main.ValrerixMainVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of valrerix_fragment_main_list: search box, refresh layout and list.
 */
public abstract class ValrerixFragmentMainListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;

    /**
     * Source of the keyword text and of the flag that shows the clear view; the subclass observes
     * both of those LiveData fields.
     */
    @Bindable
    public ValrerixMainVM mVm;

    /**
     * Read only when the clear or search view is clicked, so replacing it needs no rebind.
     */
    @Bindable
    public ValrerixMainVM.SearchListener mListener;

    public ValrerixFragmentMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
    }

    public abstract void setVm(@Nullable ValrerixMainVM vm);

    public abstract void setListener(@Nullable ValrerixMainVM.SearchListener listener);
}
