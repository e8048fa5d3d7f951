/*
 * Declares the typed view handles and the vm slot for the post-info layout, and the two ways to
 * inflate it. Each of the sixteen TextView fields is one labelled row. The concrete subclass fills
 * these fields through the constructor and rewrites their text from the vm whenever it rebinds.
 * Callers inflate the layout and then call setVm; getVm only returns what was last set.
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
 * Binding of oa_hainan_activity_post_info: one labelled row for each base-info field.
 */
public abstract class OaHainanActivityPostInfoBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; the same row order, from unitName to
     * showInWeb, is kept in the constructor and in the subclass's id map.
     */
    @NonNull
    public final android.widget.TextView unitName;
    @NonNull
    public final android.widget.TextView incomingUnitName;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.TextView draftDate;
    @NonNull
    public final android.widget.TextView acceptedDate;
    @NonNull
    public final android.widget.TextView secretRank;
    @NonNull
    public final android.widget.TextView emergency;
    @NonNull
    public final android.widget.TextView openWay;
    @NonNull
    public final android.widget.TextView documentNumber;
    @NonNull
    public final android.widget.TextView documentGetDate;
    @NonNull
    public final android.widget.TextView registerNumber;
    @NonNull
    public final android.widget.TextView mainSending;
    @NonNull
    public final android.widget.TextView carbonCopy;
    @NonNull
    public final android.widget.TextView printCount;
    @NonNull
    public final android.widget.TextView partyWork;
    @NonNull
    public final android.widget.TextView showInWeb;

    /**
     * Holds the last vm passed to setVm, or null before any call; the subclass reads it at bind
     * time rather than when it is set, so several set calls before a frame lead to one rebind.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocInfoVm mVm;

    /**
     * localFieldCount is the number of observable slots the subclass registers, which is 16 here,
     * one for each row.
     */
    protected OaHainanActivityPostInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView unitName, android.widget.TextView incomingUnitName, android.widget.TextView userName, android.widget.TextView draftDate, android.widget.TextView acceptedDate, android.widget.TextView secretRank, android.widget.TextView emergency, android.widget.TextView openWay, android.widget.TextView documentNumber, android.widget.TextView documentGetDate, android.widget.TextView registerNumber, android.widget.TextView mainSending, android.widget.TextView carbonCopy, android.widget.TextView printCount, android.widget.TextView partyWork, android.widget.TextView showInWeb) {
        super(bindingComponent, root, localFieldCount);
        this.unitName = unitName;
        this.incomingUnitName = incomingUnitName;
        this.userName = userName;
        this.draftDate = draftDate;
        this.acceptedDate = acceptedDate;
        this.secretRank = secretRank;
        this.emergency = emergency;
        this.openWay = openWay;
        this.documentNumber = documentNumber;
        this.documentGetDate = documentGetDate;
        this.registerNumber = registerNumber;
        this.mainSending = mainSending;
        this.carbonCopy = carbonCopy;
        this.printCount = printCount;
        this.partyWork = partyWork;
        this.showInWeb = showInWeb;
    }

    /**
     * Implemented by the subclass, which stores the vm, marks the binding dirty and schedules a
     * rebind; null is allowed, and the next pass then leaves the row texts as they were.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocInfoVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocInfoVm getVm() {
        return mVm;
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout params are not
     * resolved against any container; the caller adds the root itself.
     */
    public static OaHainanActivityPostInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_info, null, false);
    }

    /**
     * Uses the same layout; with attachToRoot true the root is added to the given parent at once,
     * and the binding still wraps the inflated layout.
     */
    public static OaHainanActivityPostInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_info, root, attachToRoot);
    }
}
