/*
 * Binds an ImageField model to the layout. The title text shows model.value. The content view is
 * VISIBLE or INVISIBLE according to model.essential. The hidden flag shows or removes the plain
 * View at binding index 3. Both LiveData fields are observed, in local slots 0 and 1, so their
 * changes arrive through onFieldChange, set a dirty bit and lead to a rebind. executeBindings
 * clears the bits and recomputes only the views behind the bits that were set.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.identificationningxia.BR;
import com.calvera.identificationningxia.R;

import app.expert.apply.field.AuthField;
import app.expert.apply.field.ImageField;

public class IdentificationningxiaApplyItemImagesBindingImpl extends IdentificationningxiaApplyItemImagesBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with R.id.list goes to index 4, which the constructor passes on as imageList.
        // Indices 0 to 3 are the root layout, title, content and the plain View.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    public final View mboundView1;

    public IdentificationningxiaApplyItemImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array filled by mapBindings, one slot per view listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IdentificationningxiaApplyItemImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 holds model.value and slot 1 holds model.essential.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (View) bindings[3];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind. The other bits are 0x1 for a changed model.value,
                // 0x2 for a changed model.essential, 0x4 for a new model and 0x8 for a new hidden
                // flag.
                mDirtyFlags = 0x10L;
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
        // 47 is hidden and 68 is model. A null Boolean cannot be unboxed for setHidden.
        if (47 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (68 == variableId) {
            setModel((ImageField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ImageField Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 is the value and 1 is essential.
        switch (localFieldId) {
            case 0 :
                return onChangeModelValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelEssential((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelValue(MutableLiveData<String> ModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelEssential(MutableLiveData<Boolean> ModelEssential, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthField model = this.model;
        boolean hidden = this.hidden;
        String modelValueGetValue = null;
        int modelEssentialViewVISIBLEViewINVISIBLE = 0;
        Boolean modelEssentialGetValue = null;
        MutableLiveData<String> modelValue = null;
        int hiddenViewGONEHiddenViewVISIBLE = 0;
        MutableLiveData<Boolean> modelEssential = null;

        // 0x17 covers every bit except hidden. If only setHidden ran (0x8), both LiveData reads
        // are skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means a full rebind, a new model or a changed value. For example, new text
            // arriving in model.value sets only 0x1, so only this branch runs and essential is not
            // re-read.
            if ((dirtyFlags & 0x15L) != 0) { 



                    if (model != null) {
                        // read model.value
                        modelValue = model.value;
                    }
                    // When the model is null, null is passed, so slot 0 stops observing the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, modelValue);


                    // modelValueGetValue stays null when the model or its value is null, and that
                    // null is what setText receives below.
                    if (modelValue != null) {
                        // read model.value.getValue()
                        modelValueGetValue = modelValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) { 



                    if (model != null) {
                        // read model.essential
                        modelEssential = model.essential;
                    }
                    updateLiveDataRegistration(1, modelEssential);


                    if (modelEssential != null) {
                        // read model.essential.getValue()
                        modelEssentialGetValue = modelEssential.getValue();
                    }
                    // A null essential value unboxes to false, which gives INVISIBLE, so the
                    // content view keeps its space in the layout while it is not shown.
                    boolean modelEssentialValue = ViewDataBinding.safeUnbox(modelEssentialGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelEssentialValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.essential.getValue() ? View.VISIBLE : View.INVISIBLE
                    modelEssentialViewVISIBLEViewINVISIBLE = ((modelEssentialValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // 0x18 means a full rebind or a new hidden flag. setHidden(true) makes mboundView1 GONE
        // and setHidden(false) makes it VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hidden ? View.GONE : View.VISIBLE
                hiddenViewGONEHiddenViewVISIBLE = ((hidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(hiddenViewGONEHiddenViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Written only when one of the 0x15 bits is set, so the title is not reset on rebinds
            // caused only by essential or hidden.
            TextViewBindingAdapter.setText(this.titleView, modelValueGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.contentView.setVisibility(modelEssentialViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
