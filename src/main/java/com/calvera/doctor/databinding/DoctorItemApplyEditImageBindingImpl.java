/*
 * Binds one image row of the apply-edit form to a DoctorApplyItemVM. The item's displayValue
 * drives the avatar image, its fieldValue the title text and its essential flag the badge
 * visibility, and a click on the action layout hands the item to the change handler. Each LiveData
 * is observed through its own local-field slot, and a change marks a dirty bit that the next
 * executeBindings pass reads. Setting the item marks a bit that every view mask covers, so
 * swapping items re-registers and re-reads all three LiveData.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.common.binding.generated.callback.ClickListener;
import app.common.util.CommonUtils;

public class DoctorItemApplyEditImageBindingImpl extends DoctorItemApplyEditImageBinding implements ClickListener.Listener {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @Nullable
    public final View.OnClickListener mCallback5;

    public DoctorItemApplyEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots and no id map, so every view is found from the layout's binding
        // tags; indexes 0 to 4 match the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DoctorItemApplyEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData slot observed in executeBindings.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        this.itemImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask (0x29, 0x2a, 0x2c) and is tested alone for the
            // listener. The first pass therefore binds all views, with null values if no item is
            // set yet.
            mDirtyFlags = 0x20L;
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

    public void setItem(@Nullable DoctorApplyItemVM Item) {
        this.item = Item;
        synchronized (this) {
            // 0x8 is part of all three view masks. A new or null item therefore rebinds the image,
            // title and badge and moves each LiveData registration to that item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setItemHandler(@Nullable DoctorApplyItemVM.ItemChangeListener ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized (this) {
            // No mask in executeBindings contains 0x10, so a handler change updates no view;
            // onClick reads the field when the row is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is displayValue, 1 is
        // fieldValue and 2 is essential. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                MutableLiveData<String> titleLiveData = (MutableLiveData<String>) object;
                return onChangeTitle(fieldId);
            case 1:
                MutableLiveData<String> fieldValueLiveData = (MutableLiveData<String>) object;
                return onChangeSubtitle(fieldId);
            case 2:
                MutableLiveData<Boolean> essentialLiveData = (MutableLiveData<Boolean>) object;
                return onChangeVisibility(fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(int fieldId) {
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

    public final boolean onChangeVisibility(int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String itemTitleLiveDataGetValue = null;
        java.lang.String itemFieldValueLiveDataGetValue = null;
        int badgeViewVisibility = 0;

        // 0x2f is every bit except the handler's 0x10. For example, a displayValue update sets
        // 0x1, which matches 0x29 but not 0x2a or 0x2c, so only the avatar is refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<String> itemTitleLiveData = null;
                if (item != null) {
                    // read item.title
                    itemTitleLiveData = item.displayValue;
                }
                // This replaces whatever LiveData slot 0 observed before; passing null, as happens
                // when the item is null, stops observing.
                updateLiveDataRegistration(0, itemTitleLiveData);
                if (itemTitleLiveData != null) {
                    // read item.title.getValue()
                    itemTitleLiveDataGetValue = itemTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<String> itemFieldValueLiveData = null;
                if (item != null) {
                    // read item.fieldValue
                    itemFieldValueLiveData = item.fieldValue;
                }
                updateLiveDataRegistration(1, itemFieldValueLiveData);
                if (itemFieldValueLiveData != null) {
                    // read item.fieldValue.getValue()
                    itemFieldValueLiveDataGetValue = itemFieldValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<Boolean> itemEssentialLiveData = null;
                if (item != null) {
                    // read item.essential
                    itemEssentialLiveData = item.essential;
                }
                updateLiveDataRegistration(2, itemEssentialLiveData);
                java.lang.Boolean itemEssentialLiveDataGetValue = null;
                if (itemEssentialLiveData != null) {
                    // read item.essential.getValue()
                    itemEssentialLiveDataGetValue = itemEssentialLiveData.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing item or an unset value
                // hides the badge.
                boolean itemEssentialBoolean = ViewDataBinding.safeUnbox(itemEssentialLiveDataGetValue);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (itemEssentialBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                badgeViewVisibility = itemEssentialBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // This still runs when the item is null, passing a null value to setAvatar.
            CommonUtils.setAvatar(this.itemImage, itemTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the initial flag attaches the listener, and it is never changed afterwards.
            this.actionLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The title text comes from fieldValue, not from displayValue.
            TextViewBindingAdapter.setText(this.titleView, itemFieldValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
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

        // The item is read at click time and may be null; nothing happens when there is no
        // handler.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onItemChanged(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.fieldValue
        flag 2 (0x4L): item.essential
        flag 3 (0x8L): item
        flag 4 (0x10L): itemHandler
        flag 5 (0x20L): null
        flag 6 (0x40L): item.essential is false
        flag 7 (0x80L): item.essential is true
    flag mapping end*/
}
