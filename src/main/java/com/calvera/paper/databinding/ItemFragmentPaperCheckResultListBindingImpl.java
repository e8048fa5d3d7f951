/*
 * Concrete row binding for the results list. Both setters store their value and call
 * invalidateAll, so a change to either the model or the listener sets the dirty flag and requests
 * a rebind. executeBindings then writes the model's title and message. It also sets a click
 * handler on the root that passes the model to the listener.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.common.paper.listener.PaperCheckListListener;
import app.common.paper.vm.PaperCheckResultListVM;

public class ItemFragmentPaperCheckResultListBindingImpl extends ItemFragmentPaperCheckResultListBinding {
    // set by a change, cleared once bound
    private boolean mDirty = true;

    public ItemFragmentPaperCheckResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFragmentPaperCheckResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable PaperCheckResultListVM model) {
        mModel = model;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable PaperCheckListListener listener) {
        mListener = listener;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The fields are copied into final locals so the click handler keeps the model and
        // listener from this pass, even if the fields change before the click.
        final PaperCheckResultListVM model = mModel;
        final PaperCheckListListener listener = mListener;
        // A null model returns early and leaves the texts and the click handler as they were.
        if (model == null) {
            return;
        }
        tvPaperCheckTitle.setText(model.title);
        tvPaperCheckMessage.setText(model.getMessage());
        // A null listener removes any earlier handler. Otherwise a new handler is created on each
        // rebind, replacing the previous one.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(model);
            }
        });
    }
}
