/*
 * Concrete binding for the bottom dialog. The constructor has mapBindings collect the layout's
 * views into a four-slot array, takes the tab layout and pager from slots 2 and 3 and the close
 * view from slot 1, and wires that view's click to the listener. The setters store the view model
 * and listener and notify their ids; the other binding hooks do no work.
 */
package com.calvera.conferencework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.calvera.conferencework.BR;
import com.calvera.conferencework.ui.bottomsheet.ConfWorkDetailBottomDialogVM;
import com.calvera.conferencework.widget.tablayout.SlidingTabLayout;
import com.calvera.ningxia.R;

public class ActivityBottomDialogBindingImpl extends ActivityBottomDialogBinding {
    /**
     * Maps view ids to slots in the bindings array: tab_layout to 2 and view_pager to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final View mboundView1;

    public ActivityBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are enough for the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed local fields.
        super(bindingComponent, root, 0, (SlidingTabLayout) bindings[2], (ViewPager) bindings[3]);
        mboundView1 = (View) bindings[1];
        // 关闭
        mboundView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both fields when the click happens, so a listener or view model set later
                // still applies. With no listener the click does nothing, and the view model may
                // be null.
                if (mListener != null) mListener.onClose(mViewModel);
            }
        });
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel and listener ids. Any other id, such as _all (0),
        // gives false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ConfWorkDetailBottomDialogVM) variable);
        } else if (BR.listener == variableId) {
            setListener((ConfWorkDetailBottomDialogVM.CloseListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ConfWorkDetailBottomDialogVM viewModel) {
        mViewModel = viewModel;
        // Notifies observers of the viewModel property after the field is stored.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setListener(@Nullable ConfWorkDetailBottomDialogVM.CloseListener listener) {
        mListener = listener;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
