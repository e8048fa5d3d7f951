/*
 * Binds one expert row: name, title and work unit fill three TextViews, and the head image URL is
 * loaded into an ImageView. The four LiveData fields are registered as observed local fields.
 * onFieldChange and setVm both reset the flag to 1, so each bind pass rereads every field.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.image.ImageLoader;
import app.learning.expert.ExpertItemViewModel;

public class LearningExpertItemBindingImpl extends LearningExpertItemBinding {
    // any change rebinds the row
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView[] texts = new TextView[3];

    public LearningExpertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at 0, the image at 1, and the three texts at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LearningExpertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData the bind observes.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 2];
            texts[i].setTag(null);
        }
        setRootTag(root);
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
        // No id is accepted, so the vm can only be set through setVm.
        return false;
    }

    @Override
    public void setVm(@Nullable ExpertItemViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Returning true asks the base class to schedule a rebind for the changed LiveData.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ExpertItemViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Order matters: index i registers local field i and, for the first three, fills texts[i].
        // So name goes to texts[0], title to texts[1] and work unit to texts[2], while
        // headImageUrl at index 3 is only observed.
        LiveData<?>[] fields = {vm.name, vm.title, vm.workUnit, vm.headImageUrl};
        for (int i = 0; i < fields.length; i++) {
            updateLiveDataRegistration(i, fields[i]);
            if (i < texts.length) {
                TextViewBindingAdapter.setText(texts[i], (CharSequence) fields[i].getValue());
            }
        }
        ImageLoader.getInstance().displayImage(vm.headImageUrl.getValue(), mboundView1, null);
    }
}
