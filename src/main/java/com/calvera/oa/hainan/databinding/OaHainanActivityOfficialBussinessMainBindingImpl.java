/*
 * Drives the main page from its view model. The to-do badge text is observed as LiveData; it sets
 * the badge's text and hides the badge when null. The three shortcut views get click handlers that
 * forward to the entrance listener with the vm read in the same pass. Setters and badge changes
 * raise one shared dirty bit, and executeBindings clears it before copying values, so any change
 * leads to a full rebind of the page.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityOfficialBussinessMainBindingImpl extends OaHainanActivityOfficialBussinessMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the order in which the constructor hands the views to the base
        // class; slot 0 stays the root.
        sViewsWithIds.put(R.id.start_my, 1);
        sViewsWithIds.put(R.id.already_done, 2);
        sViewsWithIds.put(R.id.need_to_done, 3);
        sViewsWithIds.put(R.id.todo_badge, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * -1 marks every bit as pending until invalidateAll narrows the flag to the single bit 1 that
     * the rest of the class uses.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityOfficialBussinessMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaHainanActivityOfficialBussinessMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later.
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
        // Only the two ids this layout declares are accepted. The cast throws if a caller passes
        // an object of the wrong type for a matching id.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM.OnEntranceClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Both setters raise the same bit, so there is no partial rebind: the vm and the
            // listener are always applied together.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM.OnEntranceClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the binding is stale and must be scheduled
        // again.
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
        final com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM vm = mVm;
        final com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM.OnEntranceClickListener listener = mListener;
        // Null detaches the observer from a previous vm's badge, so an old view model cannot keep
        // updating this page.
        updateLiveDataRegistration(0, vm != null ? vm.todoBadgeText : null);
        String badge = vm != null ? vm.todoBadgeText.getValue() : null;
        todoBadge.setText(badge);
        // Example: a badge of "3" shows the view with that text, while null hides it.
        todoBadge.setVisibility(badge == null ? View.GONE : View.VISIBLE);
        // Each handler passes the vm captured at the start of this pass. A null listener removes
        // all three handlers.
        startMy.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStartMyClick(vm);
            }
        });
        alreadyDone.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlreadyDoneClick(vm);
            }
        });
        needToDone.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNeedToDoneClick(vm);
            }
        });
    }
}
