/*
 * Declares the views and variables of the card row layout: the struck-through price text, the
 * CardInfoViewModel item, and the listener that is told when the card is tapped.
 * ValrerixCardItemBindingImpl supplies the setters and the binding logic. The item and listener
 * fields are public, so writing them directly skips the rebind that setItem triggers.
 */
package com.calvera.valrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.valrerix.R;

import valrerix.ui.order.CardInfoViewModel;

/**
 * Binding of valrerix_card_item: one learning card, its prices and its selected mark.
 */
public abstract class ValrerixCardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStrikeThrough;

    @Bindable
    public CardInfoViewModel mItem;

    @Bindable
    public CardInfoViewModel.CardInfoListener mListener;

    /**
     * tvStrikeThrough arrives already found, so a subclass looks the view up before calling this
     * constructor.
     */
    public ValrerixCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStrikeThrough) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStrikeThrough = tvStrikeThrough;
    }

    public abstract void setItem(@Nullable CardInfoViewModel item);

    public abstract void setListener(@Nullable CardInfoViewModel.CardInfoListener listener);

    /**
     * Inflates valrerix_card_item through DataBindingUtil, which returns the binding for that
     * layout. Pass attachToRoot false when a list adapter will add the view itself.
     */
    @NonNull
    public static ValrerixCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.valrerix_card_item, root, attachToRoot);
    }
}
