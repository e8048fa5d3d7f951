/*
 * Binds the VIP dialog to a DialogVipVM and a DialogCallback. It watches the view model's
 * pictureUrl as LiveData in local field 0, so a new address marks the binding dirty and the next
 * rebind reloads the picture through ImageLoader. The checkbox is shown from vm.checked and writes
 * each user toggle back to it. The confirm text and the picture pass their taps to the callback
 * with the current view model. Every rebind redoes all of these steps, because one dirty bit
 * stands for all inputs. vm.checked is not registered as a watched field, so the box only picks up
 * a value set in code on a later rebind.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.image.ImageLoader;
import app.home.dialog.callback.DialogCallback;
import com.calvera.home.R;
import com.calvera.home.dialog.vm.DialogVipVM;

public class DialogVipMainBindingImpl extends DialogVipMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices: picture 1, checkbox 2, confirm 3; slot 0 is the root.
        sViewsWithIds.put(R.id.vip_picture, 1);
        sViewsWithIds.put(R.id.vip_not_show, 2);
        sViewsWithIds.put(R.id.vip_confirm, 3);
    }
    public long mDirtyFlags = -1L;

    public DialogVipMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogVipMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one watched field used for vm.pictureUrl.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.CheckBox) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
        // 27 and 31 are the vm and callback ids in BR; any other id is reported as not handled.
        if (27 == variableId) {
            setVm((DialogVipVM) variable);
            return true;
        } else if (31 == variableId) {
            setCallback((DialogCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DialogVipVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable DialogCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the watched pictureUrl sets the shared dirty bit, and returning true tells
        // the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final DialogVipVM vm = mVm;
        // Moves the watch in field 0 to the current view model's pictureUrl; with no view model
        // the old registration is dropped, so a replaced view model stops driving rebinds.
        updateLiveDataRegistration(0, vm != null ? vm.pictureUrl : null);
        // getValue can be null before the LiveData is first set, in which case ImageLoader gets a
        // null address.
        ImageLoader.getInstance().displayImage(vm != null ? vm.pictureUrl.getValue() : null, ivPicture, null);
        // Detaching the old listener first keeps setChecked from firing it and writing this
        // programmatic value back into a view model.
        cbNotShow.setOnCheckedChangeListener(null);
        cbNotShow.setChecked(vm != null && vm.checked.get());
        cbNotShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without a view model a toggle changes only the box, not any stored state.
                if (vm != null) vm.checked.set(isChecked);
            }
        });
        final DialogCallback callback = mCallback;
        tvConfirm.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the view model captured in this pass, which may be null.
                callback.onConfirm(vm);
            }
        });
        ivPicture.setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed along with the view model.
                callback.onDetailClick(v, vm);
            }
        });
    }
}
