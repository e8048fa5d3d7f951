/*
 * Declares the handle for a selector with department and driver text views and cancel and confirm
 * views. It has two bindable variables: a view model whose names fill the two texts, and an
 * actions handler that receives the four taps. Callers inflate, then set both variables and a
 * lifecycle owner. The subclass then shows the names and wires each click to the handler, passing
 * the view model.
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
 * Binding of oa_hainan_fragment_driver_selector: the chosen department and driver (a tap picks), cancel and confirm.
 */
public abstract class OaHainanFragmentDriverSelectorBinding extends ViewDataBinding {
    /**
     * Shows the department name from the view model, or a fixed prompt while there is none.
     * Tapping it calls the handler's department dialog.
     */
    @NonNull
    public final android.widget.TextView department;
    /**
     * Works like department, using the driver name and the driver dialog.
     */
    @NonNull
    public final android.widget.TextView driver;
    /**
     * Tapping it calls the handler's cancel action with the current view model.
     */
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Tapping it calls the handler's confirm action with the current view model.
     */
    @NonNull
    public final android.widget.TextView confirm;

    /**
     * May be null. The subclass then shows both prompts, and any handler that is set receives a
     * null model on click.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM mViewModel;
    /**
     * When this is null, the subclass removes all four click listeners, so taps do nothing.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM.DriverSelectorActions mHandler;

    /**
     * The subclass passes two here, one slot for each name LiveData it observes.
     */
    protected OaHainanFragmentDriverSelectorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView department, android.widget.TextView driver, android.widget.TextView cancel, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.department = department;
        this.driver = driver;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Replacing the model moves both LiveData registrations to the new one on the next pass.
     */
    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM getViewModel() {
        return mViewModel;
    }

    /**
     * Setting a new handler rebuilds all four listeners on the next pass.
     */
    public abstract void setHandler(@Nullable com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM.DriverSelectorActions handler);

    @Nullable
    public com.calvera.oa.hainan.ui.driverselector.DriverSelectorVM.DriverSelectorActions getHandler() {
        return mHandler;
    }

    /**
     * Inflates detached. A lifecycle owner must be set before the name LiveData can update the
     * texts.
     */
    public static OaHainanFragmentDriverSelectorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_driver_selector, null, false);
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    public static OaHainanFragmentDriverSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_driver_selector, root, attachToRoot);
    }
}
