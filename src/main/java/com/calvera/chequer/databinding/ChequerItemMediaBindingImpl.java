/*
 * Binds one media list row: the row's title text follows the view model's LiveData title, and a
 * tap on the row layout is handed to the presenter. Each input has a bit in mDirtyFlags. Setters
 * and LiveData callbacks set bits and request a rebind, and executeBindings takes and clears the
 * bits under the lock, then updates only the views whose bits are set. The title LiveData is
 * observed as local field 0, so its changes come back through onFieldChange as bit 0x1.
 */
package com.calvera.chequer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.chequer.R;

import lib.base.chequer.binding.listener.ClickHandler;
import lib.base.chequer.ui.media.MediaViewModel;

public class ChequerItemMediaBindingImpl extends ChequerItemMediaBinding implements ClickHandler.Listener {

    /**
     * Maps view id tv_check to slot 2 of the bindings array, which the private constructor casts
     * to TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check, 2);
    }
    @Nullable
    @SuppressWarnings("unused")

    public final View.OnClickListener mCallback1;

    /**
     * Called by the ClickHandler built with id 1; the flag is not checked. Fields are read at tap
     * time, so the latest view model is passed, and with no presenter set the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int flag, View holder) {
        MediaViewModel item = mViewModel;
        MediaViewModel.MediaPresenter presenter = mPresenter;

        if (presenter != null) {
            presenter.onItemClick(item);
        }
    }

    public ChequerItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root RelativeLayout, 1 the title TextView, and 2 the
        // tv_check view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChequerItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title LiveData.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.layoutItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches the click listener and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is only set here. It is part of mask 0xb, so a full invalidate also
                // refreshes the title, while the click listener is attached only on these passes.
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
        // These ids match the ones passed to notifyPropertyChanged in the setters. Any other id
        // returns false and leaves the binding unchanged.
        if (59 == variableId) {
            setViewModel((MediaViewModel) variable);
        }
        else if (54 == variableId) {
            setPresenter((MediaViewModel.MediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xb, so a new view model makes executeBindings re-read its
            // title and move the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MediaViewModel.MediaPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings, so this rebind changes no
            // view. The click path reads mPresenter directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks a change of the LiveData value. Returning true tells the base class
     * that a rebind is needed.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelTitle = null;
        MediaViewModel viewModel = mViewModel;
        String viewModelTitleValue = null;

        // 0xb is 0x1|0x2|0x8. For example, if only the presenter changed (0x4), then 0x4 & 0xb is
        // 0 and the title is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel.title
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // This runs even when viewModelTitle is null, so the old LiveData stops being
                // observed when the view model is cleared.
                updateLiveDataRegistration(0, viewModelTitle);

                // read viewModel.title.getValue()
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
