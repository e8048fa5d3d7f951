/*
 * Concrete binding for a notice row that reacts to LiveData. The parent is told of three local
 * fields, and executeBindings registers the item's msgType, message and createDate as fields 0, 1
 * and 2. A change to any of them reaches onFieldChange, which marks the binding dirty and returns
 * true so that a rebind runs. Each bind reads the current values into the TextViews and replaces
 * the tap and long-press handlers with ones bound to the item at that moment. LiveData is only
 * observed once a lifecycle owner has been set on the binding.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.home.notice.list.NoticeItemVM;
import com.calvera.home.R;

public class HomeNoticeItemBindingImpl extends HomeNoticeItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_type, 1);
        sViewsWithIds.put(R.id.notice_message, 2);
        sViewsWithIds.put(R.id.notice_date, 3);
    }
    public long mDirtyFlags = -1L;

    public HomeNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count and must be one more than the highest registration index used
        // in executeBindings, which uses 0, 1 and 2.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        // Id 30 sets the item and id 6 the listener; any other id returns false.
        if (30 == variableId) {
            setItem((NoticeItemVM) variable);
            return true;
        } else if (6 == variableId) {
            setListener((NoticeItemVM.NoticeItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NoticeItemVM item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable NoticeItemVM.NoticeItemListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field id and object are ignored: a change in any of the three registered LiveData
        // values sets bit 1. Returning true tells the base class to request a rebind.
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
        final NoticeItemVM item = mItem;
        final NoticeItemVM.NoticeItemListener listener = mListener;
        // Registering null drops the observer for that slot, and registering another LiveData
        // replaces it. Setting the item to null or to another item therefore stops updates from
        // the previous item's LiveData.
        updateLiveDataRegistration(0, item != null ? item.msgType : null);
        updateLiveDataRegistration(1, item != null ? item.message : null);
        updateLiveDataRegistration(2, item != null ? item.createDate : null);
        // getValue returns the latest value at bind time; a LiveData with no value yet gives null,
        // which clears the text.
        tvType.setText(item != null ? item.msgType.getValue() : null);
        tvMessage.setText(item != null ? item.message.getValue() : null);
        tvDate.setText(item != null ? item.createDate.getValue() : null);
        // Without a listener the row gets no tap handler. With one, a tap passes the captured
        // item, which is null if no item was set.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
        // Returning true consumes the long press, so it does not also fire a normal click.
        getRoot().setOnLongClickListener(listener == null ? null : new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemMarkRead(item);
                return true;
            }
        });
    }
}
