/*
 * Implements the article detail binding by observing two view-model LiveData values: title in slot
 * 0 and hasMedia in slot 1. A change in either, or a call to setVm, sets the single dirty bit. The
 * next executeBindings then reads both values again, so the title and the list visibility are
 * always updated together.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingArticleDetailFragmentBindingImpl extends MedicinenanjingArticleDetailFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.article_content, 2);
        sViewsWithIds.put(R.id.article_title, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        // The five views with ids fill slots 1 to 5 and slot 0 is the root, which matches the size
        // 6 passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    public long mDirtyFlags = -1L;

    public MedicinenanjingArticleDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MedicinenanjingArticleDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 2, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.webkit.WebView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every cause of a rebind collapses to this one bit, so each pass redoes all bindings.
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

    /**
     * Always returns false, so the view model can only be set with setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    /**
     * localFieldId is ignored: a change in title or in hasMedia sets the same bit, and returning
     * true asks for a rebind.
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
            // Clearing first means a LiveData change during this pass sets the bit again and is
            // not dropped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mVm == null ? null : mVm.title;
        // Moves the slot 0 observer to the current view model's title; a null view model leaves
        // the slot empty.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // A null view model or a null title value both give null text.
        this.articleTitle.setText((CharSequence) value0);
        androidx.lifecycle.LiveData<?> live1 = mVm == null ? null : mVm.hasMedia;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        // Only an exact Boolean.TRUE shows the list. False, null or a missing view model all give
        // GONE; for example, hasMedia holding null hides the list and it takes no space.
        this.recyclerView.setVisibility(Boolean.TRUE.equals(value1) ? View.VISIBLE : View.GONE);
    }
}
