/*
 * Concrete binding that casts mapped slots 1 and 2 to the refresh layout and the list and hands
 * them to the parent; it declares no variables, so it binds nothing and all update hooks are
 * empty.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfFragmentCreditApplyRecordListBindingImpl extends ConfFragmentCreditApplyRecordListBinding {
    public ConfFragmentCreditApplyRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two tagged views; a view of another type in either
        // slot would fail the casts below with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ConfFragmentCreditApplyRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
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
