/*
 * Exposes two views, a SmartRefreshLayout and a RecyclerView, as final fields fixed by the
 * constructor, and inflate builds the layout through DataBindingUtil. With no variables declared,
 * callers work on these views directly, for example by attaching an adapter to recyclerView.
 */
package com.calvera.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_manager_register_records: a list of sign-ups under a refresh layout.
 */
public abstract class FragmentManagerRegisterRecordsBinding extends ViewDataBinding {
    /**
     * Both fields are fixed at construction from the mapped views, so callers can keep the
     * references across rebinds.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentManagerRegisterRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentManagerRegisterRecordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manager_register_records, root, attachToRoot);
    }
}
