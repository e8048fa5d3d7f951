/*
 * Abstract data-binding base for the election details list screen. It keeps the refresh layout and
 * the recycler view found in the inflated layout, plus the model and listener variables.
 * FragmentElectionDetailsListBindingImpl reads those variables to fill and wire the other views.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_election_details_list: the model and listener variables.
 */
public abstract class FragmentElectionDetailsListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    @Bindable
    public VoteDetaisListVM mModel;

    @Bindable
    public VoteDetaisListVM.VoteDetailsListListener mListener;

    /**
     * The subclass has already found both views, so this constructor only stores them after the
     * base registers the root and the local field count.
     */
    public FragmentElectionDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable VoteDetaisListVM model);

    public abstract void setListener(@Nullable VoteDetaisListVM.VoteDetailsListListener listener);
}
