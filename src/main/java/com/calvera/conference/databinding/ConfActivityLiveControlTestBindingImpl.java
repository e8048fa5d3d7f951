/*
 * Concrete binding for conf_activity_live_control_test. It maps two views, passes the one at index
 * 1 to the base class as playerView, and keeps every binding hook empty or false because the
 * layout has no variables to observe.
 */
package com.calvera.conference.databinding;

import android.view.View;
import com.calvera.baselibrary.view.player.SimplePlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ConfActivityLiveControlTestBindingImpl extends ConfActivityLiveControlTestBinding {
    public ConfActivityLiveControlTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the player at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ConfActivityLiveControlTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast runs while calling super, so a view of another type at index 1 makes
        // construction fail with ClassCastException.
        super(bindingComponent, root, 0, (SimplePlayerView) bindings[1]);
        root.setTag(null);
        // Both tags are cleared once mapping has used them to find the views.
        playerView.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
