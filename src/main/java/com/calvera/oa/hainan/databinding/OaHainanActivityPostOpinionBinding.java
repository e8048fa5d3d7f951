/*
 * Declares typed handles for the opinion page's edit box, clear and submit buttons and preset
 * list, plus its two bindable variables. A generated subclass supplies the setters and the view
 * updates. The static inflate methods build that subclass through DataBindingUtil from the layout
 * resource, after which callers set the view model and the listener.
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
 * Binding of oa_hainan_activity_post_opinion: the opinion box (kept in step with the view model), clear and submit, and the preset phrases.
 */
public abstract class OaHainanActivityPostOpinionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText opinionEdit;
    @NonNull
    public final android.widget.TextView clear;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView opinionList;

    /**
     * Read by the subclass on each rebind; it stays null until a setter stores a value.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocOpinionVm mVm;
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocOpinionVm.OpinionVmListener mListener;

    protected OaHainanActivityPostOpinionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText opinionEdit, android.widget.TextView clear, android.widget.TextView submit, androidx.recyclerview.widget.RecyclerView opinionList) {
        super(bindingComponent, root, localFieldCount);
        this.opinionEdit = opinionEdit;
        this.clear = clear;
        this.submit = submit;
        this.opinionList = opinionList;
    }

    /**
     * The subclass stores the value, marks the binding dirty and schedules a rebind, so the change
     * shows on a later pass rather than at once.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocOpinionVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocOpinionVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocOpinionVm.OpinionVmListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocOpinionVm.OpinionVmListener getListener() {
        return mListener;
    }

    /**
     * A null parent with attachToRoot false returns a root that the caller must attach itself.
     */
    public static OaHainanActivityPostOpinionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_opinion, null, false);
    }

    /**
     * With attachToRoot true the root is added to the given parent during inflation.
     */
    public static OaHainanActivityPostOpinionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_opinion, root, attachToRoot);
    }
}
