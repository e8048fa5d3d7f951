/*
 * Binds PublicLessonDetailVm to the detail page. It maps five views: root, title text, toggle
 * text, web view and recycler view. It watches the vm's title and expanded flag, and any change
 * rewrites both texts. Clicks on the toggle text call the listener's onToggleExpand. The web view
 * content and the list are left to the caller.
 */
package com.calvera.plesson.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.plesson.R;
import com.calvera.plesson.vm.detail.PublicLessonDetailVm;
import com.calvera.plesson.widget.ContentWebView;

public class PublicLessonActivityDetailBindingImpl extends PublicLessonActivityDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Bindings slots 3 and 4 are the web view and recycler view. Slots 1 and 2 are the
        // untagged title and toggle texts.
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // any change rebinds the page
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public PublicLessonActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PublicLessonActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ContentWebView) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // mboundView1 shows the title. mboundView2 is the expand/collapse toggle.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener is read when the click happens, so setListener may be called after
        // construction. A null listener makes the click do nothing.
        mboundView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicLessonDetailVm.Listener listener = mListener;
                if (listener != null) {
                    listener.onToggleExpand();
                }
            }
        });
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
        return false;
    }

    @Override
    public void setVm(@Nullable PublicLessonDetailVm vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable PublicLessonDetailVm.Listener listener) {
        this.mListener = listener;
    }

    /**
     * Either watched field marks the page dirty. Returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before reading, so a change made during binding triggers another
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PublicLessonDetailVm vm = mVm;
        if (vm == null) {
            return;
        }
        // Slot 0 is the title and slot 1 is expanded, matching the local field count of 2 passed
        // to super.
        updateRegistration(0, vm.title);
        updateRegistration(1, vm.expanded);
        TextViewBindingAdapter.setText(mboundView1, vm.title.get());
        // When expanded is true the toggle reads "收起" (collapse). When it is false, which is the
        // initial value of ObservableBoolean, it reads "展开".
        TextViewBindingAdapter.setText(mboundView2, vm.expanded.get() ? "收起" : "展开");
    }
}
