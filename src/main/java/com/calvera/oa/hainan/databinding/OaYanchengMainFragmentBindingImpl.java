/*
 * Binds the main screen: the badge shows the view model's count text and is hidden when that text
 * is null, while taps on the pending, done and started entries call the navigator with the view
 * model. Either setter, a count change or invalidateAll sets the one dirty bit; executeBindings
 * clears it and rewrites the badge and all three listeners.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengMainFragmentBindingImpl extends OaYanchengMainFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five views take slots 1 to 5 after the root in slot 0, so mapBindings is told 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.pending, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.started, 5);
    }
    public long mDirtyFlags = -1L;

    public OaYanchengMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaYanchengMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: countText, observed in slot 0.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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
        // Id 43 goes to setVm and 46 to setHandler; other ids return false.
        if (43 == variableId) {
            setVm((com.calvera.oa.yancheng.ui.main.OAMainVM) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((com.calvera.oa.yancheng.ui.main.OAMainVM.OAMainNavigator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.main.OAMainVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.yancheng.ui.main.OAMainVM.OAMainNavigator handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Any observed change sets the dirty bit; returning true asks for a rebind.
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
            mDirtyFlags = 0;
        }
        final com.calvera.oa.yancheng.ui.main.OAMainVM vm = mVm;
        final com.calvera.oa.yancheng.ui.main.OAMainVM.OAMainNavigator handler = mHandler;
        // A null view model passes null, dropping any observer left on an earlier view model's
        // count.
        updateLiveDataRegistration(0, vm != null ? vm.countText : null);
        // Read once, so the text and the visibility below use the same value.
        String count = vm != null ? vm.countText.getValue() : null;
        badge.setText(count);
        // Only null hides the badge; any string, such as a count of 5 as text, makes it visible.
        badge.setVisibility(count == null ? View.GONE : View.VISIBLE);
        // Each listener captures this bind's vm and handler, so swapped variables take effect only
        // after the next rebind; a null handler clears all three listeners.
        pending.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.openPendingDocuments(vm);
            }
        });
        done.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.openDoneDocuments(vm);
            }
        });
        started.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.openMyStartedDocuments(vm);
            }
        });
    }
}
