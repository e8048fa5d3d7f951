/*
 * Abstract data-binding base for one row of the election list. It holds the vm and listener
 * variables that FragmentElectionItemBindingImpl reads to fill the row and to report a click on
 * it.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.fragment.electionlist.VoteElectionItemVM;

/**
 * Binding of fragment_election_item: the vm and listener variables.
 */
public abstract class FragmentElectionItemBinding extends ViewDataBinding {
    @Bindable
    public VoteElectionItemVM mVm;

    @Bindable
    public VoteElectionItemVM.VoteElectionItemListener mListener;

    /**
     * No views are stored here; the subclass finds and keeps all of them.
     */
    public FragmentElectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable VoteElectionItemVM vm);

    public abstract void setListener(@Nullable VoteElectionItemVM.VoteElectionItemListener listener);
}
