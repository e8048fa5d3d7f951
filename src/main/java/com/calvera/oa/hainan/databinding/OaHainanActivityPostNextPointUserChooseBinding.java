/*
 * Declares the binding for the user-choose layout: a single RecyclerView handle and two inflate
 * entry points, with no bindable variables.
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
 * Binding of oa_hainan_activity_post_next_point_user_choose.
 */
public abstract class OaHainanActivityPostNextPointUserChooseBinding extends ViewDataBinding {
    /**
     * Set once from the constructor; the binding gives it no adapter, so its owner supplies one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userList;

    /**
     * localFieldCount is the number of observable slots, as given by whichever subclass builds
     * this binding.
     */
    protected OaHainanActivityPostNextPointUserChooseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView userList) {
        super(bindingComponent, root, localFieldCount);
        this.userList = userList;
    }

    /**
     * Inflates with no parent and does not attach, so the caller places the root.
     */
    public static OaHainanActivityPostNextPointUserChooseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_next_point_user_choose, null, false);
    }

    public static OaHainanActivityPostNextPointUserChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_next_point_user_choose, root, attachToRoot);
    }
}
