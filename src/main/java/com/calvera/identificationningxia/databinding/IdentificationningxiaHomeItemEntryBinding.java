/*
 * Declares the binding for one home tile. The container and icon are exposed as public final
 * fields. The tile's value holder and its listener are protected fields that the concrete subclass
 * fills through setItem and setListener and reads on each bind. Getters return the last value set,
 * and null before that.
 */
package com.calvera.identificationningxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.identificationningxia.R;

/**
 * Binding of identificationningxia_home_item_entry: one tile of the home: icon and title; a tap opens it.
 */
public abstract class IdentificationningxiaHomeItemEntryBinding extends ViewDataBinding {
    /**
     * The container receives the tap listener in the subclass's bind pass; no bind pass in this
     * binding sets the icon.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @Nullable
    protected app.expert.model.ValueHolder mItem;
    @Nullable
    protected app.expert.model.ValueHolder.ValueListener mListener;

    protected IdentificationningxiaHomeItemEntryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout container, android.widget.ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setItem(@Nullable app.expert.model.ValueHolder item);

    @Nullable
    public app.expert.model.ValueHolder getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable app.expert.model.ValueHolder.ValueListener listener);

    @Nullable
    public app.expert.model.ValueHolder.ValueListener getListener() {
        return mListener;
    }

    public static IdentificationningxiaHomeItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.identificationningxia_home_item_entry, root, attachToRoot);
    }
}
