/*
 * Abstract data-binding base for the election list screen. It keeps the refresh layout and
 * recycler view found by id, plus the vm and listener variables. FragmentElectionListBindingImpl
 * reads those variables to fill the search bar and wire its buttons.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.vote.hainan.fragment.electionlist.VoteElectionListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_election_list: the vm and listener variables.
 */
public abstract class FragmentElectionListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    @Bindable
    public VoteElectionListVM mVm;

    @Bindable
    public VoteElectionListVM.VoteElectionListListener mListener;

    /**
     * The subclass passes in both views already found, and this constructor stores them once the
     * base is set up.
     */
    public FragmentElectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable VoteElectionListVM vm);

    public abstract void setListener(@Nullable VoteElectionListVM.VoteElectionListListener listener);
}
