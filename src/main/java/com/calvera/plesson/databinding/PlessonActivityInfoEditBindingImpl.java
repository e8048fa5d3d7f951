/*
 * Binds PersonalInfoEditVM to the info-edit screen. Five row TextViews show name, ID card, gender
 * and unit, and a fifth row submits. The constructor maps the inflated views, wires every row to
 * onClick and then calls invalidateAll. Any change to a watched field sets the single dirty flag,
 * and the next executeBindings rewrites all four labelled rows at once. Clicks are sent to
 * whatever listener is set at click time.
 */
package com.calvera.plesson.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.plesson.R;
import com.calvera.plesson.vm.PersonalInfoEditVM;

public class PlessonActivityInfoEditBindingImpl extends PlessonActivityInfoEditBinding implements View.OnClickListener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 6 of the mapped bindings array is tv_prompt. Slots 1 to 5 are the untagged rows and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_prompt, 6);
    }

    // any change rebinds the rows
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView[] rows = new TextView[5];

    public PlessonActivityInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, five rows, prompt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlessonActivityInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observables registered in executeBindings (slots 0 to
        // 3). Registering a fifth would need this count raised.
        super(bindingComponent, root, 4, (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // rows[i] comes from bindings slot i + 1. Row order decides both the label written to a
        // row and which listener method its click calls.
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (TextView) bindings[i + 1];
            rows[i].setTag(null);
            rows[i].setOnClickListener(this);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because every change rebinds everything. A non-zero value means a
            // rebind is pending.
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
     * No id is accepted here, so the vm and listener can only be set through setVm and
     * setListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setVm(@Nullable PersonalInfoEditVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable PersonalInfoEditVM.Listener listener) {
        // No rebind is needed because onClick reads mListener when the click happens.
        this.mListener = listener;
    }

    /**
     * Any watched field, in any slot, marks the whole screen dirty. Returning true asks the
     * framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag first means a field change made while binding marks the screen dirty
        // again, and it is rebound once more.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PersonalInfoEditVM vm = mVm;
        // With no vm the rows keep their old text and nothing is registered.
        if (vm == null) {
            return;
        }
        // Array position is the registration slot. Slot 0 is name, 1 is ID card, 2 is gender and 3
        // is unit name.
        Observable[] fields = {vm.name, vm.idCard, vm.gender, vm.unitName};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        String gender = vm.gender.get();
        TextViewBindingAdapter.setText(rows[0], "姓名：" + text(vm.name.get()));
        TextViewBindingAdapter.setText(rows[1], "身份证号：" + text(vm.idCard.get()));
        // For example, gender "male" gives "性别：男" and "female" gives "性别：女". Null or any other
        // value gives just "性别：".
        TextViewBindingAdapter.setText(rows[2], "性别：" + ("male".equals(gender) ? "男" : "female".equals(gender) ? "女" : ""));
        TextViewBindingAdapter.setText(rows[3], "单位：" + text(vm.unitName.get()));
    }

    /**
     * Null becomes an empty string, so a missing value shows only the label, for example "单位：".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onClick(View v) {
        PersonalInfoEditVM.Listener listener = mListener;
        if (listener == null) {
            return;
        }
        // Only the rows have this class as their click listener, so the final else is reached only
        // for rows[4], which has no text binding and acts as submit.
        if (v == rows[0]) {
            listener.onNameClick();
        } else if (v == rows[1]) {
            listener.onIdCardClick();
        } else if (v == rows[2]) {
            listener.onGenderClick();
        } else if (v == rows[3]) {
            listener.onUnitClick();
        } else {
            listener.onSubmitClick();
        }
    }
}
