/*
 * Implements the article row binding with one observed LiveData, the item's titleText, in slot 0.
 * setItem, setListener and a titleText change each set the single dirty bit. executeBindings then
 * clears the bit, moves the observer to the current item, copies the title and installs the row
 * click listener again.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingArticleItemBindingImpl extends MedicinenanjingArticleItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to TextView in the constructor, so this id must point to a TextView.
        sViewsWithIds.put(R.id.article_title, 1);
    }
    /**
     * Starts fully set, so a rebind is pending before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MedicinenanjingArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MedicinenanjingArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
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

    /**
     * Always false; only setItem and setListener change the variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setItem(@Nullable app.medicine.article.list.ArticleItemVM item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable app.medicine.article.list.ArticleItemVM.ArticleItemListener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    /**
     * Any titleText change sets the one bit; returning true asks ViewDataBinding to rebind.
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
        androidx.lifecycle.LiveData<?> live0 = mItem == null ? null : mItem.titleText;
        // Moves the slot 0 observer to the current item's titleText; with a null item the slot
        // holds nothing.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // The value is cast to CharSequence, so titleText must hold text or null.
        this.articleTitle.setText((CharSequence) value0);
        // The listener reads mItem and mListener at tap time, so it uses whatever was set most
        // recently.
        this.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onArticleBound(mItem);
                }
            }
        });
    }
}
