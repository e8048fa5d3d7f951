/*
 * Fills one day's self-record row from a PunchCardSelfRecordVM and sends row taps, with that
 * model, to the callback. Either setter, or invalidateAll, sets the single dirty bit and requests
 * a rebind. executeBindings then clears the bit, rewrites the three texts and replaces the click
 * handler. The model's values are read with getValue but never observed, so a later change shows
 * only on the next pass a setter or invalidateAll starts.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanPunchcardRecordSelfItemBindingImpl extends OaHainanPunchcardRecordSelfItemBinding {
    /**
     * Maps each view id to its slot; slot 0 is the root, so the size 4 covers the root plus these
     * three.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.work_status, 2);
        sViewsWithIds.put(R.id.off_status, 3);
    }
    /**
     * Every bit starts set so hasPendingBindings is true before the first pass; afterwards only
     * the value 1 is set, under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public OaHainanPunchcardRecordSelfItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanPunchcardRecordSelfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; unmatched ids
        // return false so generic callers know the variable is not in this layout.
        if (43 == variableId) {
            setVm((oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM.PunchCardSelfRecordCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM.PunchCardSelfRecordCallback handler) {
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
        // Clearing before reading means a setter running mid-pass sets the bit again and gets its
        // own pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM vm = mVm;
        final oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM.PunchCardSelfRecordCallback handler = mHandler;
        dateText.setText(vm != null ? vm.dateText.getValue() : null);
        workStatus.setText(vm != null ? vm.workStatus.getValue() : null);
        offStatus.setText(vm != null ? vm.offStatus.getValue() : null);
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
