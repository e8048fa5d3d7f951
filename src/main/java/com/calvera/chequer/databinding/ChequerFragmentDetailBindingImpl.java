/*
 * Binds chequer_fragment_detail, which has no variables. The constructor maps four slots, the root
 * plus the three views at indexes 1 to 3, and clears their tags. Every binding hook then does
 * nothing or returns false.
 */
package com.calvera.chequer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChequerFragmentDetailBindingImpl extends ChequerFragmentDetailBinding {
    public ChequerFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three named views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChequerFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        root.setTag(null);
        ivCover.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings does nothing, so nothing is ever pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
