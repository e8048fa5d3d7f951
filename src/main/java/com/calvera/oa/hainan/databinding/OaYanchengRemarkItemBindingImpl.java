/*
 * Fills a remark record row from a RemarkViewModel. setModel stores the model, raises the single
 * dirty bit and requests a rebind. executeBindings then clears the bit and copies three LiveData
 * values into personName, handleDate and opinion. Those LiveData are read but not registered, so
 * the row changes only when setModel or invalidateAll triggers another pass.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengRemarkItemBindingImpl extends OaYanchengRemarkItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three view ids to mapBindings slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_name, 1);
        sViewsWithIds.put(R.id.handle_date, 2);
        sViewsWithIds.put(R.id.opinion, 3);
    }
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll narrows it to the single
     * bit used.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengRemarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaYanchengRemarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (59 == variableId) {
            setModel((app.core.oa.office.ui.remark.record.RemarkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.core.oa.office.ui.remark.record.RemarkViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final app.core.oa.office.ui.remark.record.RemarkViewModel model = mModel;
        // A null model clears all three texts, so a reused row shows nothing stale.
        personName.setText(model != null ? model.personName.getValue() : null);
        handleDate.setText(model != null ? model.handleDate.getValue() : null);
        opinion.setText(model != null ? model.opinion.getValue() : null);
    }
}
