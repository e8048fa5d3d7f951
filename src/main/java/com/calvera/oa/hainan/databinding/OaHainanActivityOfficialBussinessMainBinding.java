/*
 * Declares the handles of the main page: three shortcut text views, the to-do badge and the
 * entrance grid, plus a view model and an entrance listener as bindable variables. Concrete
 * subclasses implement the setters, which fill the protected mVm and mListener fields that the
 * getters return. The inflate helpers create the binding from the page's layout resource.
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
 * Binding of oa_hainan_activity_official_bussiness_main: the started / done / to-do shortcuts with the to-do badge, and the grid of entrances.
 */
public abstract class OaHainanActivityOfficialBussinessMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startMy;
    @NonNull
    public final android.widget.TextView alreadyDone;
    @NonNull
    public final android.widget.TextView needToDone;
    @NonNull
    public final android.widget.TextView todoBadge;
    /**
     * No binding pass touches the grid, so its adapter and layout manager are set by whatever
     * holds the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM.OnEntranceClickListener mListener;

    /**
     * Parameter order follows slots 1 to 5 of the bound-view array that the subclass passes in.
     */
    protected OaHainanActivityOfficialBussinessMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView startMy, android.widget.TextView alreadyDone, android.widget.TextView needToDone, android.widget.TextView todoBadge, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.startMy = startMy;
        this.alreadyDone = alreadyDone;
        this.needToDone = needToDone;
        this.todoBadge = todoBadge;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM getVm() {
        return mVm;
    }

    /**
     * The listener receives the vm with each shortcut click, so one listener can serve several
     * view model instances.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM.OnEntranceClickListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.main.OAOfficelBussinessMainVM.OnEntranceClickListener getListener() {
        return mListener;
    }

    /**
     * With no parent, nothing is attached and the root's layout params stay unresolved. To keep
     * them, pass a parent with attachToRoot set to false.
     */
    public static OaHainanActivityOfficialBussinessMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_official_bussiness_main, null, false);
    }

    public static OaHainanActivityOfficialBussinessMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_official_bussiness_main, root, attachToRoot);
    }
}
