/*
 * Binds the major-selection search screen to a MajorListVM, an expanded flag and a listener, and
 * updates only the views whose inputs changed. Each setter sets one bit in mDirtyFlags and
 * requests a rebind: 0x4 view model, 0x8 expanded, 0x10 listener, and 0x20 for a full invalidate.
 * executeBindings later takes and clears those bits. The view model's hasKeyword and keyword
 * LiveData are observed in local slots 0 and 1, so their changes reach onFieldChange and set bits
 * 0x1 and 0x2. Clicks run through five ClickListener objects into _internalCallbackOnClick, and
 * text typed into keywordEdit is written back to viewModel.keyword by textChangeListener.
 */
package com.calvera.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.doctor.R;
import com.calvera.doctor.mvvm.majors.selecting.MajorListVM;

import app.common.doctor.generated.callback.ClickListener;

public class DoctorMajorListBindingImpl extends DoctorMajorListBinding implements ClickListener.Callback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no bound expression, so it is not found by a binding tag; this id map
        // places it at index 7 of the bindings array instead.
        sViewsWithIds.put(R.id.list, 7);
    }
    public DoctorMajorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array (indices 0 to 7), matching the highest index 7 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DoctorMajorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching the slots 0 and 1 registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            );
        // Each view's binding tag is cleared once the view has been mapped, so the tag does not
        // stay on the view after inflation.
        this.searchText.setTag(null);
        this.keywordEdit.setTag(null);
        this.backImage.setTag(null);
        this.clearImage.setTag(null);
        this.searchImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[6];
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        // The constructor ends with a full invalidate, so the first executeBindings sets every
        // view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here, yet every mask in executeBindings includes 0x20; for
                // example, 0x20 & 0x25 is nonzero, so all branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including listener-only changes that executeBindings never
            // uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids of the generated BR class: 59 viewModel, 62 expanded, 54 listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((MajorListVM) variable);
        }
        else if (62 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setListener((MajorListVM.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MajorListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both LiveData masks, 0x25 and 0x26, include 0x4, so a new view model makes the
            // binding re-read and re-register both hasKeyword and keyword.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x28 mask, so a change to expanded touches only the
            // visibility of submitText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable MajorListVM.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, because mListener is read fresh on
            // each click in _internalCallbackOnClick and no view depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration: 0 for
        // hasKeyword and 1 for keyword.
        switch (localFieldId) {
            case 0 :
                return onStateChanged(fieldId);
            case 1 :
                return onTextChanged(fieldId);
        }
        return false;
    }
    public final boolean onStateChanged(int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that a bit was set and a rebind is needed; any other fieldId
            // is ignored.
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(int fieldId) {
        // BR._all
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasKeywordGetValue = false;
        MajorListVM viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        boolean expanded = mExpanded;
        LiveData<java.lang.Boolean> viewModelHasKeyword = null;

        // 0x27 combines hasKeyword, keyword, view model and full invalidate, so the view model's
        // LiveData is read only when one of these has changed.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasKeyword
                        viewModelHasKeyword = viewModel.hasKeyword;
                    }
                    // Registration runs even when the LiveData is null. This moves slot 0 to the
                    // current view model's LiveData, or clears it when there is none.
                    updateLiveDataRegistration(0, viewModelHasKeyword);


                    if (viewModelHasKeyword != null) {
                        // read viewModel.hasKeyword.getValue()
                        viewModelHasKeywordGetValue = viewModelHasKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Slot 1 is handled the same way for keyword, so a later setValue on it sets
                    // bit 0x2 through onTextChanged.
                    updateLiveDataRegistration(1, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // safeUnbox turns a null Boolean into false, so clearImage stays GONE until hasKeyword
            // holds true, and also when there is no view model.
            this.clearImage.setVisibility((ViewDataBinding.safeUnbox(viewModelHasKeywordGetValue)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.submitText.setVisibility((expanded) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are fixed final objects, so they are attached only on a full
            // invalidate (0x20) and not on each data change.
            this.searchText.setOnClickListener(mCallback2);
            // The last argument registers textChangeListener to run when the text changes, which
            // carries edits back into viewModel.keyword.
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.backImage.setOnClickListener(mCallback1);
            this.clearImage.setOnClickListener(mCallback4);
            this.searchImage.setOnClickListener(mCallback3);
            this.submitText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // TextViewBindingAdapter.setText does not replace text that already matches the new
            // value. This keeps the cursor in place and stops a loop between this call and
            // textChangeListener.
            TextViewBindingAdapter.setText(this.keywordEdit, viewModelKeywordGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 2 (searchText) and 3 (searchImage) both call onSearch. A null listener turns every
        // click into a no-op.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                MajorListVM.Listener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onSubmit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                MajorListVM.Listener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onSearch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                MajorListVM.Listener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                MajorListVM.Listener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                MajorListVM.Listener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onSearch();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Copies the current text of keywordEdit into viewModel.keyword when both exist, and does
        // nothing otherwise. That setValue makes keyword notify slot 1, which sets 0x2, and the
        // next pass skips setText because the text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(keywordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel
            MajorListVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView submitText;
    // Listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
}
