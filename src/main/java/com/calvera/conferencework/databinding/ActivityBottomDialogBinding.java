/*
 * Abstract binding for the activity_bottom_dialog layout. It keeps the tab strip and pager views
 * along with two bindable variables, the dialog view model and its close listener. Subclasses
 * create the views and implement the two setters, which the variable-id dispatch in setVariable
 * routes to.
 */
package com.calvera.conferencework.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.conferencework.ui.bottomsheet.ConfWorkDetailBottomDialogVM;
import com.calvera.conferencework.widget.tablayout.SlidingTabLayout;

/**
 * Binding of activity_bottom_dialog: the viewModel and listener variables, the tabs and pager.
 */
public abstract class ActivityBottomDialogBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The implementation passes this to the close listener on each close click, and it may be
     * null.
     */
    @Bindable
    public ConfWorkDetailBottomDialogVM mViewModel;

    @Bindable
    public ConfWorkDetailBottomDialogVM.CloseListener mListener;

    /**
     * The caller supplies the already-found tab and pager views. _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    public ActivityBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ConfWorkDetailBottomDialogVM viewModel);

    public abstract void setListener(@Nullable ConfWorkDetailBottomDialogVM.CloseListener listener);
}
