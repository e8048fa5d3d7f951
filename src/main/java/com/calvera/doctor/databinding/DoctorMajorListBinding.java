/*
 * Declares the binding for the major search page: three bindable variables and six views. The view
 * model, expanded flag and listener come in through the abstract setters, which MajorListFragment
 * calls in bindViewModel before giving the list its layout manager and adapter. That fragment is
 * the listener and implements back, search, clear and submit. Subclasses decide how each variable
 * reaches the views.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.doctor.mvvm.majors.selecting.MajorListVM;

/**
 * Binding of doctor_major_list: search bar (back, keyword, clear, search), submit and the list.
 */
public abstract class DoctorMajorListBinding extends ViewDataBinding {
    @Bindable
    public MajorListVM mViewModel;
    @Bindable
    public boolean mExpanded;
    @Bindable
    public MajorListVM.Listener mListener;

    public final TextView searchText;
    public final EditText keywordEdit;
    public final ImageView backImage;
    public final ImageView clearImage;
    public final ImageView searchImage;
    public final RecyclerView list;

    public DoctorMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchText,
                                  EditText keywordEdit, ImageView backImage, ImageView clearImage, ImageView searchImage, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.keywordEdit = keywordEdit;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable MajorListVM viewModel);

    /**
     * expanded is a primitive, so it reads false until set; MajorListFragment passes true.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setListener(@Nullable MajorListVM.Listener listener);
}
