/*
 * Abstract binding for the candidacy tab, holding the pull-to-refresh layout and the list of
 * candidacies, both cast out of the mapped view array.
 */
package com.calvera.exam.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_fragment_tab: the user's exam candidacies, pulled to refresh and paged.
 */
public abstract class ExamXuzhouFragmentTabBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected ExamXuzhouFragmentTabBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Refresh layout from slot 0, list from slot 2, where the subclass maps rv_candidates.
        this.refreshLayout = (SmartRefreshLayout) views[0];
        this.recyclerView = (RecyclerView) views[2];
    }
}
