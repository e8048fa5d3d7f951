/*
 * Concrete binding that copies three strings into the title, message and button views. Each setter
 * stores its value and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings later clears the flag and writes all three texts in one pass, so several setter
 * calls in a row lead to a single write of the views.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPaperCheckMainBindingImpl extends FragmentPaperCheckMainBinding {
    // set by a change, cleared once bound
    private boolean mDirty = true;

    public FragmentPaperCheckMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 entries from the root. The private constructor casts entries 1, 2
        // and 3 to the title, message and button views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentPaperCheckMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        invalidateAll();
    }

    @Override
    public void setMessage(@Nullable String message) {
        mMessage = message;
        invalidateAll();
    }

    @Override
    public void setBtnName(@Nullable String btnName) {
        mBtnName = btnName;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the generic variable path sets nothing. Callers must use
        // the typed setters.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so hasPendingBindings reports false
        // from here on.
        mDirty = false;
        tvPaperCheckTitle.setText(mTitle);
        tvPaperCheckMessage.setText(mMessage);
        btnPaperCheckResults.setText(mBtnName);
    }
}
