/*
 * Pushes the label and value strings into their two text views. Each setter stores its string,
 * sets the single dirty bit, notifies listeners and schedules a rebind. executeBindings later
 * clears the flags and copies both strings into the views in one pass. Because one bit covers both
 * variables, setting either one rewrites both views.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentBudgetItemSimpleBindingImpl extends OaHainanFragmentBudgetItemSimpleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the label goes to 1 and the value to 2, which matches the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * flags to bit 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanFragmentBudgetItemSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanFragmentBudgetItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later. invalidateAll
        // then schedules the first bind.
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

    /**
     * Routes a generic variable id to its typed setter: 51 goes to setLabel and 41 to setValue.
     * Any other id returns false, so the caller knows this layout lacks that variable. A value
     * that is not a String throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (51 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (41 == variableId) {
            setValue((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * No fields are observed here because localFieldCount is zero. Any report still marks the
     * binding dirty and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Clears the flags before reading the strings, so a setter called during the pass marks the
     * binding dirty again instead of being lost. A null string shows as empty text.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        labelText.setText(mLabel);
        valueText.setText(mValue);
    }
}
