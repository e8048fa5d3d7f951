/*
 * Fills the department and driver texts from the view model's two name LiveData and routes taps on
 * the four views to the actions handler. Each setter stores its variable, sets the single dirty
 * bit, notifies listeners and schedules a rebind. executeBindings then re-registers both LiveData,
 * rewrites both texts and rebuilds all four listeners in one pass. A change to either LiveData
 * comes back through onFieldChange, which marks the binding dirty so the whole pass runs again.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentDriverSelectorBindingImpl extends OaHainanFragmentDriverSelectorBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4, in this order, must match the four casts in the private constructor. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.department, 1);
        sViewsWithIds.put(R.id.driver, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentDriverSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanFragmentDriverSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is two: slot 0 watches the department name and slot 1 the driver name.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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

    /**
     * Id 59 goes to setViewModel and id 46 to setHandler, and any other id returns false. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM.DriverSelectorActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM.DriverSelectorActions handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * A change in either LiveData slot lands here. Both slots share one dirty bit, so both texts
     * are refreshed.
     */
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
            // The flags are cleared before state is read, so a change during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // Both fields are read once into finals, so the click listeners capture the model and
        // handler of this pass. A later setter takes effect only after the next rebind replaces
        // the listeners.
        final com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM vm = mViewModel;
        final com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM.DriverSelectorActions handler = mHandler;
        // With no model, null is registered, which drops any observers left on a previous model's
        // LiveData.
        updateLiveDataRegistration(0, vm != null ? vm.departmentName : null);
        updateLiveDataRegistration(1, vm != null ? vm.driverName : null);
        // Falls back to a fixed prompt when there is no model or no name yet. The driver text
        // below follows the same rule.
        department.setText(vm == null || vm.departmentName.getValue() == null ? "请选择科室" : vm.departmentName.getValue());
        driver.setText(vm == null || vm.driverName.getValue() == null ? "请选择驾驶员" : vm.driverName.getValue());
        // With a null handler, the listener is cleared instead of a listener from a previous pass
        // being left in place.
        department.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model captured at bind time, which is null if only the handler was
                // set.
                handler.showDepartmentDialog(vm);
            }
        });
        driver.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.showDriverDialog(vm);
            }
        });
        // Cancel, and confirm below, follow the same pattern: each calls its own handler method
        // with the captured model.
        cancel.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onCancel(vm);
            }
        });
        confirm.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onConfirm(vm);
            }
        });
    }
}
