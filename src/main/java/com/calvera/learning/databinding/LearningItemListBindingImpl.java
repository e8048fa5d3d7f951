/*
 * Concrete binding for a list row. It shows the vm's title, date range, score label with value,
 * sponsor and learner count in five text views, and shows or hides the last two according to the
 * extra-info flag. Setting the vm or that flag, or a change in any of the six observed LiveData
 * fields, sets the dirty flag and leads to a rebind that rewrites every view. Row clicks go
 * through one listener, fixed in the constructor, that reports the current position and vm.
 */
package com.calvera.learning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.learning.BR;
import com.calvera.learning.R;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;
import com.google.android.flexbox.FlexboxLayout;

public class LearningItemListBindingImpl extends LearningItemListBinding {
    /**
     * Lets mapBindings place the flexVip container and the price view, which have ids but no
     * expressions, into slots 6 and 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flex_vip, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }

    // any change rebinds the row
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 is the row root and carries the click listener; slots 1 to 5 are the five text views
     * that executeBindings writes in order.
     */
    @NonNull
    public final View mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public LearningItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LearningItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one slot for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 6, (FlexboxLayout) bindings[6], (TextView) bindings[7]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and vm are read at click time, so the values reported are the ones set
                // most recently, even if no rebind has run since.
                LearningItemVM.ItemClickListener listener = mListener;
                if (listener != null) {
                    listener.onItemClick(mPosition, mVm);
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only vm and listener can be set by variable id; position and the three flags can be set
        // only through their typed setters.
        if (BR.vm == variableId) {
            setVm((LearningItemVM) variable);
        } else if (BR.listener == variableId) {
            setListener((LearningItemVM.ItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable LearningItemVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable LearningItemVM.ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Stored without a rebind because only the click handler reads it.
     */
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public void setShowVipTag(boolean showVipTag) {
        this.mShowVipTag = showVipTag;
    }

    @Override
    public void setHasFreeVip(boolean hasFreeVip) {
        this.mHasFreeVip = hasFreeVip;
    }

    /**
     * A rebind is needed because executeBindings derives the visibility of the sponsor and
     * learner-count views from this flag.
     */
    @Override
    public void setShowExtraInfo(boolean showExtraInfo) {
        this.mShowExtraInfo = showExtraInfo;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LearningItemVM vm = mVm;
        // With no vm the array holds six nulls, so the loop unregisters every slot and the texts
        // below are set to null.
        LiveData<?>[] fields = vm == null ? new LiveData<?>[6]
                : new LiveData<?>[]{vm.title, vm.dateRange, vm.scoreTypeLabel, vm.scoreText, vm.sponsor, vm.learnerCountText};
        for (int i = 0; i < fields.length; i++) {
            updateLiveDataRegistration(i, fields[i]);
        }
        TextViewBindingAdapter.setText(mboundView1, vm == null ? null : vm.title.getValue());
        TextViewBindingAdapter.setText(mboundView2, vm == null ? null : vm.dateRange.getValue());
        // The label and the value are joined with no separator; for example, label "Score: " and
        // value "4.5" give "Score: 4.5".
        TextViewBindingAdapter.setText(mboundView3, vm == null ? null : vm.scoreTypeLabel.getValue() + vm.scoreText.getValue());
        TextViewBindingAdapter.setText(mboundView4, vm == null ? null : vm.sponsor.getValue());
        TextViewBindingAdapter.setText(mboundView5, vm == null ? null : vm.learnerCountText.getValue());
        // Applied even when the vm is null, so visibility follows the current flag.
        int extra = mShowExtraInfo ? View.VISIBLE : View.GONE;
        mboundView4.setVisibility(extra);
        mboundView5.setVisibility(extra);
    }
}
