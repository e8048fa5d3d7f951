/*
 * Abstract binding type for a layout whose only named view is an ImageView. The view is exposed as
 * a final field that the generated subclass's constructor sets once, and no variables are
 * declared.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of home_hainan_fragment_structure: the structure picture.
 */
public abstract class HomeHainanFragmentStructureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    protected HomeHainanFragmentStructureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
