/*
 * Keeps a remark row's three text views in step with a RemarkItemVM. setItem or setVariable stores
 * the item and marks the binding dirty. executeBindings then observes the item's personName,
 * createDate and opinion LiveData and copies their current values into the matching views. A later
 * change to any of those LiveData calls onFieldChange, which marks the binding dirty again, so the
 * next pass copies all three texts again. The dirty flag is guarded by the instance lock because
 * the setters and onFieldChange write it while executeBindings clears it.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleRemarkItemBindingImpl extends OaHainanSimpleRemarkItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 3 follow the
     * order of the TextView arguments given to the super constructor, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_name, 1);
        sViewsWithIds.put(R.id.create_date, 2);
        sViewsWithIds.put(R.id.opinion, 3);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass;
     * afterwards only bit 1 is ever set, and executeBindings resets the flag to 0.
     */
    public long mDirtyFlags = -1L;

    public OaHainanSimpleRemarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanSimpleRemarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each LiveData registered in executeBindings, at indices 0 to 2.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        // 45 is the id that setItem also passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller this binding has no such variable.
        if (45 == variableId) {
            setItem((app.oa.remark.vm.RemarkItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.oa.remark.vm.RemarkItemVM item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared first, so a setItem or LiveData change that arrives during this pass
        // sets it again and causes another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final app.oa.remark.vm.RemarkItemVM item = mItem;
        // Registering the LiveData here makes onFieldChange fire on its changes; passing null when
        // there is no item drops the observer left from a previous item.
        updateLiveDataRegistration(0, item != null ? item.personName : null);
        // With a null item each text is set to null, which clears the values of the previous row.
        personName.setText(item != null ? item.personName.getValue() : null);
        updateLiveDataRegistration(1, item != null ? item.createDate : null);
        createDate.setText(item != null ? item.createDate.getValue() : null);
        updateLiveDataRegistration(2, item != null ? item.opinion : null);
        opinion.setText(item != null ? item.opinion.getValue() : null);
    }
}
