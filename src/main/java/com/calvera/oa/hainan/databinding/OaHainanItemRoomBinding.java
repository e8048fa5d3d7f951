/*
 * Declares the abstract binding for the room item layout; its two static factories inflate that
 * layout through DataBindingUtil and return the binding attached to the inflated root.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_item_room: not inflated by this version's code; the layout holds just its root.
 */
public abstract class OaHainanItemRoomBinding extends ViewDataBinding {
    protected OaHainanItemRoomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With no parent and attachToRoot false, the root view gets no layout params from a parent
     * until the caller adds it somewhere.
     */
    public static OaHainanItemRoomBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_room, null, false);
    }

    /**
     * When attachToRoot is true the new root is added to root, otherwise root only supplies layout
     * params.
     */
    public static OaHainanItemRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_item_room, root, attachToRoot);
    }
}
