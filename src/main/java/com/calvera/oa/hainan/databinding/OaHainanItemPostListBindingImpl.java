/*
 * Fills a document row from its view model. The setters store a value, set dirty bit 1 and request
 * a rebind; executeBindings later copies title, node personnel name, time and status into the four
 * text views and wires a root click that hands the row's view model to the listener. Every change
 * shares that one bit, so any change redraws the whole row.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanItemPostListBindingImpl extends OaHainanItemPostListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each child id gets its index in the bindings array that mapBindings fills: five slots in
        // all, with the root at index 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.node_personnel, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    public long mDirtyFlags = -1L;

    public OaHainanItemPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanItemPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside the view model is observed, so changing its
        // fields alone does not redraw the row; only the setters and invalidateAll do.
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
        // Id 43 routes to setVm and 54 to setListener; a value of the wrong type fails the cast
        // with ClassCastException.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocItemVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocItemVm.PostDocItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemVm.PostDocItemListener listener) {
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
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocItemVm vm = mVm;
        final com.calvera.oa.hainan.vm.OAPostDocItemVm.PostDocItemListener listener = mListener;
        // Without a view model the method returns before touching any view, so the texts and the
        // click handler keep what an earlier bind set.
        if (vm == null) {
            return;
        }
        title.setText(vm.title.get());
        nodePersonnel.setText(vm.nodePersonnelName.get());
        java.util.Date date = vm.draftDate.get();
        // Label and formatted draft date are joined, and each becomes empty when null. For
        // example, a null label with a date gives just the yyyy-MM-dd HH:mm text, formatted in the
        // default locale and time zone.
        time.setText((vm.timeLabel.get() == null ? "" : vm.timeLabel.get())
                + (date == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)));
        status.setText(vm.documentStatus.get());
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(vm);
            }
        });
    }
}
