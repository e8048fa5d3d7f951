/*
 * Binds the election list screen's search bar and filter buttons to a VoteElectionListVM in both
 * directions. Typing writes to vm.keyword and the search key calls vm.refresh. The keyword, the
 * type list, the selected type and the list result are watched; any change marks the binding
 * dirty. executeBindings then copies the keyword back, shows the selected type name and toggles
 * the retry view. All four buttons share one click listener that picks a callback by view.
 */
package com.calvera.vote.hainan.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.vote.hainan.BR;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.electionlist.VoteElectionListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.modules.base.data.model.Resource;

public class FragmentElectionListBindingImpl extends FragmentElectionListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 and 7 come after the root and the five numbered views, which fills the eight
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public boolean mDirty = true;
    @NonNull
    public final EditText mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public FragmentElectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentElectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers ids 0 to 3, which executeBindings uses for its
        // registrations.
        super(bindingComponent, root, 4, (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
        mboundView1 = (EditText) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        // 关键字：输入写入 vm.keyword，搜索键刷新
        mboundView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The equality check breaks a loop. Writing the keyword triggers a rebind, and
                // executeBindings calls setText only when the text and keyword differ, so matching
                // text is never written back into the field.
                if (mVm != null && !TextUtils.equals(s, mVm.keyword.getValue())) mVm.keyword.setValue(s.toString());
            }
        });
        mboundView1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware key sends a down and an up event, and only the down event triggers
                // refresh, so one press refreshes once. An IME action with no event also
                // refreshes, and the action is consumed either way.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                if (mVm != null) mVm.refresh();
                return true;
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) return;
                // Views 2, 3 and 4 each have their own callback; any other view (only view 5 is
                // wired) goes to onRetry.
                if (v == mboundView2) mListener.onFilterReset(mVm);
                else if (v == mboundView3) mListener.onTypeFilterClicked(mVm);
                else if (v == mboundView4) mListener.onExit(mVm);
                else mListener.onRetry(mVm);
            }
        };
        mboundView2.setOnClickListener(click);
        mboundView3.setOnClickListener(click);
        mboundView4.setOnClickListener(click);
        mboundView5.setOnClickListener(click);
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
        if (BR.vm == variableId) {
            setVm((VoteElectionListVM) variable);
        } else if (BR.listener == variableId) {
            setListener((VoteElectionListVM.VoteElectionListListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable VoteElectionListVM vm) {
        mVm = vm;
        notifyPropertyChanged(BR.vm);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable VoteElectionListVM.VoteElectionListListener listener) {
        mListener = listener;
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
        VoteElectionListVM vm = mVm;
        if (vm == null) return;
        updateLiveDataRegistration(0, vm.keyword);
        updateLiveDataRegistration(1, vm.meetingTypes);
        updateLiveDataRegistration(2, vm.meetingType);
        updateLiveDataRegistration(3, vm.electionItemsResult);
        // A null keyword is compared as an empty string, so an empty field with no keyword is left
        // alone and the text watcher is not fired again.
        if (!TextUtils.equals(mboundView1.getText(), vm.keyword.getValue() == null ? "" : vm.keyword.getValue())) {
            mboundView1.setText(vm.keyword.getValue());
        }
        // Both the type list and the selected type are watched, so the name updates when either
        // changes.
        mboundView3.setText(vm.getMeetingTypeName());
        Resource<?> result = vm.electionItemsResult.getValue();
        // The retry view shows only for a failed result; no result yet, or any result that has not
        // failed, hides it.
        mboundView5.setVisibility(result != null && result.isFailed() ? View.VISIBLE : View.GONE);
    }
}
