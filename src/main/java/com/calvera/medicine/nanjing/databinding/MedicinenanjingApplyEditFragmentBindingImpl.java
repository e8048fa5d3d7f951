/*
 * Binds the apply-edit screen's views to a MedicineApplyEditVM and its EditItemListener. The
 * constructor maps the six views found by the ids in sViewsWithIds, hands the container and the
 * list to the base binding, and invalidates so that a first bind is queued. Setting either
 * variable, or a change in any registered LiveData, marks the binding dirty and leads to
 * executeBindings. That method clears the flag, re-registers the four LiveData from the view model
 * and copies their values into the label, the remark and the submit button.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingApplyEditFragmentBindingImpl extends MedicinenanjingApplyEditFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot in the bindings array that the constructor casts; slot 0 is the
        // root. For example, R.id.recycler_view maps to bindings[3], which is passed to super as
        // the RecyclerView.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.doc_label, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.remark_text, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }
    @NonNull
    private final android.widget.TextView docLabel;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * -1 sets every bit, so a bind is pending from the start; invalidateAll narrows it to 1, and
     * only zero means no work is left.
     */
    public long mDirtyFlags = -1L;

    public MedicinenanjingApplyEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MedicinenanjingApplyEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that executeBindings registers, numbered 0 to 3.
        super(bindingComponent, root, 4, (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.docLabel = (android.widget.TextView) bindings[2];
        this.remarkText = (android.widget.TextView) bindings[4];
        this.submitButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        // Queues the first bind, so the views reflect whatever view model is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onFieldChange and executeBindings also update.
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
        // Variables can be set only through the typed setters; this accepts none and reports
        // false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditVM viewModel) {
        // Each setter invalidates everything, so swapping the view model redraws all views and
        // moves the LiveData registrations.
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditVM.EditItemListener listener) {
        this.listener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in any registered LiveData marks the whole binding dirty; returning true
            // tells the base class to rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before values are read, so a change that arrives during the bind
            // schedules another one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = viewModel == null ? null : viewModel.docName;
        // Slot 0; passing null removes the registration, so a null view model stops all observing.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        this.docLabel.setText((CharSequence) value0);
        androidx.lifecycle.LiveData<?> live1 = viewModel == null ? null : viewModel.remark;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        this.remarkText.setText((CharSequence) value1);
        // Visibility reads viewModel.remark directly rather than live1: the remark shows only when
        // a view model exists and its remark value is non-null, so a null remark hides the row.
        this.remarkText.setVisibility(Boolean.TRUE.equals((viewModel != null && viewModel.remark.getValue() != null)) ? View.VISIBLE : View.GONE);
        androidx.lifecycle.LiveData<?> live2 = viewModel == null ? null : viewModel.submitText;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.submitButton.setText((CharSequence) value2);
        androidx.lifecycle.LiveData<?> live3 = viewModel == null ? null : viewModel.editable;
        updateLiveDataRegistration(3, live3);
        Object value3 = live3 == null ? null : live3.getValue();
        // The button shows only when editable holds Boolean.TRUE; null or false hides it.
        this.submitButton.setVisibility(Boolean.TRUE.equals(value3) ? View.VISIBLE : View.GONE);
        // A new click listener is set on each bind; it reads listener at click time, so a listener
        // set later is still used.
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setListener has received a non-null listener.
                if (listener != null) {
                    listener.submitApply();
                }
            }
        });
    }
}
