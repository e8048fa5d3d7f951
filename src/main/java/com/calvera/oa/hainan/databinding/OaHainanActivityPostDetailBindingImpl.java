/*
 * Renders the document detail page from its view model. Eight observable fields (the title, an
 * editable flag and six permission flags) are registered, so a change to any of them dirties the
 * single flag and reruns executeBindings. A pass with a vm copies the title, attaches the two file
 * shortcuts and the six actions to the handler, and shows each action only when its flags allow
 * it. With no vm, the pass stops after the registrations are updated.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityPostDetailBindingImpl extends OaHainanActivityPostDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the order of the base constructor's view parameters.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.menu_container, 2);
        sViewsWithIds.put(R.id.attachments, 3);
        sViewsWithIds.put(R.id.handle_files, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.reject, 6);
        sViewsWithIds.put(R.id.archive, 7);
        sViewsWithIds.put(R.id.discard, 8);
        sViewsWithIds.put(R.id.write_result, 9);
        sViewsWithIds.put(R.id.rollback, 10);
    }
    /**
     * Only bit 1 is used; -1 keeps the binding pending until the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OaHainanActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, one for each observable registered in executeBindings, at indices 0 to
        // 7.
        super(bindingComponent, root, 8, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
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
            setVm((com.calvera.oa.hainan.vm.OAPostDocDetailVm) variable);
            return true;
        }
        // This layout's handler uses id 46, not the 54 the other pages use for their listener, so
        // setting 54 here returns false.
        if (46 == variableId) {
            setHandler((com.calvera.oa.hainan.vm.OAPostDocDetailVm.OnActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocDetailVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.hainan.vm.OAPostDocDetailVm.OnActionListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Both setters raise the same bit, so changing the handler also re-reads every vm
            // field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any of the eight observables dirties everything; the field id is not
        // inspected.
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
        final com.calvera.oa.hainan.vm.OAPostDocDetailVm vm = mVm;
        final com.calvera.oa.hainan.vm.OAPostDocDetailVm.OnActionListener handler = mHandler;
        // All eight registrations run before the null check, so a null vm unregisters every
        // observer of the previous vm.
        updateRegistration(0, vm != null ? vm.title : null);
        updateRegistration(1, vm != null ? vm.editable : null);
        updateRegistration(2, vm != null ? vm.canAudit : null);
        updateRegistration(3, vm != null ? vm.canReject : null);
        updateRegistration(4, vm != null ? vm.canPigeonhole : null);
        updateRegistration(5, vm != null ? vm.canGetDocument : null);
        updateRegistration(6, vm != null ? vm.canWriteResult : null);
        updateRegistration(7, vm != null ? vm.canRollback : null);
        // With no vm, the views keep the text, visibility and click handlers from the last pass.
        if (vm == null) {
            return;
        }
        title.setText(vm.title.get());
        // Both file shortcuts call the handler without the vm and are attached whatever the flags
        // say.
        attachments.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onViewAttachments();
            }
        });
        handleFiles.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onViewHandlerFiles();
            }
        });
        // Example: editable true and canAudit false gives GONE; submit shows only when both are
        // true. With a null handler the button can still be visible, but it has no click handler.
        submit.setVisibility(vm.editable.get() && vm.canAudit.get() ? View.VISIBLE : View.GONE);
        submit.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onSubmit(vm);
            }
        });
        // The same rule as submit applies: reject, archive, discard and write-result each need
        // editable and their own flag.
        reject.setVisibility(vm.editable.get() && vm.canReject.get() ? View.VISIBLE : View.GONE);
        reject.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onRejectAction(vm);
            }
        });
        archive.setVisibility(vm.editable.get() && vm.canPigeonhole.get() ? View.VISIBLE : View.GONE);
        archive.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onArchive(vm);
            }
        });
        discard.setVisibility(vm.editable.get() && vm.canGetDocument.get() ? View.VISIBLE : View.GONE);
        discard.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onDiscard(vm);
            }
        });
        writeResult.setVisibility(vm.editable.get() && vm.canWriteResult.get() ? View.VISIBLE : View.GONE);
        writeResult.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onWriteResult(vm);
            }
        });
        // Rollback depends on canRollback alone, so it can show while editable is false.
        rollback.setVisibility(vm.canRollback.get() ? View.VISIBLE : View.GONE);
        rollback.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onRollback(vm);
            }
        });
    }
}
