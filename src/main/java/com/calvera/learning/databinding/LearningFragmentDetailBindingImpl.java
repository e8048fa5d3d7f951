/*
 * Concrete binding for the detail page. It copies nine LiveData values from the vm into six text
 * views, the action button's text, and the visibility of the start and apply-certificate buttons.
 * Setting the vm, or a change in any observed LiveData, marks the binding dirty and leads to a
 * rebind that rewrites every view. The two click listeners are fixed in the constructor and
 * forward to whatever callback is set when the click happens.
 */
package com.calvera.learning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.learning.R;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;

public class LearningFragmentDetailBindingImpl extends LearningFragmentDetailBinding {
    /**
     * Lets mapBindings find views that carry an id but no binding expression, and store each one
     * at the given slot of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.resource_list, 8);
        sViewsWithIds.put(R.id.tv_apply_cert, 9);
    }

    // any change rebinds the page
    public long mDirtyFlags = -1L;
    /**
     * Holds slots 1 to 6 of the bindings array, in the same order as the first six LiveData fields
     * bound in executeBindings.
     */
    @NonNull
    public final TextView[] texts = new TextView[6];
    @NonNull
    public final TextView tvApplyCert;

    public LearningFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LearningFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the content layout and slot 7 is the action button. The 9 is the local field
        // count, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 9, (FrameLayout) bindings[0], (RecyclerView) bindings[8], (TextView) bindings[7]);
        this.contentLayout.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
        }
        this.tvAction.setTag(null);
        this.tvApplyCert = (TextView) bindings[9];
        setRootTag(root);
        tvApplyCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read into a local once, so the null check and the call see the same callback.
                LearningDetailVM.DetailCallback callback = mCallback;
                if (callback != null) {
                    callback.onApplyCertificate();
                }
            }
        });
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearningDetailVM.DetailCallback callback = mCallback;
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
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
        return false;
    }

    @Override
    public void setVm(@Nullable LearningDetailVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setCallback(@Nullable LearningDetailVM.DetailCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Called when a registered LiveData changes; returning true makes the library schedule a
     * rebind, which rereads every field.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LearningDetailVM vm = mVm;
        if (vm == null) {
            return;
        }
        // The index here is also the local field id, from slot 0 for title through slot 8 for
        // applyCertVisible, matching the nine fields declared in the constructor.
        LiveData<?>[] fields = {vm.title, vm.learningCount, vm.validTime, vm.sponsor, vm.projectNumber, vm.intro,
                vm.actionText, vm.notStartedVisible, vm.applyCertVisible};
        for (int i = 0; i < fields.length; i++) {
            updateLiveDataRegistration(i, fields[i]);
            // Only the first six values go into the texts array; actionText and the two visibility
            // flags are registered for observation and applied below.
            if (i < texts.length) {
                TextViewBindingAdapter.setText(texts[i], (CharSequence) fields[i].getValue());
            }
        }
        TextViewBindingAdapter.setText(tvAction, vm.actionText.getValue());
        // Boolean.TRUE.equals treats a null value as false, so an unset flag hides the button.
        tvAction.setVisibility(Boolean.TRUE.equals(vm.notStartedVisible.getValue()) ? View.VISIBLE : View.GONE);
        tvApplyCert.setVisibility(Boolean.TRUE.equals(vm.applyCertVisible.getValue()) ? View.VISIBLE : View.GONE);
    }
}
