/*
 * Exposes the project and detail text views of a budget detail row, plus six string variables that
 * the concrete subclass formats into those two views. Each getter returns what its setter last
 * stored, and each setter is abstract.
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
 * Binding of oa_hainan_simple_fragment_budget_in_out_detail: one detail row: number, project, standard, count, money and remark.
 */
public abstract class OaHainanSimpleFragmentBudgetInOutDetailBinding extends ViewDataBinding {
    /**
     * Shows the sort number and the project name once the subclass has bound them.
     */
    @NonNull
    public final android.widget.TextView project;
    /**
     * Shows standard, count, money and remark on one line.
     */
    @NonNull
    public final android.widget.TextView detail;

    /**
     * Any of the six strings may be null; the subclass shows a null value as empty text.
     */
    @Bindable
    protected String mSort;
    @Bindable
    protected String mProjectName;
    @Bindable
    protected String mCount;
    @Bindable
    protected String mStandard;
    @Bindable
    protected String mMoney;
    @Bindable
    protected String mRemark;

    protected OaHainanSimpleFragmentBudgetInOutDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView project, android.widget.TextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.project = project;
        this.detail = detail;
    }

    /**
     * Implemented by the subclass, which stores the value and asks for a rebind; the other five
     * setters work the same way.
     */
    public abstract void setSort(@Nullable String sort);

    @Nullable
    public String getSort() {
        return mSort;
    }

    public abstract void setProjectName(@Nullable String projectName);

    @Nullable
    public String getProjectName() {
        return mProjectName;
    }

    public abstract void setCount(@Nullable String count);

    @Nullable
    public String getCount() {
        return mCount;
    }

    public abstract void setStandard(@Nullable String standard);

    @Nullable
    public String getStandard() {
        return mStandard;
    }

    public abstract void setMoney(@Nullable String money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setRemark(@Nullable String remark);

    @Nullable
    public String getRemark() {
        return mRemark;
    }

    /**
     * With no parent, the root gets no container layout params and stays detached.
     */
    public static OaHainanSimpleFragmentBudgetInOutDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_in_out_detail, null, false);
    }

    /**
     * The parent gives layout params, and it receives the view only if attachToRoot is true.
     */
    public static OaHainanSimpleFragmentBudgetInOutDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_fragment_budget_in_out_detail, root, attachToRoot);
    }
}
