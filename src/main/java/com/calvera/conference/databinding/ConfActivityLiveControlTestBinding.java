/*
 * Abstract binding for conf_activity_live_control_test that exposes the layout's SimplePlayerView
 * as a final public field; the layout binds no variables.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.player.SimplePlayerView;

/**
 * Binding of conf_activity_live_control_test: the player of the test play.
 */
public abstract class ConfActivityLiveControlTestBinding extends ViewDataBinding {
    public final SimplePlayerView playerView;

    /**
     * The player view is supplied by the subclass after view mapping, so the field is set before
     * any caller can read it.
     */
    public ConfActivityLiveControlTestBinding(Object _bindingComponent, View _root, int _localFieldCount, SimplePlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
