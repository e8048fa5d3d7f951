/*
 * Binds one image slot of an image-field item: a frame holding an add button (imageView), a
 * preview image and a change button. Three variables drive it: an ImageField model, an ImageItem
 * handler and an ImageFieldCallback. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * handler's url and the model's removable flag, then sets visibilities, the preview image and
 * click listeners. Clicks go through PositionClickListener instances that call back into
 * onItemClick with source id 1, 2 or 3, which forwards to whatever callback is set at click time.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calvera.identificationningxia.R;

import app.common.util.CommonUtils;
import app.expert.apply.click.PositionClickListener;
import app.expert.apply.field.ImageField;

public class IdentificationningxiaApplyItemImagesItemBindingImpl extends IdentificationningxiaApplyItemImagesItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the home_entry_container id to slot 4 of the bindings array, which the constructor
     * hands to the superclass as its RelativeLayout; slots 0 to 3 are views found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_entry_container, 4);
    }
    // views
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView previewImageView;
    @NonNull
    public final ImageView changeImageView;
    // listeners
    @Nullable
    public final View.OnClickListener previewClickListener;
    @Nullable
    public final View.OnClickListener changeClickListener;
    @Nullable
    public final View.OnClickListener addClickListener;
    /* dirty flags
        0x1L:  itemHandler.urlLive
        0x2L:  model.removableLive
        0x4L:  itemHandler
        0x8L:  itemCallback
        0x10L: model
        0x20L: listeners, set by invalidateAll()
    */
    public long mDirtyFlags = -1L;

    public IdentificationningxiaApplyItemImagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are filled from the inflated root before the private constructor
        // casts each one to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IdentificationningxiaApplyItemImagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 is itemHandler.urlLive and slot 1
        // is model.removableLive, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[4], (ImageView) bindings[1]);
        // Tags used to locate the bound views are cleared once each view is held in a field.
        this.imageView.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.previewImageView = (ImageView) bindings[2];
        this.previewImageView.setTag(null);
        this.changeImageView = (ImageView) bindings[3];
        this.changeImageView.setTag(null);
        setRootTag(root);
        // listeners
        previewClickListener = new PositionClickListener(this, 2);
        changeClickListener = new PositionClickListener(this, 3);
        addClickListener = new PositionClickListener(this, 1);
        // This replaces the initial -1 flags with 0x20 alone. Because 0x20 is inside the 0x37 and
        // 0x25 masks, the first executeBindings installs the listeners and also computes every
        // visibility and the preview image.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit, including 0x20 from invalidateAll, has not yet been
        // consumed by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHandlerUrlLive(fieldId);
            case 1 :
                return onChangeModelRemovableLive(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemHandlerUrlLive(int fieldId) {
        // For a LiveData, field id 0 means the whole value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRemovableLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 54 and 68 are the variable ids for itemHandler, itemCallback and model. Any
        // other id returns false, so the caller can tell the variable is not part of this layout.
        if (59 == variableId) {
            setItemHandler((ImageField.ImageItem) variable);
        }
        else if (54 == variableId) {
            setItemCallback((ImageField.ImageFieldCallback) variable);
        }
        else if (68 == variableId) {
            setModel((ImageField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHandler(@Nullable ImageField.ImageItem ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies outside every mask tested in executeBindings, so a new callback redraws
     * nothing; onItemClick reads mItemCallback when the click happens instead.
     */
    @Override
    public void setItemCallback(@Nullable ImageField.ImageFieldCallback ItemCallback) {
        this.mItemCallback = ItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ImageField Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> itemHandlerUrlLive = null;
        boolean modelRemovableLiveGetValue = false;
        String itemHandlerUrlLiveGetValue = null;
        boolean itemHandlerUrlLiveGetValueNotNull = false;
        int imageViewVisibility = 0;
        int previewImageViewVisibility = 0;
        int changeImageViewVisibility = 0;
        ImageField.ImageItem itemHandler = mItemHandler;
        ImageField model = mModel;

        // Mask 0x37 covers urlLive, removableLive, itemHandler, model and the invalidateAll bit.
        // Any of these forces the url to be reread, because all three visibilities depend on it.
        if ((dirtyFlags & 0x37L) != 0) {

                if (itemHandler != null) {
                    // read itemHandler.urlLive
                    itemHandlerUrlLive = itemHandler.urlLive;
                }
                // Re-registering slot 0 on each pass moves the observer to the current handler's
                // urlLive, or drops it when the handler or its urlLive is null.
                updateLiveDataRegistration(0, itemHandlerUrlLive);

                if (itemHandlerUrlLive != null) {
                    // read itemHandler.urlLive.getValue()
                    itemHandlerUrlLiveGetValue = itemHandlerUrlLive.getValue();
                }

                // Mask 0x25 (urlLive, itemHandler, invalidateAll) is the subset that affects the
                // add button and the preview. A change to model or removableLive alone skips this
                // block.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read itemHandler.urlLive.getValue() == null
                    boolean itemHandlerUrlLiveGetValueNull = itemHandlerUrlLiveGetValue == null;
                    dirtyFlags |= itemHandlerUrlLiveGetValueNull ? 0x80L : 0x40L;
                    // read (itemHandler.urlLive.getValue() == null) ? View.VISIBLE : View.GONE
                    imageViewVisibility = itemHandlerUrlLiveGetValueNull ? View.VISIBLE : View.GONE;
                }

                // read itemHandler.urlLive.getValue() != null
                itemHandlerUrlLiveGetValueNotNull = itemHandlerUrlLiveGetValue != null;
                // Bit 0x800 records that a url is present and is the only one of these bits tested
                // later; it gates reading model.removableLive.
                if (itemHandlerUrlLiveGetValueNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= itemHandlerUrlLiveGetValueNotNull ? 0x2000L : 0x1000L;
                    // read (itemHandler.urlLive.getValue() != null) ? View.VISIBLE : View.GONE
                    previewImageViewVisibility = itemHandlerUrlLiveGetValueNotNull ? View.VISIBLE : View.GONE;
                }
        }

        // model.removableLive is only read once an image url is present
        if ((dirtyFlags & 0x800L) != 0) {
                LiveData<Boolean> modelRemovableLive = null;
                if (model != null) {
                    // read model.removableLive
                    modelRemovableLive = model.removableLive;
                }
                // Slot 1 follows model.removableLive. safeUnbox turns a missing model, a missing
                // LiveData or a null value into false, which hides the change button.
                updateLiveDataRegistration(1, modelRemovableLive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.removableLive.getValue())
                modelRemovableLiveGetValue = ViewDataBinding.safeUnbox(modelRemovableLive != null ? modelRemovableLive.getValue() : null);
        }

        // Worked example: with a non-null url and removable true, the add button is GONE, the
        // preview VISIBLE and the change button VISIBLE. With a null url, add is VISIBLE and
        // preview and change are GONE whatever removable holds, since the removable value keeps
        // its default false.
        if ((dirtyFlags & 0x37L) != 0) {

                // read (itemHandler.urlLive.getValue() != null) && androidx.databinding.ViewDataBinding.safeUnbox(model.removableLive.getValue())
                boolean changeImageViewShown = itemHandlerUrlLiveGetValueNotNull && modelRemovableLiveGetValue;
                dirtyFlags |= changeImageViewShown ? 0x200L : 0x100L;

                // read ((itemHandler.urlLive.getValue() != null) && androidx.databinding.ViewDataBinding.safeUnbox(model.removableLive.getValue())) ? View.VISIBLE : View.GONE
                changeImageViewVisibility = changeImageViewShown ? View.VISIBLE : View.GONE;
        }
        // The listeners are final fields, so they are attached only on the invalidateAll pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(addClickListener);
            this.previewImageView.setOnClickListener(previewClickListener);
            this.changeImageView.setOnClickListener(changeClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            // The preview is reloaded from the url, which may be null, under the same mask that
            // sets the two visibilities.
            CommonUtils.setRectImg(this.previewImageView, itemHandlerUrlLiveGetValue);
            this.previewImageView.setVisibility(previewImageViewVisibility);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.changeImageView.setVisibility(changeImageViewVisibility);
        }
    }

    /**
     * Source ids come from the PositionClickListener instances built in the constructor. Model,
     * handler and callback are read at click time, and a null callback makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View view) {
        ImageField model;
        ImageField.ImageFieldCallback itemCallback;
        ImageField.ImageItem itemHandler;

        switch(sourceId) {
            case 2: {
                model = mModel;
                itemHandler = mItemHandler;
                itemCallback = mItemCallback;
                if (itemCallback != null) {
                    itemCallback.onImagePreview(model, itemHandler);
                }
                break;
            }
            case 3: {
                model = mModel;
                itemHandler = mItemHandler;
                itemCallback = mItemCallback;
                if (itemCallback != null) {
                    itemCallback.onImageChanged(model, itemHandler);
                }
                break;
            }
            // The add button forwards only the model; unlike preview and change, it passes no item
            // handler.
            case 1: {
                model = mModel;
                itemCallback = mItemCallback;
                if (itemCallback != null) {
                    itemCallback.onAddImageRequested(model);
                }
                break;
            }
        }
    }
}
