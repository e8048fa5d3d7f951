/*
 * Binds an ApplyFormItem to a date row of five views: a root row, a container shown when the item
 * has a key, a label, a value text and a hint text. value, label and hint are observed LiveData
 * whose changes set dirty bits through onFieldChange. key is a plain field, read only when the
 * view model is replaced or everything is refreshed. Two inverse listeners write text changes in
 * the value and hint views back into their LiveData. A click on the root row reports the current
 * view model to the listener.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.medicine.nanjing.generated.callback.PositionClickListener;
import com.calvera.medicine.nanjing.ui.apply.edit.ApplyFormItem;

public class MedicinenanjingApplyEditDateItemBindingImpl extends MedicinenanjingApplyEditDateItemBinding implements PositionClickListener.ClickCallback {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Container whose visibility depends on whether viewModel.key is null.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Shows the value text and is visible only while value is non-null.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Shows the hint text and is visible only while value is null, so after each value pass
     * exactly one of mboundView3 and mboundView4 is shown.
     */
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView3 back into viewModel.value
            String viewModelValue = TextViewBindingAdapter.getTextString(MedicinenanjingApplyEditDateItemBindingImpl.this.mboundView3);
            ApplyFormItem viewModel = MedicinenanjingApplyEditDateItemBindingImpl.this.viewModel;
            // The view model and its LiveData are read when the change happens, so text changes
            // made while either is null are dropped.
            if (viewModel != null) {
                MutableLiveData<String> viewModelValue1 = viewModel.value;
                if (viewModelValue1 != null) {
                    // setValue triggers onChangeValue through the slot 0 registration, which
                    // schedules a rebind that sets the same text back on mboundView3.
                    viewModelValue1.setValue(viewModelValue);
                }
            }
        }
    };
    /**
     * Same write-back as valueListener, but from mboundView4 into viewModel.hint.
     */
    public InverseBindingListener hintListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView4 back into viewModel.hint
            String viewModelHint = TextViewBindingAdapter.getTextString(MedicinenanjingApplyEditDateItemBindingImpl.this.mboundView4);
            ApplyFormItem viewModel = MedicinenanjingApplyEditDateItemBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelHint1 = viewModel.hint;
                if (viewModelHint1 != null) {
                    viewModelHint1.setValue(viewModelHint);
                }
            }
        }
    };

    public MedicinenanjingApplyEditDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views; none is found by id, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private MedicinenanjingApplyEditDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 is value, 1 label, 2 hint.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every view mask (0x29, 0x28, 0x2a, 0x2c), so a full refresh
                // updates every view and installs the click listener and text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the notifyPropertyChanged calls in the setters; any other id returns
        // false.
        if (59 == variableId) {
            setViewModel((ApplyFormItem) variable);
        }
        else if (54 == variableId) {
            setListener((ApplyFormItem.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyFormItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every view mask, so a new view model re-reads value, label, hint and
            // key.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ApplyFormItem.ItemListener listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x10 is in no view mask; onItemClick reads the listener at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 0 is value, 1
        // label, 2 hint; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeValue(fieldId);
            case 1 :
                return onChangeLabel(fieldId);
            case 2 :
                return onChangeHint(fieldId);
        }
        return false;
    }
    public final boolean onChangeValue(int fieldId) {
        // Only fieldId 0 sets the value bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so updates that arrive during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyFormItem viewModel = this.viewModel;
        String viewModelValueGetValue;
        String viewModelLabelGetValue;
        String viewModelHintGetValue;
        int mboundView4Visibility;
        int mboundView3Visibility;
        int mboundView1Visibility;

        // 0x2f is every bit that affects a view; a listener change alone (0x10) skips all reading
        // and view updates.
        if ((dirtyFlags & 0x2fL) != 0) {
            long valueFlags = dirtyFlags & 0x29L;
            if (valueFlags != 0) {
                LiveData<String> viewModelValue = viewModel != null ? viewModel.value : null;
                updateLiveDataRegistration(0, viewModelValue);
                // A null view model or null value LiveData gives a null value, which hides
                // mboundView3 and shows the hint view.
                viewModelValueGetValue = viewModelValue != null ? viewModelValue.getValue() : null;
                boolean valueIsNull = viewModelValueGetValue == null;
                if (valueFlags != 0) {
                    if (valueIsNull) {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // mboundView4 is shown only while there is no value, mboundView3 only while there is one
                mboundView4Visibility = valueIsNull ? View.VISIBLE : View.GONE;
                mboundView3Visibility = valueIsNull ? View.GONE : View.VISIBLE;
            } else {
                viewModelValueGetValue = null;
                mboundView4Visibility = 0;
                mboundView3Visibility = 0;
            }
            long keyFlags = dirtyFlags & 0x28L;
            if (keyFlags != 0) {
                // key is not LiveData, so it is read only on a new view model or a full refresh
                // (mask 0x28); changing key later does not update mboundView1 by itself.
                boolean keyIsNull = (viewModel != null ? viewModel.key : null) == null;
                if (keyFlags != 0) {
                    dirtyFlags |= keyIsNull ? 0x800L : 0x400L;
                }
                // Example: a null key gives GONE, and any non-null key gives VISIBLE.
                mboundView1Visibility = keyIsNull ? View.GONE : View.VISIBLE;
            } else {
                mboundView1Visibility = 0;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<String> viewModelLabel = viewModel != null ? viewModel.label : null;
                updateLiveDataRegistration(1, viewModelLabel);
                viewModelLabelGetValue = viewModelLabel != null ? viewModelLabel.getValue() : null;
            } else {
                viewModelLabelGetValue = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<String> viewModelHint = viewModel != null ? viewModel.hint : null;
                updateLiveDataRegistration(2, viewModelHint);
                viewModelHintGetValue = viewModelHint != null ? viewModelHint.getValue() : null;
            } else {
                viewModelHintGetValue = null;
            }
        } else {
            viewModelHintGetValue = null;
            viewModelLabelGetValue = null;
            viewModelValueGetValue = null;
            mboundView4Visibility = 0;
            mboundView3Visibility = 0;
            mboundView1Visibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener and text watchers are installed only on a full refresh. The watchers
            // pass null for the before, on and after callbacks, so only the inverse listeners
            // react to text changes.
            this.mboundView0.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, valueListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, hintListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLabelGetValue);
        }
        // The value text and both visibilities are applied together, so mboundView3 and
        // mboundView4 stay opposite.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelValueGetValue);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The hint text is set even while mboundView4 is hidden, so it is already in place
            // when value turns null.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelHintGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, View view){
        // viewModel may be null here and is passed to onItemUpdated as it is; if no listener is
        // set, nothing happens.
        ApplyFormItem viewModel = this.viewModel;
        ApplyFormItem.ItemListener listener = this.listener;
        if ((listener) != (null)) {
            listener.onItemUpdated(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.hint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.value.getValue() == null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.value.getValue() == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.value.getValue() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.value.getValue() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.key == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.key == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
