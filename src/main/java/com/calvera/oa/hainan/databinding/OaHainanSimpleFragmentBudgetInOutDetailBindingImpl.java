/*
 * Stores six strings and, on each rebind, joins them into two texts. Sort and project name go to
 * the project view, and standard × count = money plus the remark go to the detail view. Each
 * setter raises the single dirty flag, notifies its own property id and asks for a rebind. No
 * field is observed, so the views change only through the setters or invalidateAll.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleFragmentBudgetInOutDetailBindingImpl extends OaHainanSimpleFragmentBudgetInOutDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the project and detail views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project, 1);
        sViewsWithIds.put(R.id.detail, 2);
    }
    /**
     * Starts with all bits set; the constructor then sets it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OaHainanSimpleFragmentBudgetInOutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanSimpleFragmentBudgetInOutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the six variables are plain strings and none of them is
        // observed.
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
        // Maps each accepted id to its setter: 26 to sort, 52 to project name, 5 to count, 27 to
        // standard, 15 to money and 20 to remark. Any other id returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Reads each field once, so both texts come from the same set of values.
        final String sort = mSort;
        final String projectName = mProjectName;
        final String count = mCount;
        final String standard = mStandard;
        final String money = mMoney;
        final String remark = mRemark;
        // A null value becomes empty text. For example, sort "3" and project name "Travel" give
        // "3. Travel", and both null give ". ".
        project.setText((sort == null ? "" : sort) + ". " + (projectName == null ? "" : projectName));
        // With standard "200", count "2", money "400" and remark "taxi", this shows "200 × 2 = 400
        // taxi". Missing values leave only the separators.
        detail.setText((standard == null ? "" : standard) + " × " + (count == null ? "" : count) + " = " + (money == null ? "" : money) + "  " + (remark == null ? "" : remark));
    }
}
