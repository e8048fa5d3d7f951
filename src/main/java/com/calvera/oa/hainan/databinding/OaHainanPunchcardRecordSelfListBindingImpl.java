/*
 * Wires the self punch-record list layout to its view model and date-picker handler. Construction
 * maps the tagged views into an array, passes them to the base class, tags the root and marks the
 * binding dirty. setVm, setHandler and changes to the observed LiveData each raise the single
 * dirty bit and request a rebind. executeBindings then clears the flag, re-observes vm.yearMonth,
 * copies its value into the month view and installs the click listener. The RecyclerView receives
 * no bindings here.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanPunchcardRecordSelfListBindingImpl extends OaHainanPunchcardRecordSelfListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so year_month
        // is slot 1 and recycler_view is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_month, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Any nonzero value means a rebind is pending; bit 1 stands for every variable and field, so
     * any change reruns all of executeBindings. The field starts with all bits set, and the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanPunchcardRecordSelfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanPunchcardRecordSelfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot 0 used in executeBindings.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Schedules a first bind so the month text and listener are set even if no variable is
        // ever supplied.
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
        // Id 43 goes to setVm and id 46 goes to setHandler; any other id returns false, which
        // tells the caller this layout has no such variable.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM.DatePickerHost) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Flags are changed under the same lock that executeBindings uses, so a set cannot be
            // lost in the middle of a clear.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding under the same id that setVariable uses for the view
        // model.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM.DatePickerHost handler) {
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
            // The flag is cleared before the variables are read, so a change that arrives during
            // the bind raises it again and causes another pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM vm = mVm;
        final com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM.DatePickerHost handler = mHandler;
        // Points slot 0 at the current vm.yearMonth, replacing any earlier registration, or
        // unregisters the slot when vm is null. LiveData updates only arrive once a lifecycle
        // owner has been set on the binding.
        updateLiveDataRegistration(0, vm != null ? vm.yearMonth : null);
        // A null vm clears the text.
        yearMonth.setText(vm != null ? vm.yearMonth.getValue() : null);
        // A new listener is built on each bind; a null handler removes the listener.
        yearMonth.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.showDatePicker();
            }
        });
    }
}
