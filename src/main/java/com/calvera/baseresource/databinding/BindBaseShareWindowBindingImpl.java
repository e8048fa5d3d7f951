/*
 * Concrete binding for the share window. It takes the root layout and four text views from the
 * inflated layout, shows the view model's title LiveData in the title view, and attaches click
 * listeners that call the handler with "wx" or "qq", or call its cancel method. Setting vm or
 * listener marks a dirty bit and requests a rebind. executeBindings then registers the title
 * LiveData as observed field 0 again and updates only the views whose bits are set.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.BR;
import com.calvera.bind.widget.vm.ShareVM;

import app.bind.share.ShareWindowHandler;

public class BindBaseShareWindowBindingImpl extends BindBaseShareWindowBinding {
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The dirty bits are 0x1 when the title LiveData changed, 0x2 when vm was set, 0x4 when
     * listener was set, and 0x8 for a full rebind; the starting value of -1 marks everything until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BindBaseShareWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root in slot 0, then title, WeChat, QQ and cancel in slots 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BindBaseShareWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 leaves room for the one observed LiveData, vm.title.
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.wechatView.setTag(null);
        this.qqView.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Any id other than vm or listener is not handled here and returns false.
        if (BR.vm == variableId) {
            setVm((ShareVM) variable);
        } else if (BR.listener == variableId) {
            setListener((ShareWindowHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ShareVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ShareWindowHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title LiveData, is the only observed field. A change to it sets bit 0x1,
        // and returning true asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareVM vm = mVm;
        final ShareWindowHandler listener = mListener;
        MutableLiveData<String> vmTitle = vm != null ? vm.title : null;
        // The LiveData is registered on every pass, so whichever title LiveData the current vm
        // holds is the one observed; passing null stops observing.
        updateLiveDataRegistration(0, vmTitle);
        // 0xb is 0x1 | 0x2 | 0x8, so the title is set again when its LiveData changed, when vm
        // changed or on a full rebind; a missing vm or LiveData sets the text to null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vmTitle != null ? vmTitle.getValue() : null);
        }
        // 0xc is 0x4 | 0x8, so the click listeners change only with the handler or on a full
        // rebind, and a null handler removes them.
        if ((dirtyFlags & 0xcL) != 0) {
            // Every pass creates new listener objects that capture the current handler, so no
            // listener keeps a reference to a handler that has been replaced.
            this.wechatView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShareClick(v, "wx");
                }
            });
            this.qqView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShareClick(v, "qq");
                }
            });
            this.cancelView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelClick(v);
                }
            });
        }
    }
}
