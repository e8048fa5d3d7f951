/*
 * Declares the view handles and two bindable slots, a vm and an action listener, for the
 * next-point layout, plus the two inflate entry points. The subclass writes only flowNodeName's
 * text, chooseCountersign's visibility, and the click handlers of flowNodeName, chooseHandler,
 * chooseCountersign and confirm. buttonContainer, handlerList and countersignList are exposed for
 * the caller, and no binding pass writes them.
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
 * Binding of oa_hainan_activity_post_next_point: the chosen flow node (a tap picks another), its range buttons, the handlers and countersigners with their pickers, and confirm.
 */
public abstract class OaHainanActivityPostNextPointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView flowNodeName;
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    @NonNull
    public final android.widget.TextView chooseHandler;
    /**
     * The binding gives this list no adapter or items; whoever owns the binding must supply them,
     * and the same holds for countersignList.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView handlerList;
    @NonNull
    public final android.widget.TextView chooseCountersign;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countersignList;
    @NonNull
    public final android.widget.TextView confirm;

    /**
     * The last vm set, or null; each click handler passes the vm as it was captured at the last
     * binding pass.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocNextPointVm mVm;
    /**
     * The last listener set; when it is null, the next pass removes all four click handlers.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener mListener;

    /**
     * The subclass passes 2 observable slots, for flowNodeName and showCounterSign.
     */
    protected OaHainanActivityPostNextPointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView flowNodeName, android.widget.LinearLayout buttonContainer, android.widget.TextView chooseHandler, androidx.recyclerview.widget.RecyclerView handlerList, android.widget.TextView chooseCountersign, androidx.recyclerview.widget.RecyclerView countersignList, android.widget.TextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.flowNodeName = flowNodeName;
        this.buttonContainer = buttonContainer;
        this.chooseHandler = chooseHandler;
        this.handlerList = handlerList;
        this.chooseCountersign = chooseCountersign;
        this.countersignList = countersignList;
        this.confirm = confirm;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocNextPointVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OnActionListener getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent and detached, so the caller adds the root.
     */
    public static OaHainanActivityPostNextPointBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_next_point, null, false);
    }

    public static OaHainanActivityPostNextPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_next_point, root, attachToRoot);
    }
}
