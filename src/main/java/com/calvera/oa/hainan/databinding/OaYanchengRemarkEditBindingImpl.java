/*
 * Fills the remark-editing layout from a RemarkEditVM and wires its two buttons to a
 * RemarkEditNavigator. Setting either variable, or a change in the observed content LiveData,
 * raises the single dirty bit and requests a rebind. executeBindings clears the bit, pushes
 * vm.content into the EditText and replaces the click listeners. Typed text flows back into
 * vm.content through a TextWatcher that is added once, so the two sides stay in step without
 * feeding each other in a loop.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengRemarkEditBindingImpl extends OaYanchengRemarkEditBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_remark, 1);
        sViewsWithIds.put(R.id.ll_templates, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    /**
     * Only one bit is used; -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengRemarkEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaYanchengRemarkEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because slot 0 holds the vm.content LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
            setVm((com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM.RemarkEditNavigator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM.RemarkEditNavigator handler) {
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
            mDirtyFlags = 0;
        }
        final com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM vm = mVm;
        final com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM.RemarkEditNavigator handler = mHandler;
        // Registering on every pass moves the observer when the vm is swapped; a null vm clears
        // the slot.
        updateLiveDataRegistration(0, vm != null ? vm.content : null);
        String content = vm != null ? vm.content.getValue() : null;
        // Comparing first stops a loop: typing sets content, the change triggers a rebind, and
        // because the text already matches, setText is skipped and the cursor stays put.
        if (!android.text.TextUtils.equals(content, etRemark.getText())) {
            etRemark.setText(content);
        }
        // The tag records that the watcher is installed, so later rebinds do not stack extra
        // watchers.
        if (etRemark.getTag(R.id.et_remark) == null) {
            etRemark.setTag(R.id.et_remark, Boolean.TRUE);
            etRemark.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Reads mVm at edit time, not the vm captured by this pass, and skips equal
                    // text so setValue does not fire again.
                    if (mVm != null && !android.text.TextUtils.equals(s, mVm.content.getValue())) {
                        mVm.content.setValue(s.toString());
                    }
                }
            });
        }
        // A null handler removes the listener, so taps do nothing until a handler is set.
        clear.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.clearContent();
            }
        });
        submit.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.submit();
            }
        });
    }
}
