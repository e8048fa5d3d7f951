/*
 * Keeps one image cell in step with its ImageAddVM. executeBindings loads the imageUrl value into
 * photo, shows addLabel only for the add cell, and shows deleteButton only for an image cell while
 * editable is true. Setters and observed changes mark the binding dirty and request a rebind.
 * Clicks go to the ImageActionListener given through setListener.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingApplyEditImageItemBindingImpl extends MedicinenanjingApplyEditImageItemBinding {
    /**
     * Slot numbers for mapBindings: slot 0 is the root, so photo, add_label and delete_button take
     * 1 to 3, which is why the constructor asks for an array of 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.add_label, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
    }
    /**
     * Pending-work bits: any non-zero value makes hasPendingBindings true, and -1 keeps it true
     * until the first pass runs.
     */
    public long mDirtyFlags = -1L;

    public MedicinenanjingApplyEditImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MedicinenanjingApplyEditImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the table of observed LiveData; executeBindings registers ids 0 (imageUrl)
        // and 1 (editable), so observing another value means raising it.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.ImageAddVM.ImageActionListener listener) {
        this.mListener = listener;
        invalidateAll();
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
            // Flags are cleared before values are read, so a change that lands mid-pass sets them
            // again and earns another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mViewModel == null ? null : mViewModel.imageUrl;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        app.common.image.ImageLoader.getInstance().displayImage((String) value0, this.photo, null);
        this.addLabel.setVisibility(Boolean.TRUE.equals((mViewModel != null && mViewModel.isAddButton())) ? View.VISIBLE : View.GONE);
        // Registered so that toggling editable reruns this pass and re-evaluates the delete
        // button; a null editable value leaves the button hidden.
        updateLiveDataRegistration(1, mViewModel == null ? null : mViewModel.editable);
        this.deleteButton.setVisibility(Boolean.TRUE.equals((mViewModel != null && mViewModel.isImage() && Boolean.TRUE.equals(mViewModel.editable.getValue()))) ? View.VISIBLE : View.GONE);
        this.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener and view model are read at click time, so a later setListener or
                // setViewModel takes effect without new click listeners; the add cell calls
                // pickImages and any other cell previews itself.
                if (mListener != null) {
                    if (mViewModel.isAddButton()) mListener.pickImages(); else mListener.previewImage(mViewModel);
                }
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onImageDeleted(mViewModel);
                }
            }
        });
    }
}
