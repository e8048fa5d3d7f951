/*
 * Wires the search button of the document tab layout to a DocumentTabActions handler. Setting the
 * handler or the view model sets the single dirty bit and requests a rebind. executeBindings
 * clears the bit and replaces the search click handler using the current handler.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengDocumentTabActivityBindingImpl extends OaYanchengDocumentTabActivityBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 1.
     * hasPendingBindings reports any non-zero value.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengDocumentTabActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaYanchengDocumentTabActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable is registered in executeBindings.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]);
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
        // Id 46 routes to setHandler and id 43 to setVm; any other id returns false.
        if (46 == variableId) {
            setHandler((com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM.DocumentTabActions) variable);
            return true;
        }
        if (43 == variableId) {
            setVm((com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM.DocumentTabActions handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Marks the binding dirty whatever field changed and reports that the change was handled.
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
        final com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM.DocumentTabActions handler = mHandler;
        final com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM vm = mVm;
        // A null handler removes the click handler; otherwise a tap calls resetSearchKeyword on
        // the handler captured at this rebind.
        search.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.resetSearchKeyword();
            }
        });
    }
}
