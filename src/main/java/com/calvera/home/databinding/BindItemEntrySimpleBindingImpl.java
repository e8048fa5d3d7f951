/*
 * Binds one entry item. It maps the root, icon and name views and stores a model and a click
 * listener. Each rebind writes the model's name into the text view, hands its image address to
 * ImageLoader for the icon, and puts a click handler on the root that reports the model to the
 * listener. Only the two setters trigger a rebind: the binding watches no fields inside the model,
 * so changing the model's name or imageUrl in place is not shown until setModel, setListener or
 * invalidateAll is called again.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.image.ImageLoader;
import com.calvera.home.R;
import com.calvera.home.view.entrysimple.listener.EntrySimpleClickListener;
import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

public class BindItemEntrySimpleBindingImpl extends BindItemEntrySimpleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to binding slots: the icon to 1 and the name to 2; slot 0 is the root.
        sViewsWithIds.put(R.id.entry_icon, 1);
        sViewsWithIds.put(R.id.entry_name, 2);
    }
    public long mDirtyFlags = -1L;

    public BindItemEntrySimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BindItemEntrySimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is registered.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 8 and 6 are the model and listener ids in BR; any other id returns false so the caller
        // knows it was not handled.
        if (8 == variableId) {
            setModel((ItemEntrySimpleVM) variable);
            return true;
        } else if (6 == variableId) {
            setListener((EntrySimpleClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ItemEntrySimpleVM model) {
        this.mModel = model;
        synchronized (this) {
            // A single dirty bit covers both variables, so any setter leads to a full rebind of
            // name, icon and click handler.
            mDirtyFlags |= 1L;
        }
        // Notifies listeners on the model id so anything observing this binding as an Observable
        // sees the change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable EntrySimpleClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Local copies are captured by the click handler, so a tap reports the model bound in this
        // pass; a later setModel replaces the handler on the next rebind.
        final ItemEntrySimpleVM model = mModel;
        final EntrySimpleClickListener listener = mListener;
        // With no model the name is cleared and a null address goes to ImageLoader.
        tvName.setText(model != null ? model.name : null);
        ImageLoader.getInstance().displayImage(model != null ? model.imageUrl : null, ivIcon, null);
        // A null listener removes any earlier click handler rather than leaving a stale one.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEntryClick(model);
            }
        });
    }
}
