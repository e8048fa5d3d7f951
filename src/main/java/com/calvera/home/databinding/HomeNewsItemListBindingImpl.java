/*
 * Concrete binding for a news row. setVariable routes id 27 to setVm and id 6 to setListener; each
 * setter stores the value, sets dirty bit 1, notifies with its id and requests a rebind.
 * executeBindings then snapshots both fields and copies the title, summary and date strings into
 * the TextViews. It also installs a root click handler that passes the news id to the listener.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.home.R;
import com.calvera.home.ui.main.NewsVM;

public class HomeNewsItemListBindingImpl extends HomeNewsItemListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must line up with the constructor's casts: title, summary and date, in that
        // order.
        sViewsWithIds.put(R.id.news_title, 1);
        sViewsWithIds.put(R.id.news_summary, 2);
        sViewsWithIds.put(R.id.news_date, 3);
    }
    public long mDirtyFlags = -1L;

    public HomeNewsItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeNewsItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Unknown ids fall through to false. A value of the wrong type for id 27 or 6 throws
        // ClassCastException at the cast.
        if (27 == variableId) {
            setVm((NewsVM) variable);
            return true;
        } else if (6 == variableId) {
            setListener((NewsVM.ItemActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable NewsVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable NewsVM.ItemActions listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the fields are read, so a setter running meanwhile sets it
        // again and its rebind request is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // These locals capture the current pair, and the click handler below closes over them. A
        // later setVm therefore does not change what an existing handler opens until the next bind
        // replaces the handler.
        final NewsVM vm = mVm;
        final NewsVM.ItemActions listener = mListener;
        // With no view model each TextView is set to null, which clears its text rather than
        // keeping the values it showed before.
        tvTitle.setText(vm != null ? vm.title : null);
        tvSummary.setText(vm != null ? vm.summary : null);
        tvDate.setText(vm != null ? vm.date : null);
        // Example: with vm set and listener null the root gets a null click listener, so taps do
        // nothing. Only when both are set does a tap call openNewsDetail with vm.id.
        getRoot().setOnClickListener(listener == null || vm == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openNewsDetail(vm.id);
            }
        });
    }
}
