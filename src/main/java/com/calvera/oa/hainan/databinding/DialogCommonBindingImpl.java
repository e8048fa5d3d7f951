/*
 * Connects a DialogCommonVM to a dialog layout: a title and a message text view, an input box
 * whose visibility and text follow the model, and cancel and confirm views. setModel marks a dirty
 * bit and requests a rebind. executeBindings then reads and clears mDirtyFlags under the lock,
 * registers each observable of the model in slots 0 to 4 so onFieldChange can mark just that bit,
 * and writes only the views whose bits are set. Text typed into the input flows back to
 * model.inputText, and the two click callbacks call the listener's onCancel or onConfirm.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import app.ui.binding.listener.ClickListener;

public class DialogCommonBindingImpl extends DialogCommonBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container sits at index 7 of the bindings array; mapBindings is asked for 8 slots,
        // so indexes 0 to 7 fit.
        sViewsWithIds.put(R.id.container, 7);
    }
    // bits 0x1..0x10: model.title, message, showInput, inputText, showCancel; 0x20 model,
    // 0x40 listener, 0x80 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final EditText mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Both click listeners are built once in the constructor with ids 1 and 2, and onViewClick
     * switches on those ids. The full rebind attaches them.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    // model.inputText follows the input box
    public InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text; when no model is bound, the typed text is
            // dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            DialogCommonVM model = mModel;
            if (model != null) {
                model.inputText.set(callbackArg_0);
            }
        }
    };

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five registration slots 0 to 4 used by executeBindings.
        super(bindingComponent, root, 5, (android.widget.LinearLayout) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Called last, so the first executeBindings sees bit 0x80 and sets every view, the text
        // watcher and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x80 alone is enough, because every mask tested in executeBindings includes
            // it.
            mDirtyFlags = 0x80L;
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
        // Any other id falls through and returns false, telling the caller this binding has no
        // such variable.
        if (59 == variableId) {
            setModel((DialogCommonVM) variable);
        } else if (54 == variableId) {
            setListener((DialogCommonVM.OnDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DialogCommonVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x20 is inside every field mask (0xa1 to 0xb0), so a new model reruns all five
            // branches and re-registers on its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable DialogCommonVM.OnDialogListener Listener) {
        // No rebind is requested here; onViewClick reads mListener at click time, so a new
        // listener is used from the next click.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every field of the model is watched whole (id 0)
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            // Out-of-range slots and specific field ids return false, so no rebind follows.
            return false;
        }
        synchronized (this) {
            // Example: a change in slot 3, the input text, sets 1 << 3 = 0x8, and only branches
            // whose mask includes 0x8 (0xa8) rerun.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCommonVM model = mModel;
        String modelTitle = null;
        String modelMessage = null;
        String modelInputText = null;
        // Both default to 0, which is View.VISIBLE. Each is read only in the branch that assigns
        // it first.
        int inputVisibility = 0;
        int cancelVisibility = 0;

        // 0xbf is every bit except 0x40, so a listener-only change skips reading the model.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is 0x80 | 0x20 | 0x1: a full rebind, a new model, or a changed title.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<String> title = model != null ? model.title : null;
                // updateRegistration points slot 0 at the new field, or clears it when the field
                // is null, so later title changes reach onFieldChange with localFieldId 0.
                updateRegistration(0, title);
                modelTitle = title != null ? title.get() : null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<String> message = model != null ? model.message : null;
                updateRegistration(1, message);
                modelMessage = message != null ? message.get() : null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean showInput = model != null ? model.showInput : null;
                updateRegistration(2, showInput);
                // A null model or a null showInput leaves the input box GONE.
                inputVisibility = showInput != null && showInput.get() ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> inputText = model != null ? model.inputText : null;
                updateRegistration(3, inputText);
                modelInputText = inputText != null ? inputText.get() : null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableBoolean showCancel = model != null ? model.showCancel : null;
                updateRegistration(4, showCancel);
                // As with the input box, a missing model or showCancel hides the cancel view.
                cancelVisibility = showCancel != null && showCancel.get() ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelMessage);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView4.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Writing text into the EditText can fire the inverse listener, which sets
            // model.inputText again. TextViewBindingAdapter.setText returns early when the content
            // is unchanged, so this does not loop.
            TextViewBindingAdapter.setText(this.mboundView4, modelInputText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.mboundView5.setVisibility(cancelVisibility);
        }
        // Only on a full rebind: the watcher and both click listeners are attached once, since
        // they never depend on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4textAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }

    // 1: 取消, 2: 确定
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // The listener is read at click time; if none is set, the click does nothing.
        DialogCommonVM.OnDialogListener listener = mListener;
        if (listener == null) {
            return;
        }
        if (sourceId == 1) {
            listener.onCancel(mModel);
        } else {
            listener.onConfirm(mModel);
        }
    }
}
