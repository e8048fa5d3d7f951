package com.calvera.membership.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_news_add_image, a screen this version does not have: its layout holds just its root.
 */
public abstract class MemberNewsAddImageBinding extends ViewDataBinding {
    public MemberNewsAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
