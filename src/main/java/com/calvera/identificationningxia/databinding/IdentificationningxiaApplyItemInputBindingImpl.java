/*
 * Binds a TextField to an input row and keeps the edit field two-way. Model text is pushed into
 * both editText and textView, and typing in editText writes back into model.text through
 * textAttrChanged. The model's visible, text, tip, value and essential LiveData each have their
 * own registration slot. A change to any of them, or a new model, sets a dirty bit and requests a
 * rebind. executeBindings then reads only the LiveData covered by a set bit and updates
 * visibility, hints, text and the required mark.
 */
package com.calvera.identificationningxia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.expert.apply.field.TextField;

public class IdentificationningxiaApplyItemInputBindingImpl extends IdentificationningxiaApplyItemInputBinding  {

    // listeners
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes and copies it into model.text; it does nothing when
        // there is no model or no text LiveData. The write triggers the 0x2 bit and a rebind that
        // sets the same string back, which TextViewBindingAdapter.setText skips when the text is
        // already equal.
        @Override
        public void onChange() {
            // Inverse of model.text.getValue()
            //         is model.text.setValue(editText text)
            String textString = TextViewBindingAdapter.getTextString(editText);
            TextField model = mModel;

            if (model != null) {
                // model.text
                MutableLiveData<String> modelText = model.text;
                if (modelText != null) {
                    modelText.setValue(textString);
                }
            }
        }
    };
    /* dirty flags
        0x1L:  model.visible
        0x2L:  model.text
        0x4L:  model.tip
        0x8L:  model.value
        0x10L: model.essential
        0x20L: model
        0x40L: text watcher, set by invalidateAll()
    */
    public long mDirtyFlags = -1L;

    public IdentificationningxiaApplyItemInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all five views are found by tag into slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private IdentificationningxiaApplyItemInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Five observed slots: 0 visible, 1 text, 2 tip, 3 value and 4 essential, matching
        // onFieldChange.
        super(bindingComponent, root, 5
            , (EditText) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.editText.setTag(null);
        this.container.setTag(null);
        this.textView.setTag(null);
        this.valueView.setTag(null);
        this.requiredMarkView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask below (0x7f, 0x65, 0x61, 0x62, 0x68, 0x70)
                // contains it. The next pass therefore reads every LiveData and also attaches the
                // text watcher.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; an unknown slot, or a fieldId other than 0 in the
        // handlers below, returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleLive(fieldId);
            case 1 :
                return onChangeModelTextText(fieldId);
            case 2 :
                return onChangeModelTextTip(fieldId);
            case 3 :
                return onChangeModelTextValue(fieldId);
            case 4 :
                return onChangeModelTextEssential(fieldId);
        }
        return false;
    }
    public final boolean onChangeModelVisibleLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTextText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTextTip(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTextValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTextEssential(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68, the model, belongs to this layout; any other id returns false.
        if (68 == variableId) {
            setModel((TextField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextField Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 lies inside every mask in executeBindings, so a new model rereads all five
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves changes that arrive mid-pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextField model = mModel;
        boolean modelVisibleLiveGetValue = false;
        int editTextVisibility = 0;
        int textViewVisibility = 0;
        String modelTextGetValue = null;
        String modelValueGetValue = null;
        int requiredMarkViewVisibility = 0;
        String modelTipGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x65 (visible, tip, model, invalidateAll) rereads visible whenever the hint may
            // change, because the tip is shown only while visible is true.
            if ((dirtyFlags & 0x65L) != 0) {

                    LiveData<Boolean> modelVisibleLive = null;
                    if (model != null) {
                        // read model.visible
                        modelVisibleLive = model.visible;
                    }
                    updateLiveDataRegistration(0, modelVisibleLive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visible.getValue())
                    modelVisibleLiveGetValue = ViewDataBinding.safeUnbox(modelVisibleLive != null ? modelVisibleLive.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelVisibleLiveGetValue) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                if((dirtyFlags & 0x65L) != 0) {
                    if(modelVisibleLiveGetValue) {
                            // Bit 0x4000 records visible as true and gates reading model.tip
                            // below.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    // Worked example: visible true gives textView INVISIBLE and editText VISIBLE.
                    // False or null gives textView VISIBLE and editText GONE, so exactly one of
                    // the two shows the text.
                    textViewVisibility = modelVisibleLiveGetValue ? View.INVISIBLE : View.VISIBLE;
                    editTextVisibility = modelVisibleLiveGetValue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    LiveData<String> modelText = null;
                    if (model != null) {
                        // read model.text
                        modelText = model.text;
                    }
                    // Slot 1 follows model.text; a missing model or LiveData leaves the text null.
                    updateLiveDataRegistration(1, modelText);

                    if (modelText != null) {
                        // read model.text.getValue()
                        modelTextGetValue = modelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    LiveData<String> modelValue = null;
                    if (model != null) {
                        // read model.value
                        modelValue = model.value;
                    }
                    // Value uses slot 3 and only feeds valueView.
                    updateLiveDataRegistration(3, modelValue);

                    if (modelValue != null) {
                        // read model.value.getValue()
                        modelValueGetValue = modelValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    LiveData<Boolean> modelEssential = null;
                    if (model != null) {
                        // read model.essential
                        modelEssential = model.essential;
                    }
                    updateLiveDataRegistration(4, modelEssential);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.essential.getValue())
                    boolean modelEssentialGetValue = ViewDataBinding.safeUnbox(modelEssential != null ? modelEssential.getValue() : null);
                    // Essential true shows the required mark; false or null makes it INVISIBLE,
                    // which keeps its space in the layout.
                    dirtyFlags |= modelEssentialGetValue ? 0x100L : 0x80L;

                    requiredMarkViewVisibility = modelEssentialGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // model.tip is only read while model.visible is true
        if ((dirtyFlags & 0x4000L) != 0) {

                LiveData<String> modelTip = null;
                if (model != null) {
                    // read model.tip
                    modelTip = model.tip;
                }
                updateLiveDataRegistration(2, modelTip);

                if (modelTip != null) {
                    // read model.tip.getValue()
                    modelTipGetValue = modelTip.getValue();
                }
        }
        // When this pass did not touch visible, or visible is false, the hint is forced to null.
        // For example, any tip with visible false leaves both hints empty.
        if ((dirtyFlags & 0x65L) == 0 || !modelVisibleLiveGetValue) {
            modelTipGetValue = null;
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Both views share the hint, so the read-only textView shows the tip as well.
            this.editText.setHint(modelTipGetValue);
            this.textView.setHint(modelTipGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Text goes to both views, so whichever one visible selects shows the same value.
            TextViewBindingAdapter.setText(this.editText, modelTextGetValue);
            TextViewBindingAdapter.setText(this.textView, modelTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.editText.setVisibility(editTextVisibility);
            this.textView.setVisibility(textViewVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached once, on the invalidateAll pass. Only the after-change listener
            // textAttrChanged is set; the other three callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, modelValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.requiredMarkView.setVisibility(requiredMarkViewVisibility);
        }
    }
}
