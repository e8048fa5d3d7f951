/*
 * Abstract binding for a layout with two text views and a button. It exposes three bindable string
 * variables, and subclasses implement their setters. The constructor stores the view references
 * once. The m-prefixed fields hold the values that the implementation writes into those views.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_paper_check_main: the title, message and button name variables.
 */
public abstract class FragmentPaperCheckMainBinding extends ViewDataBinding {
    public final TextView tvPaperCheckTitle;
    public final TextView tvPaperCheckMessage;
    public final Button btnPaperCheckResults;
    /**
     * These fields are public and not final, so writing one directly skips the setter and the
     * rebind that the setter requests.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public String mMessage;
    @Bindable
    public String mBtnName;

    protected FragmentPaperCheckMainBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvPaperCheckTitle, TextView tvPaperCheckMessage, Button btnPaperCheckResults) {
        super(bindingComponent, root, localFieldCount);
        this.tvPaperCheckTitle = tvPaperCheckTitle;
        this.tvPaperCheckMessage = tvPaperCheckMessage;
        this.btnPaperCheckResults = btnPaperCheckResults;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);

    public abstract void setBtnName(@Nullable String btnName);
}
