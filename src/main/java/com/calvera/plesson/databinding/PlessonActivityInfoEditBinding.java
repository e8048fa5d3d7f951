/*
 * Declares the binding for the personal-info edit screen. It holds the prompt TextView and the two
 * bindable variables. PlessonActivityInfoEditBindingImpl fills the rows from the vm and sends row
 * clicks to the listener.
 */
package com.calvera.plesson.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.plesson.vm.PersonalInfoEditVM;

/**
 * Binding of plesson_activity_info_edit: the personal-info rows, the vm and listener variables.
 */
public abstract class PlessonActivityInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrompt;

    @Bindable
    public PersonalInfoEditVM mVm;
    @Bindable
    public PersonalInfoEditVM.Listener mListener;

    /**
     * localFieldCount is the number of observable slots the implementation may register, and it
     * must cover every field it watches.
     */
    protected PlessonActivityInfoEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvPrompt) {
        super(bindingComponent, root, localFieldCount);
        this.tvPrompt = tvPrompt;
    }

    public abstract void setVm(@Nullable PersonalInfoEditVM vm);

    public abstract void setListener(@Nullable PersonalInfoEditVM.Listener listener);
}
