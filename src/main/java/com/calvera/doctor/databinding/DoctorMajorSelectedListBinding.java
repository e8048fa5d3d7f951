/*
 * Declares the binding for the selected-majors page: one RecyclerView and an abstract setter for
 * its view model. MajorSelectedListFragment sets the view model and attaches the layout manager
 * and adapter to the list.
 */
package com.calvera.doctor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.doctor.mvvm.majors.selected.MajorSelectedListVM;

/**
 * Binding of doctor_major_selected_list: the list of selected majors.
 */
public abstract class DoctorMajorSelectedListBinding extends ViewDataBinding {
    public final RecyclerView list;

    public DoctorMajorSelectedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable MajorSelectedListVM viewModel);
}
