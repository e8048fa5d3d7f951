/*
 * Declares the handles of the document detail page: the title, a container the page fills with its
 * own rows, two file shortcuts and six action buttons, plus the view model and action handler
 * variables. Subclasses implement setVm and setHandler by filling the protected fields that getVm
 * and getHandler return. The inflate helpers create the binding from the detail layout.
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
 * Binding of oa_hainan_activity_post_detail: the title, the menu rows the page adds, the files and the actions the node allows (while editing).
 */
public abstract class OaHainanActivityPostDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    /**
     * No binding expression writes to this container, so rows put into it stay through rebinding
     * until the page removes them.
     */
    @NonNull
    public final android.widget.LinearLayout menuContainer;
    @NonNull
    public final android.widget.TextView attachments;
    @NonNull
    public final android.widget.TextView handleFiles;
    /**
     * The visibility of the six action views is decided only in the subclass's binding pass, from
     * the vm's flags.
     */
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView reject;
    @NonNull
    public final android.widget.TextView archive;
    @NonNull
    public final android.widget.TextView discard;
    @NonNull
    public final android.widget.TextView writeResult;
    @NonNull
    public final android.widget.TextView rollback;

    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocDetailVm mVm;
    /**
     * This variable is set through setHandler under its own variable id, not through a
     * setListener.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocDetailVm.OnActionListener mHandler;

    /**
     * Argument order matches bound-view slots 1 to 10 of the subclass's view map. Swapping two
     * arguments of the same type would bind the wrong view without any cast error.
     */
    protected OaHainanActivityPostDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.LinearLayout menuContainer, android.widget.TextView attachments, android.widget.TextView handleFiles, android.widget.TextView submit, android.widget.TextView reject, android.widget.TextView archive, android.widget.TextView discard, android.widget.TextView writeResult, android.widget.TextView rollback) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.menuContainer = menuContainer;
        this.attachments = attachments;
        this.handleFiles = handleFiles;
        this.submit = submit;
        this.reject = reject;
        this.archive = archive;
        this.discard = discard;
        this.writeResult = writeResult;
        this.rollback = rollback;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocDetailVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocDetailVm getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.hainan.vm.OAPostDocDetailVm.OnActionListener handler);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocDetailVm.OnActionListener getHandler() {
        return mHandler;
    }

    /**
     * The single-argument form attaches nothing and leaves the root's layout params unresolved.
     */
    public static OaHainanActivityPostDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_detail, null, false);
    }

    public static OaHainanActivityPostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_detail, root, attachToRoot);
    }
}
