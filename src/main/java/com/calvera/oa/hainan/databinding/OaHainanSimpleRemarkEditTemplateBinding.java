/*
 * Holds the opinion text view and two bindable slots. The first is a RemarkTemplateItemViewModel
 * whose opinion text is shown. The second is a RemarkTemplateCallback that receives the item when
 * the text is tapped. The concrete binding observes the item's opinion and rewires the click on
 * each rebind. The setters are abstract; the getters return the last value set, or null.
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
 * Binding of oa_hainan_simple_remark_edit_template: a template opinion; a tap appends it.
 */
public abstract class OaHainanSimpleRemarkEditTemplateBinding extends ViewDataBinding {
    /**
     * Shows item.opinion and carries the tap handler.
     */
    @NonNull
    public final android.widget.TextView opinion;

    /**
     * Its opinion field is observed, so later changes to the template text reach the view.
     */
    @Bindable
    protected app.ui.remark.item.RemarkTemplateItemViewModel mItem;
    /**
     * When null, taps do nothing because no handler is attached.
     */
    @Bindable
    protected app.ui.remark.item.RemarkTemplateItemViewModel.RemarkTemplateCallback mListener;

    protected OaHainanSimpleRemarkEditTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView opinion) {
        super(bindingComponent, root, localFieldCount);
        this.opinion = opinion;
    }

    /**
     * Implementations store the item and schedule a rebind that registers its opinion.
     */
    public abstract void setItem(@Nullable app.ui.remark.item.RemarkTemplateItemViewModel item);

    @Nullable
    public app.ui.remark.item.RemarkTemplateItemViewModel getItem() {
        return mItem;
    }

    /**
     * Implementations store the callback and schedule a rebind that rewires the click.
     */
    public abstract void setListener(@Nullable app.ui.remark.item.RemarkTemplateItemViewModel.RemarkTemplateCallback listener);

    @Nullable
    public app.ui.remark.item.RemarkTemplateItemViewModel.RemarkTemplateCallback getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    public static OaHainanSimpleRemarkEditTemplateBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_edit_template, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the root is attached at once.
     */
    public static OaHainanSimpleRemarkEditTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_remark_edit_template, root, attachToRoot);
    }
}
