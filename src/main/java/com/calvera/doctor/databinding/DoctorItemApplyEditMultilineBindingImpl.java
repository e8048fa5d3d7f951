/*
 * Binds one multiline row of an apply form to a DoctorApplyItemVM in both directions:
 * executeBindings copies the item's label, display value and hint into the views, and a text
 * watcher copies typed text back into the item and updates a length counter. Any new item or
 * change to either watched LiveData sets a single dirty flag and asks for one rebind, which redoes
 * every view write. Equality checks on both sides keep the two directions from feeding each other
 * in a loop.
 */
package com.calvera.doctor.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

public class DoctorItemApplyEditMultilineBindingImpl extends DoctorItemApplyEditMultilineBinding {
    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;

    public DoctorItemApplyEditMultilineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DoctorItemApplyEditMultilineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching registrations 0 and 1 in
        // executeBindings; array slots 2, 1 and 3 hold the edit, label and counter views.
        super(bindingComponent, root, 2, (EditText) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // 输入的文字写回条目的显示值与值
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw character count, so typing "hello" shows 5.
                counterView.setText(String.valueOf(s.length()));
                // The write is skipped when the text already equals the display value, which is
                // the case after executeBindings set it; otherwise every rebind would write the
                // same value back and set off another rebind.
                if (item != null && !TextUtils.equals(s, item.displayValue.getValue())) {
                    item.value = s.toString();
                    item.displayValue.setValue(s.toString());
                }
            }
        });
        // Marks the row dirty so the first bind happens even if no variable is ever set.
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
        // 59 sets the item and 54 the handler; any other id returns false, which tells the caller
        // this binding does not take that variable.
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
        // No invalidateAll here, because executeBindings never reads the handler, so the views
        // need no refresh.
        this.itemHandler = itemHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any watched LiveData change marks the whole row dirty; returning true reports that a
            // rebind is needed.
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the item is read, so a change that arrives during this
            // pass sets it again and schedules another one.
            mDirtyFlags = 0;
        }
        DoctorApplyItemVM item = this.item;
        // Registering again on every pass moves the observers to the current item's LiveData and
        // drops the previous item's; a null item unregisters both slots.
        updateLiveDataRegistration(0, item != null ? item.fieldValue : null);
        updateLiveDataRegistration(1, item != null ? item.displayValue : null);
        labelView.setText(item != null ? item.fieldValue.getValue() : null);
        String text = item != null ? item.displayValue.getValue() : null;
        // setText runs only when the text differs, since setting the EditText fires the text
        // watcher again.
        if (!TextUtils.equals(text, inputText.getText())) {
            inputText.setText(text);
        }
        inputText.setHint(item != null ? item.getDisplayTip() : null);
    }
}
