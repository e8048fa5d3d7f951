/*
 * Binds the layout's text view to the view model and the handler. The text view's visibility
 * follows the view model's addEnabled LiveData: VISIBLE when it is true, GONE when it is false or
 * null. A click on the text view goes through a PositionClickListener that is given this binding
 * as its ItemClickCallback, and it ends in the handler's onComplete. Setters and LiveData changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.identificationningxia.BR;
import com.calvera.identificationningxia.R;
import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM;

import app.expert.apply.click.PositionClickListener;

public class IdentificationningxiaApplyEditFragmentBindingImpl extends IdentificationningxiaApplyEditFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view is found by its R.id and stored at index 2 of the bindings array. Indices
        // 0 and 1 are the root layout and the text view.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public IdentificationningxiaApplyEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that mapBindings fills: root layout, text view and
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IdentificationningxiaApplyEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, the addEnabled LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. The other bits are 0x1 for a changed addEnabled
                // value, 0x2 for a new view model and 0x4 for a new handler.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (59 == variableId) {
            setViewModel((ApplyExpertEditVM) variable);
        }
        else if (54 == variableId) {
            setHandler((ApplyExpertEditVM.OnCompleteListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyExpertEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ApplyExpertEditVM.OnCompleteListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in neither mask used by executeBindings. onItemClick reads mHandler at
            // click time, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAddEnabled(MutableLiveData<Boolean> ViewModelAddEnabled, int fieldId) {
        // Only a BR._all notification marks the value dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        MutableLiveData<Boolean> viewModelAddEnabled = null;
        ApplyExpertEditVM viewModel = mViewModel;
        boolean viewModelAddEnabledGetValue = false;
        int viewModelAddEnabledViewVISIBLEViewGONE = 0;

        // 0xb combines 0x1, 0x2 and 0x8, so a changed addEnabled value, a new view model or a full
        // rebind all re-read the LiveData. For example, setHandler alone sets only 0x4 and skips
        // this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.addEnabled
                    viewModelAddEnabled = viewModel.addEnabled;
                }
                // Registers slot 0 again on each pass, so replacing the view model moves
                // observation to the new addEnabled. A null view model passes null and drops the
                // observation.
                updateLiveDataRegistration(0, viewModelAddEnabled);


                // safeUnbox turns a null value into false, so an unset addEnabled leaves the text
                // view GONE.
                if (viewModelAddEnabled != null) {
                    // read viewModel.addEnabled.getValue()
                    viewModelAddEnabledGetValue = ViewDataBinding.safeUnbox(viewModelAddEnabled.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelAddEnabledGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.addEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelAddEnabledViewVISIBLEViewGONE = ((viewModelAddEnabledGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(viewModelAddEnabledViewVISIBLEViewGONE);
        }
        // mCallback1 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback listener
    @Override
    public final void onItemClick(int position, View v) {
        ApplyExpertEditVM.OnCompleteListener handler = mHandler;

        boolean handlerNotNull = handler != null;


        // With a null handler, a click does nothing.
        if (handlerNotNull) {




            handler.onComplete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
