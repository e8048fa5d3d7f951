/*
 * Abstract binding for an apply-form row that holds an image. It exposes the row's view model and
 * click callback as bindable fields, which the subclass reads on each rebind and on a row click.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.image.ImageLoader;

/**
 * Binding of member_item_apply_edit_image: label, required mark and the photo.
 */
public abstract class MemberItemApplyEditImageBinding extends ViewDataBinding {

    /**
     * Row model. When it is null the subclass blanks the label, hides the required mark, disables
     * the row and clears the image.
     */
    @Bindable
    public MemberApplyItemVM mItem;

    /**
     * Receives onItemSelected on a row click; null makes clicks do nothing.
     */
    @Bindable
    public MemberApplyItemVM.ItemCallback mListener;

    public MemberItemApplyEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MemberApplyItemVM item);

    public abstract void setListener(@Nullable MemberApplyItemVM.ItemCallback listener);
}
