/*
 * Declares the binding for the home header. It only exposes the Banner view from the layout as a
 * public final field and has no variables to set. inflate builds the concrete binding through
 * DataBindingUtil.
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
 * Binding of identificationningxia_home_head: the banner of the home.
 */
public abstract class IdentificationningxiaHomeHeadBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;

    /**
     * The banner is passed in by the subclass after it maps the inflated views by id.
     */
    protected IdentificationningxiaHomeHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.youth.banner.Banner banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    public static IdentificationningxiaHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.identificationningxia_home_head, root, attachToRoot);
    }
}
