package com.calvera.membership.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_recommendation_item, a screen this version does not have: its layout holds just its root.
 */
public abstract class MemberRecommendationItemBinding extends ViewDataBinding {
    public MemberRecommendationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
