/*
 * Declares the view handles and the two bindable variables for the remark-editing layout, and
 * leaves writing them into views to the concrete subclass. Callers get an instance from either
 * inflate overload, then pass a RemarkEditVM and its RemarkEditNavigator through setVm and
 * setHandler. The getters return whatever was last set, or null before any set.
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
 * Binding of oa_yancheng_remark_edit: the opinion box, its templates, clear and submit.
 */
public abstract class OaYanchengRemarkEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.LinearLayout llTemplates;
    @NonNull
    public final android.widget.TextView clear;
    @NonNull
    public final android.widget.TextView submit;

    /**
     * Set in setVm, which also schedules a rebind; getVm returns it unchanged.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM mVm;
    @Bindable
    protected com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM.RemarkEditNavigator mHandler;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the four views
     * arrive already found by id.
     */
    protected OaYanchengRemarkEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText etRemark, android.widget.LinearLayout llTemplates, android.widget.TextView clear, android.widget.TextView submit) {
        super(bindingComponent, root, localFieldCount);
        this.etRemark = etRemark;
        this.llTemplates = llTemplates;
        this.clear = clear;
        this.submit = submit;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM.RemarkEditNavigator handler);

    @Nullable
    public com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM.RemarkEditNavigator getHandler() {
        return mHandler;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static OaYanchengRemarkEditBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_edit, null, false);
    }

    public static OaYanchengRemarkEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_remark_edit, root, attachToRoot);
    }
}
