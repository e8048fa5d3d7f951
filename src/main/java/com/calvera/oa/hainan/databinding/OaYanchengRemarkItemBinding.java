/*
 * Declares handles for the three text views of a remark record row and one bindable
 * RemarkViewModel, which the concrete subclass writes into them. Get an instance from an inflate
 * overload, then call setModel; getModel returns the last model set, or null.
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
 * Binding of oa_yancheng_remark_item: one handling record: person, date and opinion.
 */
public abstract class OaYanchengRemarkItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final android.widget.TextView handleDate;
    @NonNull
    public final android.widget.TextView opinion;

    /**
     * The only variable; the subclass reads its personName, handleDate and opinion on each rebind.
     */
    @Bindable
    protected app.core.oa.office.ui.remark.record.RemarkViewModel mModel;

    /**
     * The views arrive already found by id, in the order personName, handleDate, opinion.
     */
    protected OaYanchengRemarkItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView personName, android.widget.TextView handleDate, android.widget.TextView opinion) {
        super(bindingComponent, root, localFieldCount);
        this.personName = personName;
        this.handleDate = handleDate;
        this.opinion = opinion;
    }

    public abstract void setModel(@Nullable app.core.oa.office.ui.remark.record.RemarkViewModel model);

    @Nullable
    public app.core.oa.office.ui.remark.record.RemarkViewModel getModel() {
        return mModel;
    }

    /**
     * Returns an unattached root that the caller adds to a parent.
     */
    public static OaYanchengRemarkItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_item, null, false);
    }

    public static OaYanchengRemarkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_item, root, attachToRoot);
    }
}
