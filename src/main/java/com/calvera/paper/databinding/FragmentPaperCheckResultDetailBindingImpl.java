/*
 * Concrete binding that writes only the title into its text view and leaves the RecyclerView to
 * the fragment. setTitle stores the value and calls invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings then clears the flag and sets the text.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPaperCheckResultDetailBindingImpl extends FragmentPaperCheckResultDetailBinding {
    // set by a change, cleared once bound
    private boolean mDirty = true;

    public FragmentPaperCheckResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 entries; entries 1 and 2 become the title view and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentPaperCheckResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so the title can be changed only through setTitle.
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        tvPaperCheckTitle.setText(mTitle);
    }
}
