/*
 * Fills a single-line apply row from a DoctorApplyItemVM and passes taps on the row to the item
 * handler. It watches four LiveData of the item, the label, required flag, display value and
 * editable flag, and any change to them, like a new item, sets one dirty flag and schedules a full
 * rebind. Data flows only from the item to the views; the row writes nothing back itself.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.common.binding.generated.callback.ClickListener;

public class DoctorItemApplyEditSimpleBindingImpl extends DoctorItemApplyEditSimpleBinding implements ClickListener.Listener {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;

    public DoctorItemApplyEditSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DoctorItemApplyEditSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots match registrations 0 to 3 in executeBindings; array slots 1, 2 and 3
        // hold the label, badge and value views.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // A tap anywhere on the row reaches onClick with source id 1; onClick ignores the id,
        // since this is the row's only click source.
        root.setOnClickListener(new ClickListener(this, 1));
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
        // 59 sets the item and 54 the handler; any other id returns false.
        if (59 == variableId) {
            setItem((DoctorApplyItemVM) variable);
        } else if (54 == variableId) {
            setItemHandler((DoctorApplyItemVM.ItemChangeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable DoctorApplyItemVM item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public void setItemHandler(@Nullable DoctorApplyItemVM.ItemChangeListener itemHandler) {
        // No rebind is needed, because the handler is read only when a click happens.
        this.itemHandler = itemHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before reading, so a change during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        DoctorApplyItemVM item = this.item;
        updateLiveDataRegistration(0, item != null ? item.fieldValue : null);
        updateLiveDataRegistration(1, item != null ? item.essential : null);
        updateLiveDataRegistration(2, item != null ? item.displayValue : null);
        updateLiveDataRegistration(3, item != null ? item.editable : null);
        TextViewBindingAdapter.setText(labelView, item != null ? item.fieldValue.getValue() : null);
        // safeUnbox turns a null Boolean into false, so a missing flag hides the badge; INVISIBLE
        // keeps the badge's space, so the layout does not shift when the flag changes.
        badgeView.setVisibility(item != null && safeUnbox(item.essential.getValue()) ? View.VISIBLE : View.INVISIBLE);
        TextViewBindingAdapter.setText(valueView, item != null ? item.displayValue.getValue() : null);
        valueView.setHint(item != null ? item.getDisplayTip() : null);
        // A null item or an editable value that is null or false disables the root, and a disabled
        // view does not deliver clicks, so onClick is not reached for that row.
        getRoot().setEnabled(item != null && safeUnbox(item.editable.getValue()));
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The current item is passed as is, so the handler may receive null if no item was set.
        if (itemHandler != null) {
            itemHandler.onItemChanged(item);
        }
    }
}
