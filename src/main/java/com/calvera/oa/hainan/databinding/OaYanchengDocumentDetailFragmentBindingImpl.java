/*
 * Binds a document-detail view model and a file-view listener onto the title, tip and files views
 * of the detail layout. Either setter, or a change in one of the three observed LiveData values,
 * sets the single dirty bit and asks for a rebind. executeBindings then clears the bit and
 * rewrites every bound view from the current pair. The LiveData observation is renewed on each
 * rebind, so replacing the view model moves observation to the new instance's fields.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengDocumentDetailFragmentBindingImpl extends OaYanchengDocumentDetailFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the five
        // views fill slots 1 to 5 of the six-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.files, 3);
        sViewsWithIds.put(R.id.ll_flow_buttons, 4);
        sViewsWithIds.put(R.id.ll_audit_buttons, 5);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. Afterwards only bit 1 is used, so any change rebinds every view.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengDocumentDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaYanchengDocumentDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each LiveData registration made in executeBindings.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5]);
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (43 == variableId) {
            setVm((com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM.FileViewListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM.FileViewListener listener) {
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
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before anything is read, so a change made while the views are being written
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM vm = mVm;
        final com.calvera.oa.yancheng.ui.document.detail.DocumentDetailVM.FileViewListener listener = mListener;
        // Slots 0 to 2 track title, tip and tipVisible. Passing null when no view model is set
        // drops the previous observer.
        updateLiveDataRegistration(0, vm != null ? vm.title : null);
        updateLiveDataRegistration(1, vm != null ? vm.tip : null);
        updateLiveDataRegistration(2, vm != null ? vm.tipVisible : null);
        title.setText(vm != null ? vm.title.getValue() : null);
        tip.setText(vm != null ? vm.tip.getValue() : null);
        // safeUnbox turns a null Boolean into false, so the tip stays GONE until tipVisible holds
        // true. It is also GONE when no view model is set.
        tip.setVisibility(vm != null && safeUnbox(vm.tipVisible.getValue()) ? View.VISIBLE : View.GONE);
        // A null listener removes the click handler; otherwise a tap calls viewFiles on the
        // listener captured at this rebind.
        files.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewFiles();
            }
        });
    }
}
