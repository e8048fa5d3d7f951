/*
 * Holds the three text views of a posted opinion (person name, creation date and opinion text) and
 * one bindable RemarkItemVM slot, mItem. setItem is abstract; getItem returns the last value set,
 * or null.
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
 * Binding of oa_hainan_simple_remark_item: one opinion: person, date and text.
 */
public abstract class OaHainanSimpleRemarkItemBinding extends ViewDataBinding {
    /**
     * Looked up by id when the binding is built.
     */
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final android.widget.TextView createDate;
    @NonNull
    public final android.widget.TextView opinion;

    /**
     * The one bindable value this layout has; null until setItem is called.
     */
    @Bindable
    protected app.oa.remark.vm.RemarkItemVM mItem;

    /**
     * Stores the three located views; localFieldCount tells the base class how many observable
     * slots are used.
     */
    protected OaHainanSimpleRemarkItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView personName, android.widget.TextView createDate, android.widget.TextView opinion) {
        super(bindingComponent, root, localFieldCount);
        this.personName = personName;
        this.createDate = createDate;
        this.opinion = opinion;
    }

    /**
     * Implementations store the item in mItem so that getItem returns it.
     */
    public abstract void setItem(@Nullable app.oa.remark.vm.RemarkItemVM item);

    @Nullable
    public app.oa.remark.vm.RemarkItemVM getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    public static OaHainanSimpleRemarkItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_item, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the root is attached at once.
     */
    public static OaHainanSimpleRemarkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_item, root, attachToRoot);
    }
}
