/*
 * Binds the election details list layout to a VoteDetaisListVM. The constructor takes nine views
 * by index and the refresh layout and list by id, gives one click listener to four buttons and
 * schedules a first bind. executeBindings watches fourteen LiveData fields of the model and copies
 * them into titles, countdown text and color, and button visibility, selection and enabled state.
 * A change to any watched field reaches onFieldChange, which marks the binding dirty so
 * executeBindings runs again; setModel does the same directly.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.vote.hainan.BR;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteDetailStatus;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentElectionDetailsListBindingImpl extends FragmentElectionDetailsListBinding {
    /**
     * Puts the two id-mapped views in slots 10 and 11, after the nine numbered views, so
     * mapBindings stores them where the constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    public boolean mDirty = true;
    @NonNull
    public final TextView mboundView1;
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
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final Button mboundView9;

    public FragmentElectionDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is the root, 1 to 9 are the numbered views and 10 and 11 are
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentElectionDetailsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 14 must equal the length of the watched array in
        // executeBindings, because each array index is used as a local field id.
        super(bindingComponent, root, 14, (SmartRefreshLayout) bindings[10], (RecyclerView) bindings[11]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView6 = (TextView) bindings[6];
        mboundView7 = (TextView) bindings[7];
        mboundView8 = (TextView) bindings[8];
        mboundView9 = (Button) bindings[9];
        // 全部赞成、全部反对、全部弃权（再点一次取消），底部按钮提交或签名
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on every click, so one set after binding still works;
                // with none set, clicks do nothing.
                if (mListener == null) return;
                // Picks the callback by view identity: views 6, 7 and 8 each have their own, and
                // any other view (only view 9 is wired) goes to onSelectUnit. Each callback gets
                // the current model, which may be null.
                if (v == mboundView6) mListener.onSubmitClick(mModel);
                else if (v == mboundView7) mListener.onFinish2(mModel);
                else if (v == mboundView8) mListener.onRefreshClick(mModel);
                else mListener.onSelectUnit(mModel);
            }
        };
        mboundView6.setOnClickListener(click);
        mboundView7.setOnClickListener(click);
        mboundView8.setOnClickListener(click);
        mboundView9.setOnClickListener(click);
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
            setModel((VoteDetaisListVM) variable);
        } else if (BR.listener == variableId) {
            setListener((VoteDetaisListVM.VoteDetailsListListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable VoteDetaisListVM model) {
        mModel = model;
        notifyPropertyChanged(BR.model);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable VoteDetaisListVM.VoteDetailsListListener listener) {
        mListener = listener;
        // No rebind is requested because no view shows the listener; clicks read it when they
        // happen.
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        VoteDetaisListVM model = mModel;
        if (model == null) return;
        LiveData<?>[] watched = {model.title, model.positionName, model.voteNotifyMsg, model.countDownTitle, model.countDownColor,
                model.hours, model.minutes, model.seconds, model.allStatus, model.canSelectAllApprove, model.operateText,
                model.operateEnabled, model.submitEnabled, model.voteStatus};
        // Registering each LiveData under its index lets a later value change trigger a rebind.
        // Repeating the registration on every pass moves the watch to a model swapped in by
        // setModel.
        for (int i = 0; i < watched.length; i++) {
            updateLiveDataRegistration(i, watched[i]);
        }
        mboundView1.setText(model.title.getValue());
        mboundView2.setText(model.positionName.getValue());
        mboundView3.setText(model.voteNotifyMsg.getValue());
        mboundView4.setText(model.countDownTitle.getValue());
        // The three values are joined without padding, so 1, 5 and 9 show as "1:5:9"; a null hour
        // clears the text.
        mboundView5.setText(model.hours.getValue() == null ? null
                : model.hours.getValue() + ":" + model.minutes.getValue() + ":" + model.seconds.getValue());
        // A null color leaves both countdown views with the color they already had.
        if (model.countDownColor.getValue() != null) {
            mboundView4.setTextColor(model.countDownColor.getValue());
            mboundView5.setTextColor(model.countDownColor.getValue());
        }
        // safeUnbox turns null into false or 0. An unset operateEnabled hides the three select-all
        // buttons and disables the bottom button, while an unset voteStatus counts as status 0.
        boolean operable = safeUnbox(model.operateEnabled.getValue());
        VoteDetailStatus all = model.allStatus.getValue();
        // 全选按钮只在可投票的进行中显示
        boolean voting = operable && safeUnbox(model.voteStatus.getValue()) == 0;
        mboundView6.setVisibility(voting && safeUnbox(model.canSelectAllApprove.getValue()) ? View.VISIBLE : View.GONE);
        mboundView7.setVisibility(voting ? View.VISIBLE : View.GONE);
        mboundView8.setVisibility(voting ? View.VISIBLE : View.GONE);
        // Only the button that matches allStatus is selected; a null status selects none.
        mboundView6.setSelected(all == VoteDetailStatus.status_approve);
        mboundView7.setSelected(all == VoteDetailStatus.status_disapprove);
        mboundView8.setSelected(all == VoteDetailStatus.status_abstaine);
        mboundView9.setText(model.operateText.getValue());
        // A null submitEnabled counts as enabled: when operable, the button is disabled only if
        // submitEnabled is exactly FALSE.
        mboundView9.setEnabled(operable && !Boolean.FALSE.equals(model.submitEnabled.getValue()));
    }
}
