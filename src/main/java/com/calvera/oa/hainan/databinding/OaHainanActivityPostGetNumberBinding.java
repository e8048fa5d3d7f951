/*
 * Declares the handles of the numbering page: name, year and number views, the editable page
 * count, and the confirm and no-number buttons, plus the view model and action listener variables.
 * Subclasses implement the setters that fill the protected fields returned by the getters. The
 * inflate helpers build the binding from the numbering layout.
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
 * Binding of oa_hainan_activity_post_get_number: the name, year and number pickers, the page count (kept in step with the view model), confirm and no-number.
 */
public abstract class OaHainanActivityPostGetNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView year;
    @NonNull
    public final android.widget.TextView number;
    /**
     * This is the only editable view. A watcher that the subclass adds pushes its text into the
     * vm, and each pass pushes the vm's value back.
     */
    @NonNull
    public final android.widget.EditText pageNumber;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView noNumber;

    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocGetNumberVm mVm;
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocGetNumberVm.ActionListener mListener;

    /**
     * Views arrive in slot order 1 to 6 of the subclass's map, and all except pageNumber are
     * TextViews.
     */
    protected OaHainanActivityPostGetNumberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView year, android.widget.TextView number, android.widget.EditText pageNumber, android.widget.TextView confirm, android.widget.TextView noNumber) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.year = year;
        this.number = number;
        this.pageNumber = pageNumber;
        this.confirm = confirm;
        this.noNumber = noNumber;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocGetNumberVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocGetNumberVm getVm() {
        return mVm;
    }

    /**
     * The listener gets the vm with each click, so it can act on the values the view shows.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocGetNumberVm.ActionListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocGetNumberVm.ActionListener getListener() {
        return mListener;
    }

    /**
     * With no parent, nothing is attached and the root gets no layout params from a container.
     */
    public static OaHainanActivityPostGetNumberBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_get_number, null, false);
    }

    public static OaHainanActivityPostGetNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_get_number, root, attachToRoot);
    }
}
