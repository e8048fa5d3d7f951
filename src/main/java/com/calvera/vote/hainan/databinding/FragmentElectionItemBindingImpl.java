/*
 * Fills one election list row from a VoteElectionItemVM: cover image, top marker, meeting name,
 * type with period, start and end time, and unit name. Values are read with getValue and never
 * watched. So the local field count is 0, onFieldChange never asks for a rebind, and only setVm
 * marks the row dirty. A click anywhere on the row reports the current vm to the listener.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.vote.hainan.BR;
import com.calvera.vote.hainan.fragment.electionlist.VoteElectionItemVM;

import app.common.util.CommonUtils;

public class FragmentElectionItemBindingImpl extends FragmentElectionItemBinding {
    public boolean mDirty = true;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public FragmentElectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, the root plus six numbered views; no view is looked up by id, so
        // the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentElectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView6 = (TextView) bindings[6];
        // The listener is read at click time, so setting it later needs no rebind; with none set,
        // the click does nothing.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onItemClicked(mVm);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((VoteElectionItemVM) variable);
        } else if (BR.listener == variableId) {
            setListener((VoteElectionItemVM.VoteElectionItemListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable VoteElectionItemVM vm) {
        mVm = vm;
        notifyPropertyChanged(BR.vm);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable VoteElectionItemVM.VoteElectionItemListener listener) {
        mListener = listener;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The row's values are set once when the item is made, so they are read without watching.
     */
    @Override
    protected void executeBindings() {
        mDirty = false;
        VoteElectionItemVM vm = mVm;
        if (vm == null) return;
        CommonUtils.setRectImg(mboundView1, vm.coverImage.getValue());
        // Only an explicit TRUE shows the top marker; null or FALSE hides it.
        mboundView2.setVisibility(Boolean.TRUE.equals(vm.showTop.getValue()) ? View.VISIBLE : View.GONE);
        mboundView3.setText(vm.meetingName.getValue());
        mboundView4.setText(join(vm.meetingType.getValue(), " ", vm.periodTimeName.getValue()));
        // A missing end becomes an empty string, so a start of "9:00" with no end shows "9:00 ~ ".
        mboundView5.setText(join(vm.meetingStartTime.getValue(), " ~ ", vm.meetingEndTime.getValue()));
        mboundView6.setText(vm.mainUnitName.getValue());
    }

    /**
     * Null parts become empty strings and the separator is always kept, so join(null, " ", null)
     * gives " ".
     */
    private static String join(String a, String separator, String b) {
        return (a == null ? "" : a) + separator + (b == null ? "" : b);
    }
}
