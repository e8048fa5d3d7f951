/*
 * Holds the main screen's banner, main button and entry list as views the subclass locates by id,
 * plus the bindable view model whose LiveData MemberMainBindingImpl turns into the status, branch
 * and button text.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.membership.ui.main.MemberMainVM;
import com.youth.banner.Banner;

/**
 * Binding of member_main: banner, own apply status and branch, main button and the entries.
 */
public abstract class MemberMainBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView mainButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public MemberMainVM mVm;

    /**
     * The three views arrive already found by the subclass's mapBindings call; this constructor
     * only stores them.
     */
    public MemberMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView mainButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.mainButton = mainButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable MemberMainVM vm);
}
