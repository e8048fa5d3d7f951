/*
 * Concrete binding for the crop screen. It finds the root frame, two text buttons and the crop
 * view in the inflated layout, and wires both buttons once to ClickPositionListener instances
 * tagged 1 and 2. Their clicks go through onItemClick to the current listener, together with the
 * current view model. Setting a variable only records a dirty bit. The click listeners are
 * attached during the first executeBindings after invalidateAll, and later passes without the
 * full-rebind bit leave them in place.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.mvvm.PhotoFixedVM;
import com.calvera.baseresource.view.crop.CropImageView;

import app.toolbar.listener.ClickPositionListener;

public class ActivityBaseCropPhotoBindingImpl extends ActivityBaseCropPhotoBinding implements ClickPositionListener.PositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The crop view has an id, so it goes in slot 3 of the bindings array; slots 0 to 2 hold
        // the tagged root and the two buttons.
        sViewsWithIds.put(R.id.crop_image_view, 3);
    }
    // 0x1 viewModel, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityBaseCropPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of four slots, one for each bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityBaseCropPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so localFieldCount is 0 and onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0, (CropImageView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Both listeners are created once here and reused; each one forwards its click to
        // onItemClick together with its own id.
        mCallback1 = new ClickPositionListener(this, 1);
        mCallback2 = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit, so the next executeBindings attaches the
            // click listeners.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 59 and 54 are the ids this binding uses for viewModel and listener, the same values it
        // passes to notifyPropertyChanged below. Any other id is not handled and returns false.
        if (59 == variableId) {
            setViewModel((PhotoFixedVM) variable);
        } else if (54 == variableId) {
            setListener((PhotoFixedVM.Callbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoFixedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x1. executeBindings does not act on this bit, because a click reads
            // mViewModel at the moment it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
    }

    @Override
    public void setListener(@Nullable PhotoFixedVM.Callbacks Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running at the same time
            // is picked up in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. Changing the view model or the listener later
        // needs no rebinding, because onItemClick reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // 1: 取消, 2: 确定
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // The listener is read once into a local, so it cannot change between the null check and
        // the call; with no listener set, the click is dropped.
        PhotoFixedVM.Callbacks listener = mListener;
        if (listener == null) {
            return;
        }
        // Any id other than 1 is treated as confirm.
        if (sourceId == 1) {
            listener.onCropCancel(mViewModel);
        } else {
            listener.onCropConfirm(mViewModel);
        }
    }
}
