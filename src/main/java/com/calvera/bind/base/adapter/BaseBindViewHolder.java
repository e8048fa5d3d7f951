/*
 * ViewHolder built from a data binding. The row view is the binding's root, and the binding stays
 * reachable for the adapter's bind hooks.
 */
package com.calvera.bind.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有一行的 binding
 */
public class BaseBindViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BaseBindViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
