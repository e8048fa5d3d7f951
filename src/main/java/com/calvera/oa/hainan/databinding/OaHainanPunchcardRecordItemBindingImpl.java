/*
 * Fills one punch-card record row from a PunchCardRecordVM and sends row taps to the callback
 * together with that model. Either setter, or invalidateAll, sets the single dirty bit and
 * requests a rebind. executeBindings then clears the bit, rewrites the four texts and replaces the
 * click handler. The model's values are read with getValue but never observed, so their later
 * changes appear only on the next pass a setter or invalidateAll starts.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanPunchcardRecordItemBindingImpl extends OaHainanPunchcardRecordItemBinding {
    /**
     * Maps each view id to its slot; slot 0 is the root, so the size 5 covers the root plus these
     * four.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.work_status, 2);
        sViewsWithIds.put(R.id.off_status, 3);
        sViewsWithIds.put(R.id.business, 4);
    }
    /**
     * Every bit starts set so hasPendingBindings reports true before the first pass; afterwards
     * only the value 1 is set, under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public OaHainanPunchcardRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanPunchcardRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; unmatched ids
        // return false so generic callers can tell the variable is not in this layout.
        if (43 == variableId) {
            setVm((oa.hainan.ui.punchcard.record.list.PunchCardRecordVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((oa.hainan.ui.punchcard.record.list.PunchCardRecordVM.PunchCardRecordCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable oa.hainan.ui.punchcard.record.list.PunchCardRecordVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable oa.hainan.ui.punchcard.record.list.PunchCardRecordVM.PunchCardRecordCallback handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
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
            // Clearing before reading means a setter that runs mid-pass sets the bit again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        final oa.hainan.ui.punchcard.record.list.PunchCardRecordVM vm = mVm;
        final oa.hainan.ui.punchcard.record.list.PunchCardRecordVM.PunchCardRecordCallback handler = mHandler;
        name.setText(vm != null ? vm.name.getValue() : null);
        workStatus.setText(vm != null ? vm.workStatus.getValue() : null);
        offStatus.setText(vm != null ? vm.offStatus.getValue() : null);
        business.setText(vm != null ? vm.businessText.getValue() : null);
        // The listener captures this pass's vm, so a tap reports the model the row last showed; a
        // null handler removes an earlier listener from a reused row.
        getRoot().setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onSelected(vm);
            }
        });
    }
}
