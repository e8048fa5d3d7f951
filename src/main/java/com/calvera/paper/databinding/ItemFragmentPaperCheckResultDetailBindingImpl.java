/*
 * Concrete row binding that shows the model's title and message in two text views. setModel stores
 * the model and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings then clears the flag and copies both strings. setListener only stores the
 * listener and requests no rebind.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import app.common.paper.listener.PaperCheckDetailListener;

public class ItemFragmentPaperCheckResultDetailBindingImpl extends ItemFragmentPaperCheckResultDetailBinding {
    // set by a change, cleared once bound
    private boolean mDirty = true;

    public ItemFragmentPaperCheckResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 entries; entries 1 and 2 are the title and message views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFragmentPaperCheckResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable ItemFragmentPaperCheckResultDetailVM model) {
        mModel = model;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable PaperCheckDetailListener listener) {
        mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so only the typed setters update the variables.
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
        // A null model leaves both views unchanged rather than clearing them.
        if (mModel != null) {
            tvPaperCheckTitle.setText(mModel.title);
            tvPaperCheckMessage.setText(mModel.message);
        }
    }
}
