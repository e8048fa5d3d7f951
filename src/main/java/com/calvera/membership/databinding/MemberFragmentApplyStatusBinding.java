/*
 * Abstract binding for the apply-status screen. It keeps the status image view and two bindable
 * variables: a view model of LiveData texts and an actions listener. The subclass sets these
 * through setVm and setListener and reads them when it binds and handles taps.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.membership.ui.member.apply.status.ApplyStatusVM;

/**
 * Binding of member_fragment_apply_status: the status icon and texts, and the actions the status allows.
 */
public abstract class MemberFragmentApplyStatusBinding extends ViewDataBinding {
    public final ImageView statusImage;

    @Bindable
    public ApplyStatusVM mVm;

    @Bindable
    public ApplyStatusVM.ApplyStatusActions mListener;

    /**
     * The image view arrives already located by id from the subclass's bindings array.
     */
    public MemberFragmentApplyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
    }

    public abstract void setVm(@Nullable ApplyStatusVM vm);

    public abstract void setListener(@Nullable ApplyStatusVM.ApplyStatusActions listener);
}
