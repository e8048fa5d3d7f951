/*
 * Abstract binding for a list layout: a SmartRefreshLayout as root wrapping a RecyclerView, plus
 * two bindable variables, a HomeUnitVM and a HomeUnitFragment.ActionHandler. Each variable lives
 * in a protected field that the subclass's setter writes and the getter returns; both stay null
 * until set.
 */
package com.calvera.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of home_hainan_unit_fragment: the unit entries in a pull-to-refresh list.
 */
public abstract class HomeHainanUnitFragmentBinding extends ViewDataBinding {
    /**
     * In the Impl this is the root view itself, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeUnitVM mVm;
    /**
     * Set independently of mVm; either may be null at any time.
     */
    @Bindable
    protected HomeUnitFragment.ActionHandler mHandler;

    protected HomeHainanUnitFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable HomeUnitVM vm);

    @Nullable
    public HomeUnitVM getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable HomeUnitFragment.ActionHandler handler);

    @Nullable
    public HomeUnitFragment.ActionHandler getHandler() {
        return mHandler;
    }
}
