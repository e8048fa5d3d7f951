/*
 * Concrete binding for one budget line row. The six string setters each store a value, set the
 * single dirty bit, notify observers under their own id and request a rebind, and setVariable
 * routes ids 26, 52, 5, 27, 15 and 20 to those setters. Each time it runs, executeBindings clears
 * the dirty flags and rebuilds the whole row text from all six fields, so changing one field
 * re-renders the full line. mDirtyFlags, locked on this, is the state the setters and the binding
 * pass share.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentBudgetInOutDetailBindingImpl extends OaHainanFragmentBudgetInOutDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The row TextView sits at index 1 of the bindings array, which the constructor reads as
        // bindings[1].
        sViewsWithIds.put(R.id.row, 1);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentBudgetInOutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at index 0 and the row TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanFragmentBudgetInOutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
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
        // Each id below matches the id its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (26 == variableId) {
            setSort((String) variable);
            return true;
        }
        if (52 == variableId) {
            setProjectName((String) variable);
            return true;
        }
        if (5 == variableId) {
            setCount((String) variable);
            return true;
        }
        if (27 == variableId) {
            setStandard((String) variable);
            return true;
        }
        if (15 == variableId) {
            setMoney((String) variable);
            return true;
        }
        if (20 == variableId) {
            setRemark((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSort(@Nullable String sort) {
        this.mSort = sort;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setProjectName(@Nullable String projectName) {
        this.mProjectName = projectName;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable String count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setStandard(@Nullable String standard) {
        this.mStandard = standard;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable String money) {
        this.mMoney = money;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String remark) {
        this.mRemark = remark;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any reported field change marks the row dirty, and returning true tells the base class a
        // rebind is needed.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the fields are read, so a setter that runs while the
            // text is being built sets the bit again and requests another pass.
            mDirtyFlags = 0;
        }
        // Null parts become empty strings but the separators stay. For example, sort "3", project
        // "Travel", standard "200", count "2", money "400" and a null remark give "3. Travel  200
        // × 2 = 400", and a remark of "taxi" makes it end "400（taxi）". If every field is null, the
        // row still shows the dot, × and = separators.
        row.setText((mSort == null ? "" : mSort) + ". " + (mProjectName == null ? "" : mProjectName) + "  " + (mStandard == null ? "" : mStandard) + " × " + (mCount == null ? "" : mCount) + " = " + (mMoney == null ? "" : mMoney) + (mRemark == null || mRemark.isEmpty() ? "" : "（" + mRemark + "）"));
    }
}
