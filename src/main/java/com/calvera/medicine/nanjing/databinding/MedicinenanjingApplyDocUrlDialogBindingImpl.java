/*
 * Binds an ApplyFormState to the copy-URL dialog: the hint, value, label and error LiveData fill
 * the button texts, URL text, title and confirm button visibility. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock and refreshes only the views whose bits are set. Button clicks go through two
 * PositionClickListener callbacks with ids 1 and 2, which onItemClick passes to the listener read
 * at click time.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.medicine.nanjing.R;

import com.calvera.medicine.nanjing.generated.callback.PositionClickListener;
import com.calvera.medicine.nanjing.ui.apply.edit.ApplyFormState;

public class MedicinenanjingApplyDocUrlDialogBindingImpl extends MedicinenanjingApplyDocUrlDialogBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views that have ids are found through this table, at array slots 5, 6 and
        // 7; slots 0 to 4 are filled without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_alert_parent, 5);
        sViewsWithIds.put(R.id.base_alert_line, 6);
        sViewsWithIds.put(R.id.base_alert_btn_container, 7);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public MedicinenanjingApplyDocUrlDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per view, which matches the highest slot
        // index 7 used in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MedicinenanjingApplyDocUrlDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3, as handled in onFieldChange. The
        // casts map array slots to views; for example, slot 0 is the FrameLayout root that becomes
        // alertContainer and slot 1 becomes titleView.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the view tags now that the views have been found.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.urlView.setTag(null);
        this.alertContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x40, so the first executeBindings refreshes
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh because every view mask tested in
                // executeBindings (0x51, 0x52, 0x54, 0x58) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged by setViewModel and
        // setListener; any other id changes nothing and returns false.
        if (59 == variableId) {
            setViewModel((ApplyFormState) variable);
        }
        else if (54 == variableId) {
            setListener((ApplyFormState.CopyCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyFormState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every view mask, so a new view model re-reads all four LiveData
            // values and moves each observer registration onto the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ApplyFormState.CopyCallback listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x20 is in no view mask, so no view is refreshed; onItemClick reads the listener
            // field at click time, so a new listener takes effect at once.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // hint, 1 value, 2 label, 3 error. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage(fieldId);
            case 1 :
                return onChangeUrlText(fieldId);
            case 2 :
                return onChangeTitle(fieldId);
            case 3 :
                return onChangeButtonVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(int fieldId) {
        // Only fieldId 0 sets the bit; returning true tells the caller a rebind is needed, while
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeUrlText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeButtonVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyFormState viewModel = this.viewModel;
        String viewModelMessageGetValue;
        String viewModelUrlTextGetValue;
        String viewModelTitleGetValue;
        int confirmButtonVisibility;
        int cancelButtonVisibility;

        // 0x5f covers the four LiveData bits, the view model bit and the full-refresh bit. For
        // example, a change to error sets only 0x8, so just the 0x58 branch reads a value. The
        // other branches fall back to null or 0, but those defaults are never applied, because
        // their view updates below test the same masks.
        if ((dirtyFlags & 0x5fL) != 0) {
            long messageFlags = dirtyFlags & 0x51L;
            if (messageFlags != 0) {
                LiveData<String> viewModelMessage = viewModel != null ? viewModel.hint : null;
                // Registering slot 0 on the current hint LiveData also drops the observer on any
                // earlier one. With a null view model, null is registered and the message becomes
                // null.
                updateLiveDataRegistration(0, viewModelMessage);
                viewModelMessageGetValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
                boolean messageIsNull = viewModelMessageGetValue == null;
                if (messageFlags != 0) {
                    dirtyFlags |= messageIsNull ? 0x400L : 0x200L;
                }
                // the cancel button is hidden while there is no message
                cancelButtonVisibility = messageIsNull ? View.GONE : View.VISIBLE;
            } else {
                // This default is never written to the view, because the cancel button is only
                // updated under the same 0x51 mask.
                cancelButtonVisibility = 0;
                viewModelMessageGetValue = null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<String> viewModelUrlText = viewModel != null ? viewModel.value : null;
                updateLiveDataRegistration(1, viewModelUrlText);
                viewModelUrlTextGetValue = viewModelUrlText != null ? viewModelUrlText.getValue() : null;
            } else {
                viewModelUrlTextGetValue = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.label : null;
                updateLiveDataRegistration(2, viewModelTitle);
                viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleGetValue = null;
            }
            long buttonVisibilityFlags = dirtyFlags & 0x58L;
            if (buttonVisibilityFlags != 0) {
                LiveData<String> viewModelButtonVisibility = viewModel != null ? viewModel.error : null;
                updateLiveDataRegistration(3, viewModelButtonVisibility);
                // error is checked only for null; its text is never shown.
                boolean buttonVisibilityIsNull = (viewModelButtonVisibility != null ? viewModelButtonVisibility.getValue() : null) == null;
                if (buttonVisibilityFlags != 0) {
                    dirtyFlags |= buttonVisibilityIsNull ? 0x100L : 0x80L;
                }
                // Example: an error value of "x" makes confirmButton VISIBLE, and a null error
                // value makes it GONE.
                confirmButtonVisibility = buttonVisibilityIsNull ? View.GONE : View.VISIBLE;
            } else {
                confirmButtonVisibility = 0;
            }
        } else {
            confirmButtonVisibility = 0;
            viewModelTitleGetValue = null;
            viewModelUrlTextGetValue = null;
            cancelButtonVisibility = 0;
            viewModelMessageGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // Both buttons take their text from the hint value, and the cancel button's visibility
            // depends on whether that value is null.
            TextViewBindingAdapter.setText(this.confirmButton, viewModelMessageGetValue);
            TextViewBindingAdapter.setText(this.cancelButton, viewModelMessageGetValue);
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
        // Click listeners are attached only on a full refresh (0x40), which the constructor
        // ensures happens once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.confirmButton.setVisibility(confirmButtonVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.urlView, viewModelUrlTextGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, View view){
        // Id 1, on confirmButton, calls onCancel; id 2, on cancelButton, calls onCopy. If no
        // listener is set, the click does nothing.
        switch(viewId) {
            case 1: {
                if ((listener) != (null)) {
                    listener.onCancel();
                }
                break;
            }
            case 2: {
                if ((listener) != (null)) {
                    listener.onCopy();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.urlText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.buttonVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.buttonVisibility.getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 8 (0x100L): viewModel.buttonVisibility.getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 9 (0x200L): viewModel.message.getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): viewModel.message.getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
