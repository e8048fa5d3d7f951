/*
 * Abstract binding for one row of the learning list. It exposes the flexVip container and the
 * price view, and it holds six bindable variables. The subclass reads the vm and the extra-info
 * flag when it binds, and its click handler reads the listener, position and vm when the row is
 * tapped.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of learning_item_list: the vm, listener, position and display flags of one learning row.
 */
public abstract class LearningItemListBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexVip;
    @NonNull
    public final TextView tvPrice;

    @Bindable
    public LearningItemVM mVm;
    @Bindable
    public LearningItemVM.ItemClickListener mListener;
    /**
     * Read when the row is clicked, not at bind time, so it must be set before a click if the row
     * is to report the right index.
     */
    @Bindable
    public int mPosition;
    @Bindable
    public boolean mShowVipTag;
    @Bindable
    public boolean mHasFreeVip;
    @Bindable
    public boolean mShowExtraInfo;

    protected LearningItemListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      FlexboxLayout flexVip, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.flexVip = flexVip;
        this.tvPrice = tvPrice;
    }

    /**
     * In the subclass, setVm and setShowExtraInfo request a rebind; the other setters only store
     * their value.
     */
    public abstract void setVm(@Nullable LearningItemVM vm);

    public abstract void setListener(@Nullable LearningItemVM.ItemClickListener listener);

    public abstract void setPosition(int position);

    public abstract void setShowVipTag(boolean showVipTag);

    public abstract void setHasFreeVip(boolean hasFreeVip);

    public abstract void setShowExtraInfo(boolean showExtraInfo);
}
