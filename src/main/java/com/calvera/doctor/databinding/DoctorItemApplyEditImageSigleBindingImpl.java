/*
 * Binds a single-image row of the apply-edit form. The item's fieldValue fills the title, its
 * essential flag shows or hides the badge, and a click anywhere on the root layout passes the item
 * to the change handler. Two local-field slots observe the fieldValue and essential LiveData.
 * Their changes, item changes and the initial flag set bits in mDirtyFlags, which executeBindings
 * snapshots and applies. The image view is only mapped by id and receives no bound data here.
 */
package com.calvera.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.doctor.R;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.common.binding.generated.callback.ClickListener;

public class DoctorItemApplyEditImageSigleBindingImpl extends DoctorItemApplyEditImageSigleBinding implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The image view is found by its id, which is mapped to slot 3 to match the cast in the
        // private constructor.
        viewIdMap.put(R.id.profile_img_apply_photo_head, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback6;

    public DoctorItemApplyEditImageSigleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DoctorItemApplyEditImageSigleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes fieldValue and slot 1 observes essential.
        super(bindingComponent, root, 2
                , (ScaleImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // This clears the tags used during mapping; the image view, found by id, is left
        // untouched.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both view masks, 0x15 and 0x16, and is the only bit that attaches the
            // click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setItem((DoctorApplyItemVM) variable);
        } else if (54 == variableId) {
            setItemHandler((DoctorApplyItemVM.ItemChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DoctorApplyItemVM Item) {
        this.item = Item;
        synchronized (this) {
            // 0x4 is in both view masks, so a new or null item refreshes the title and badge and
            // moves both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable DoctorApplyItemVM.ItemChangeListener ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized (this) {
            // No mask in executeBindings contains 0x8; onClick reads the handler when the click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is fieldValue and slot 1 is essential, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                MutableLiveData<String> fieldValueLiveData = (MutableLiveData<String>) object;
                return onChangeTitle(fieldId);
            case 1:
                MutableLiveData<Boolean> essentialLiveData = (MutableLiveData<Boolean>) object;
                return onChangeVisibility(fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                // Field id 0 means the whole value changed; returning true tells the library to
                // schedule a rebind.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisibility(int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM item = this.item;
        int badgeViewVisibility = 0;
        java.lang.String itemFieldValueLiveDataGetValue = null;

        // 0x17 is every bit except the handler's 0x8. For example, an essential update sets 0x2,
        // which matches 0x16 but not 0x15, so only the badge is refreshed.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<String> itemFieldValueLiveData = null;
                if (item != null) {
                    // read item.fieldValue
                    itemFieldValueLiveData = item.fieldValue;
                }
                // This replaces the previous observation in slot 0; a null item unregisters it.
                updateLiveDataRegistration(0, itemFieldValueLiveData);
                if (itemFieldValueLiveData != null) {
                    // read item.fieldValue.getValue()
                    itemFieldValueLiveDataGetValue = itemFieldValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> itemEssentialLiveData = null;
                if (item != null) {
                    // read item.essential
                    itemEssentialLiveData = item.essential;
                }
                updateLiveDataRegistration(1, itemEssentialLiveData);
                java.lang.Boolean itemEssentialLiveDataGetValue = null;
                if (itemEssentialLiveData != null) {
                    // read item.essential.getValue()
                    itemEssentialLiveDataGetValue = itemEssentialLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false.
                boolean itemVisibilityBoolean = ViewDataBinding.safeUnbox(itemEssentialLiveDataGetValue);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (itemVisibilityBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // badgeViewVisibility starts at 0, which is View.VISIBLE, so only the false case
                // needs an assignment. With essential true the badge shows; with false or null it
                // is GONE.
                if (!itemVisibilityBoolean) {
                    badgeViewVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on the initial pass, and the same listener object is
            // kept for the binding's lifetime.
            this.rootLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemFieldValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.badgeView.setVisibility(badgeViewVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // item
        com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM item = this.item;
        // itemHandler
        com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM.ItemChangeListener itemHandler = this.itemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;

        // The click is ignored when there is no handler; the item passed may be null.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onItemChanged(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.fieldValue
        flag 1 (0x2L): item.essential
        flag 2 (0x4L): item
        flag 3 (0x8L): itemHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): item.essential is false
        flag 6 (0x40L): item.essential is true
    flag mapping end*/
}
