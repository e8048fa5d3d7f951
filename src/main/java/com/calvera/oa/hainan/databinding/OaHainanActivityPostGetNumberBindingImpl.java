/*
 * Keeps the numbering page and its view model in step in both directions. Four observable fields
 * are registered, so their changes dirty the binding. Each pass with a vm writes labelled name,
 * year and number text, copies the page count into the EditText only when it differs, and installs
 * a watcher once that copies typed text back into the current mVm. When a listener is set, the
 * three pickers and the two buttons get click handlers that forward to it with the vm read in that
 * pass.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityPostGetNumberBindingImpl extends OaHainanActivityPostGetNumberBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the base constructor's view parameters.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.year, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.page_number, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.no_number, 6);
    }
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostGetNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OaHainanActivityPostGetNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: name, year, number and pageNumber at indices 0 to 3.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.EditText) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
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
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocGetNumberVm) variable);
            return true;
        }
        // Any other id returns false.
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocGetNumberVm.ActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocGetNumberVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocGetNumberVm.ActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The watcher's write to pageNumber arrives here and dirties the binding, which reruns
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * The page count writes into the view model once watched
     */
    private boolean watching;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocGetNumberVm vm = mVm;
        final com.calvera.oa.hainan.vm.OAPostDocGetNumberVm.ActionListener listener = mListener;
        // Registering before the null check drops the previous vm's observers when the vm becomes
        // null.
        updateRegistration(0, vm != null ? vm.name : null);
        updateRegistration(1, vm != null ? vm.year : null);
        updateRegistration(2, vm != null ? vm.number : null);
        updateRegistration(3, vm != null ? vm.pageNumber : null);
        if (vm == null) {
            return;
        }
        // A null value prints just the fixed label; for example, a null year shows the label with
        // nothing after it.
        name.setText("文件名称：" + (vm.name.get() == null ? "" : vm.name.get()));
        year.setText("年份：" + (vm.year.get() == null ? "" : vm.year.get()));
        number.setText("编号：" + (vm.number.get() == null ? "" : vm.number.get()));
        String pages = vm.pageNumber.get();
        // Skipping equal text breaks the loop of watcher, vm, rebind and setText. When the user
        // types "12", the watcher sets the vm to "12", and the rebind finds the same text and
        // leaves the EditText and its cursor untouched. A null vm value leaves whatever has been
        // typed.
        if (pages != null && !pages.equals(pageNumber.getText().toString())) {
            pageNumber.setText(pages);
        }
        // The watcher is added after the first setText, so the initial value is not echoed back
        // into the vm. The flag stops later passes from stacking duplicate watchers, each of which
        // would set the vm again.
        if (!watching) {
            watching = true;
            pageNumber.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Reads mVm at typing time, not the vm of the pass that added the watcher, so
                    // after setVm the text goes to the new view model.
                    mVm.pageNumber.set(s.toString());
                }
            });
        }
        // Without a listener, the pass ends here and installs no click handlers.
        if (listener == null) {
            return;
        }
        // Each lambda captures the vm of this pass.
        name.setOnClickListener(v -> listener.onSelectName(vm));
        year.setOnClickListener(v -> listener.onSelectYear(vm));
        number.setOnClickListener(v -> listener.onSelectNumber(vm));
        confirm.setOnClickListener(v -> listener.onConfirm(vm));
        noNumber.setOnClickListener(v -> listener.onNoNumber(vm));
    }
}
