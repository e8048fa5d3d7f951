/*
 * Abstract binding that exposes just the results RecyclerView. It declares no bindable variables,
 * so the list content comes entirely from the adapter its owner attaches.
 */
package com.calvera.paper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_paper_check_result_list: the list of the user's results.
 */
public abstract class FragmentPaperCheckResultListBinding extends ViewDataBinding {
    public final RecyclerView rvPaperCheckResults;

    protected FragmentPaperCheckResultListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvPaperCheckResults) {
        super(bindingComponent, root, localFieldCount);
        this.rvPaperCheckResults = rvPaperCheckResults;
    }
}
