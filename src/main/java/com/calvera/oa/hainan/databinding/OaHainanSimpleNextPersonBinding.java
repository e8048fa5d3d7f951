/*
 * Holds the name text view plus two bindable slots. The first is a PersonItemViewModel whose
 * nameText supplies the shown name. The second is a PersonItemCallback that the concrete binding
 * wires to taps on the name. The setters are abstract; the getters return the last value set, or
 * null.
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
 * Binding of oa_hainan_simple_next_person: a chosen handler; a tap removes it.
 */
public abstract class OaHainanSimpleNextPersonBinding extends ViewDataBinding {
    /**
     * Shows item.nameText and carries the tap handler.
     */
    @NonNull
    public final android.widget.TextView name;

    /**
     * Read on each rebind; its nameText is observed, so name changes reach the view.
     */
    @Bindable
    protected app.ui.flow.person.item.PersonItemViewModel mItem;
    /**
     * Receives the item on a tap; when null, the name view gets no click listener.
     */
    @Bindable
    protected app.ui.flow.person.item.PersonItemViewModel.PersonItemCallback mCallback;

    protected OaHainanSimpleNextPersonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    /**
     * Implementations store the item and schedule a rebind that registers its nameText.
     */
    public abstract void setItem(@Nullable app.ui.flow.person.item.PersonItemViewModel item);

    @Nullable
    public app.ui.flow.person.item.PersonItemViewModel getItem() {
        return mItem;
    }

    /**
     * Implementations store the callback and schedule a rebind that rewires the click.
     */
    public abstract void setCallback(@Nullable app.ui.flow.person.item.PersonItemViewModel.PersonItemCallback callback);

    @Nullable
    public app.ui.flow.person.item.PersonItemViewModel.PersonItemCallback getCallback() {
        return mCallback;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    public static OaHainanSimpleNextPersonBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_next_person, null, false);
    }

    /**
     * Passes the parent through; with attachToRoot true the root is attached at once.
     */
    public static OaHainanSimpleNextPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_next_person, root, attachToRoot);
    }
}
