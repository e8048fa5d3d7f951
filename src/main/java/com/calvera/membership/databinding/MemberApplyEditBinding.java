/*
 * Abstract binding for the apply form. It keeps the container view and two bindable variables, a
 * MemberApplyVM and its ApplyCallback, which the subclass sets through setViewModel and setActions
 * and reads when it binds and handles clicks.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.member.apply.MemberApplyVM;

/**
 * Binding of member_apply_edit: the form's items container, the agreement tick and the submit button.
 */
public abstract class MemberApplyEditBinding extends ViewDataBinding {
    public final LinearLayout container;

    @Bindable
    public MemberApplyVM mViewModel;

    @Bindable
    public MemberApplyVM.ApplyCallback mActions;

    /**
     * The subclass finds the container by id in its bindings array and passes it in here.
     */
    public MemberApplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable MemberApplyVM viewModel);

    public abstract void setActions(@Nullable MemberApplyVM.ApplyCallback actions);
}
