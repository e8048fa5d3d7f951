/*
 * Abstract binding for an election details row with two bindable variables, the row model and a
 * vote listener, and no exposed views; the subclass sets and binds them.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM;

/**
 * Binding of fragment_election_details_item: the model and listener variables.
 */
public abstract class FragmentElectionDetailsItemBinding extends ViewDataBinding {
    @Bindable
    public VoteDetailItemVM mModel;

    /**
     * Receives the row model when one of the three choice views is clicked.
     */
    @Bindable
    public VoteDetailItemVM.VoteDetailItemListener mListener;

    public FragmentElectionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable VoteDetailItemVM model);

    public abstract void setListener(@Nullable VoteDetailItemVM.VoteDetailItemListener listener);
}
