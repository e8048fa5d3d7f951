/*
 * Holds typed handles for the punch-card screen's ten text views and its two bound variables, a
 * PunchCardDetailVM and its Navigator. OaHainanPunchcardFragmentBindingImpl implements the setters
 * and the pass that fills the views and wires the clicks. The host inflates through a static
 * method, sets both variables, and can read them back through the getters.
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
 * Binding of oa_hainan_punchcard_fragment: the clock, today's punches, the punch button and the shortcuts to the trip and leave forms and the records.
 */
public abstract class OaHainanPunchcardFragmentBinding extends ViewDataBinding {
    /**
     * userName, unitName and currentTime show one model value each; the status fields below get
     * text that the subclass builds from several values.
     */
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.TextView unitName;
    @NonNull
    public final android.widget.TextView currentTime;
    @NonNull
    public final android.widget.TextView workStatus;
    @NonNull
    public final android.widget.TextView offStatus;
    @NonNull
    public final android.widget.TextView businessStatus;
    /**
     * punch, tripEntry, leaveEntry and recordEntry are the tappable views, and the subclass ties
     * each one to a single Navigator method; recordEntry gets a listener but no text.
     */
    @NonNull
    public final android.widget.TextView punch;
    @NonNull
    public final android.widget.TextView tripEntry;
    @NonNull
    public final android.widget.TextView leaveEntry;
    @NonNull
    public final android.widget.TextView recordEntry;

    /**
     * The subclass registers this model's LiveData fields on each pass, so setting a new model
     * moves the observers over to it.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM mViewModel;
    /**
     * A null navigator leaves all four tappable views without click listeners.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM.Navigator mNavigator;

    protected OaHainanPunchcardFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView userName, android.widget.TextView unitName, android.widget.TextView currentTime, android.widget.TextView workStatus, android.widget.TextView offStatus, android.widget.TextView businessStatus, android.widget.TextView punch, android.widget.TextView tripEntry, android.widget.TextView leaveEntry, android.widget.TextView recordEntry) {
        super(bindingComponent, root, localFieldCount);
        this.userName = userName;
        this.unitName = unitName;
        this.currentTime = currentTime;
        this.workStatus = workStatus;
        this.offStatus = offStatus;
        this.businessStatus = businessStatus;
        this.punch = punch;
        this.tripEntry = tripEntry;
        this.leaveEntry = leaveEntry;
        this.recordEntry = recordEntry;
    }

    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM getViewModel() {
        return mViewModel;
    }

    public abstract void setNavigator(@Nullable com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM.Navigator navigator);

    @Nullable
    public com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM.Navigator getNavigator() {
        return mNavigator;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container; the three-argument form takes the container and the attach flag.
     */
    public static OaHainanPunchcardFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_fragment, null, false);
    }

    public static OaHainanPunchcardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_punchcard_fragment, root, attachToRoot);
    }
}
