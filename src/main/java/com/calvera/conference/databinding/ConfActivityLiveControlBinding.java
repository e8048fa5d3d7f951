/*
 * Abstract binding for conf_activity_live_control that holds the ConferenceLiveControlVm shown on
 * screen and the listener that button taps are routed to; the Impl subclass implements both
 * setters and the view updates.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

/**
 * Binding of conf_activity_live_control: the conference, its live state and the control buttons.
 */
public abstract class ConfActivityLiveControlBinding extends ViewDataBinding {
    /**
     * Read by executeBindings and onClick in the Impl; while null, neither one does anything.
     */
    @Bindable
    public ConferenceLiveControlVm mVm;

    /**
     * Receives tap callbacks; setting it does not cause a rebind.
     */
    @Bindable
    public ConferenceLiveControlVm.ControlActionListener mListener;

    public ConfActivityLiveControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ConferenceLiveControlVm vm);

    public abstract void setListener(@Nullable ConferenceLiveControlVm.ControlActionListener listener);
}
