package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of vote_hainan_ceremony_list: no variables, the list is its root.
 */
public abstract class VoteHainanCeremonyListBinding extends ViewDataBinding {
    public VoteHainanCeremonyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
