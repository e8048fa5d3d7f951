/*
 * Concrete binding for the label-value row. setTitle and setContent are also reachable through
 * setVariable ids 28 and 4. Each setter stores its string, sets the shared dirty bit, announces
 * the property change and schedules a rebind. executeBindings then copies both strings into their
 * text views in one pass.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleFragmentBudgetItemSimpleBindingImpl extends OaHainanSimpleFragmentBudgetItemSimpleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title goes to slot 1 and content to slot 2 of the 3-slot array from mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanSimpleFragmentBudgetItemSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanSimpleFragmentBudgetItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because plain strings offer nothing to observe.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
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
        // Id 28 goes to setTitle and id 4 to setContent. The cast throws ClassCastException if a
        // non-String is passed.
        if (28 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (4 == variableId) {
            setContent((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Both setters set bit 1, so setting only the title still rewrites both views on the
            // next pass.
            mDirtyFlags |= 1L;
        }
        // Same id 28 that setVariable accepts for the title, so observers keyed by that id are
        // told.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Same id 4 that setVariable accepts for the content.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever reports a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the fields are read, so a set during this pass schedules another.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final String title = mTitle;
        final String content = mContent;
        // A null string shows an empty view. For example, setTitle("Amount") with no content set
        // shows "Amount" and leaves content blank.
        this.title.setText(title);
        this.content.setText(content);
    }
}
