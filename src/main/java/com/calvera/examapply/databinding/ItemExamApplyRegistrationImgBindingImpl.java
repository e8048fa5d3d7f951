/*
 * Shows one photo item. Each pass writes the model's title into the text view and hands the
 * model's image address to the shared ImageLoader for the image view. A click anywhere on the item
 * reports the current model to the listener. No fields are observed, so a new pass follows only
 * invalidateAll or setModel.
 */
package com.calvera.examapply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.examapply.R;
import com.calvera.examapply.vm.ItemExamApplyRegistrationImgVM;

import app.common.image.ImageLoader;

public class ItemExamApplyRegistrationImgBindingImpl extends ItemExamApplyRegistrationImgBinding implements View.OnClickListener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemExamApplyRegistrationImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at zero, the image at one and the title at two, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemExamApplyRegistrationImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // The whole item root is the click target, not just the image.
        root.setOnClickListener(this);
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
        return false;
    }

    @Override
    public void setModel(@Nullable ItemExamApplyRegistrationImgVM model) {
        this.mModel = model;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ItemExamApplyRegistrationImgVM.ItemListener listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a setModel made during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        ItemExamApplyRegistrationImgVM model = mModel;
        // With a null model, the title and image keep their previous contents.
        if (model != null) {
            TextViewBindingAdapter.setText(tvTitle, model.title);
            ImageLoader.getInstance().displayImage(model.imageUrl, ivImage, null);
        }
    }

    @Override
    public void onClick(View v) {
        // mModel may still be null here; it is passed on as is.
        if (mListener != null) {
            mListener.onItemClick(mModel);
        }
    }
}
