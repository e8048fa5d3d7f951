/*
 * Declares typed view handles and bound variables for one row of oa_hainan_pend_item_post_list.
 * OaHainanPendItemPostListBindingImpl supplies the setters and the pass that copies the row model
 * into the four text views. Callers inflate through a static method, then set the item model and
 * the click listener. Each setter stores into the protected fields here, and the getters read
 * those fields back.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_pend_item_post_list: one daily office record.
 */
public abstract class OaHainanPendItemPostListBinding extends ViewDataBinding {
    /**
     * The four view fields are assigned once in the constructor from views the subclass found by
     * id, and they stay non-null for the binding's life.
     */
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView createDate;
    @NonNull
    public final android.widget.TextView personNames;
    @NonNull
    public final android.widget.TextView status;

    /**
     * Null until setVm runs; the subclass reads it on every binding pass and shows empty text
     * while it is null.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm mVm;
    /**
     * While this is null, the row root gets no click listener.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm.ItemClickListener mListener;

    protected OaHainanPendItemPostListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView createDate, android.widget.TextView personNames, android.widget.TextView status) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.createDate = createDate;
        this.personNames = personNames;
        this.status = status;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm vm);

    @Nullable
    public com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm.ItemClickListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm.ItemClickListener getListener() {
        return mListener;
    }

    public static OaHainanPendItemPostListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_pend_item_post_list, null, false);
    }

    public static OaHainanPendItemPostListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_pend_item_post_list, root, attachToRoot);
    }
}
