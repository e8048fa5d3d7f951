/*
 * Abstract binding for the order creation list layout. It holds the recycler view and two bindable
 * variables, a view model and a callback, which the concrete subclass sets and binds.
 */
package com.calvera.valrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateVM;

/**
 * Binding of valrerix_fragment_order_create_list: project name, card list and the buy button.
 */
public abstract class ValrerixFragmentOrderCreateListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public ValrerixOrderCreateVM mVm;

    /**
     * Read when the submit view is clicked; the subclass calls its submitOrder method.
     */
    @Bindable
    public ValrerixOrderCreateVM.Callback mListener;

    public ValrerixFragmentOrderCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable ValrerixOrderCreateVM vm);

    public abstract void setListener(@Nullable ValrerixOrderCreateVM.Callback listener);
}
