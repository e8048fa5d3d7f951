/*
 * Abstract binding for a news row: three TextViews for title, summary and date, a bindable NewsVM
 * and a bindable NewsVM.ItemActions listener. The Impl fills the texts from the view model and
 * wires the row click to the listener. The getters here return whatever the setters last stored.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvera.home.ui.main.NewsVM;

/**
 * Binding of home_news_item_list: title, summary and date of one news; a tap opens its detail.
 */
public abstract class HomeNewsItemListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvDate;

    @Bindable
    protected NewsVM mVm;
    /**
     * Needed together with mVm: the row gets a click handler only when both are non-null.
     */
    @Bindable
    protected NewsVM.ItemActions mListener;

    protected HomeNewsItemListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvSummary, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSummary = tvSummary;
        this.tvDate = tvDate;
    }

    public abstract void setVm(@Nullable NewsVM vm);

    @Nullable
    public NewsVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable NewsVM.ItemActions listener);

    @Nullable
    public NewsVM.ItemActions getListener() {
        return mListener;
    }
}
