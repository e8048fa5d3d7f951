/*
 * Concrete binding for the opinion editor. setVm and setListener, reachable as ids 43 and 54
 * through setVariable, store their value and schedule a rebind. executeBindings observes
 * vm.content in slot 0 and copies its value into the input box only when the box differs. It
 * installs at most one text watcher, which copies typed text back into the current view model, and
 * it wires the clear and submit buttons to the listener. Both directions compare before writing,
 * so an edit makes one round trip and then settles.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleRemarkEditBindingImpl extends OaHainanSimpleRemarkEditBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids go to slots 1 to 4 of the 5-slot array, in the order the constructor casts
        // them.
        sViewsWithIds.put(R.id.remark_input, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.template_container, 4);
    }
    public long mDirtyFlags = -1L;

    /**
     * The opinion box writes into the view model once watched
     */
    private boolean watching;

    public OaHainanSimpleRemarkEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanSimpleRemarkEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 provides the one observable slot used for vm.content.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4]);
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
        // Id 43 selects setVm and id 54 selects setListener; other ids return false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM.RemarkEditListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Both setters set bit 1, so either change redoes the whole pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM.RemarkEditListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Called when vm.content changes, including after the watcher stores typed text. The
            // rebind that follows finds the box already equal and leaves it alone.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before values are read, so a change during the pass schedules another.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM vm = mVm;
        final com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditVM.RemarkEditListener listener = mListener;
        // Registering on each pass follows a replaced view model, and drops the observer when vm
        // is null.
        updateLiveDataRegistration(0, vm != null ? vm.content : null);
        String text = vm != null ? vm.content.getValue() : null;
        // Null counts as empty, so an empty box matches null content. Skipping equal text avoids
        // replacing what the user is editing. For example, the user types "ok", the watcher stores
        // "ok", and the rebind finds "ok" already in the box and does nothing.
        if (!remarkInput.getText().toString().equals(text == null ? "" : text)) {
            remarkInput.setText(text);
        }
        // The flag is never reset, so only one watcher is added per binding, even after vm is
        // replaced. That watcher reads mVm at edit time, so it follows the new view model. If no
        // vm has been set yet, no watcher is added until one is.
        if (vm != null && !watching) {
            watching = true;
            remarkInput.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // While no view model is bound, typed text is not stored anywhere.
                    if (mVm == null) {
                        return;
                    }
                    // Read from mVm rather than the vm captured in this pass, so edits go to
                    // whichever view model is bound now.
                    String value = mVm.content.getValue();
                    // Writes only when the text differs; together with the check in
                    // executeBindings, this ends the round trip.
                    if (!s.toString().equals(value == null ? "" : value)) {
                        mVm.content.setValue(s.toString());
                    }
                }
            });
        }
        // Uses the listener captured in this pass; a null listener clears the click handler.
        clear.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClear();
            }
        });
        // Same rule as clear: a fresh handler each pass, or none when the listener is null.
        submit.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmit();
            }
        });
    }
}
