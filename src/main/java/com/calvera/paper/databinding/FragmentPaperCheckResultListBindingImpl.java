/*
 * Concrete binding with nothing to bind: it only finds the RecyclerView and tags the root. Every
 * binding hook is empty or returns false, so it never reports pending work and never changes a
 * view.
 */
package com.calvera.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * fragment_paper_check_result_list binds no variable: its fragment fills the list.
 */
public class FragmentPaperCheckResultListBindingImpl extends FragmentPaperCheckResultListBinding {
    public FragmentPaperCheckResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 entries, and entry 1 is cast to RecyclerView; a view of another
        // type there throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentPaperCheckResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is no dirty state to flush.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
