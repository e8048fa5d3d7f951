/*
 * Concrete binding for an election details row: it fills an avatar, the name, a unit and title
 * line, an optional vote count line and three choice views from the row model. A single mDirty
 * flag tracks pending work; setModel or a change to the observed status LiveData sets it, and
 * executeBindings recomputes every view. One shared click handler tells the three choice views
 * apart and passes the model to the listener.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.vote.hainan.BR;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteDetailStatus;

import app.common.util.CommonUtils;

public class FragmentElectionDetailsItemBindingImpl extends FragmentElectionDetailsItemBinding {
    /**
     * Starts true so the first executeBindings runs. invalidateAll and onFieldChange set it, and
     * executeBindings clears it at its start.
     */
    public boolean mDirty = true;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public FragmentElectionDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots, with the seven views at 1 to 7; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentElectionDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the status LiveData.
        super(bindingComponent, root, 1);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView6 = (TextView) bindings[6];
        mboundView7 = (TextView) bindings[7];
        // The screen handles 赞成 in onAbstain and 弃权 in onApprove (see VoteDetailListFragment).
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (mListener == null) return;
                // Views are matched by identity: mboundView5 and mboundView6 have their own
                // branches, and mboundView7 falls through to the last one.
                if (v == mboundView5) mListener.onAbstain(mModel);
                else if (v == mboundView6) mListener.onDisapprove(mModel);
                else mListener.onApprove(mModel);
            }
        };
        mboundView5.setOnClickListener(click);
        mboundView6.setOnClickListener(click);
        mboundView7.setOnClickListener(click);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((VoteDetailItemVM) variable);
        } else if (BR.listener == variableId) {
            setListener((VoteDetailItemVM.VoteDetailItemListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable VoteDetailItemVM model) {
        mModel = model;
        notifyPropertyChanged(BR.model);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable VoteDetailItemVM.VoteDetailItemListener listener) {
        mListener = listener;
        // Only notifies, because the listener is read at click time and nothing needs redrawing.
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    /**
     * Only the choice changes after the row is made; the other values are read without watching.
     * The vote counts show when abstainAllowed is set (the screen passes showNumberOfVotes there).
     */
    @Override
    protected void executeBindings() {
        mDirty = false;
        VoteDetailItemVM model = mModel;
        // With no model the views keep whatever they showed before.
        if (model == null) return;
        updateLiveDataRegistration(0, model.status);
        CommonUtils.setAvatar(mboundView1, model.headImage.getValue());
        mboundView2.setText(model.userName.getValue());
        // Joins unit and title with a space only when a title exists. Unit A with title B gives A
        // B, no unit with title B gives a leading space, and both null give an empty string.
        mboundView3.setText((model.unitName.getValue() == null ? "" : model.unitName.getValue())
                + (model.titleName.getValue() == null ? "" : " " + model.titleName.getValue()));
        // A null abstainAllowed is unboxed to false, hiding the count line.
        mboundView4.setVisibility(safeUnbox(model.abstainAllowed.getValue()) ? View.VISIBLE : View.GONE);
        mboundView4.setText("赞成 " + model.approvedCount.getValue() + "  反对 " + model.disapprovedCount.getValue()
                + "  弃权 " + model.abstainCount.getValue());
        // When operable is false or null, all three choices are disabled but still show the
        // current selection.
        boolean operable = safeUnbox(model.operable.getValue());
        VoteDetailStatus status = model.status.getValue();
        TextView[] choices = {mboundView5, mboundView6, mboundView7};
        VoteDetailStatus[] values = {VoteDetailStatus.status_approve, VoteDetailStatus.status_disapprove, VoteDetailStatus.status_abstaine};
        for (int i = 0; i < choices.length; i++) {
            choices[i].setEnabled(operable);
            // Exactly one view is selected when status matches one of the three values; a null
            // status selects none.
            choices[i].setSelected(status == values[i]);
        }
    }
}
